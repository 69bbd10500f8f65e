/*
 * Binds a single-line text form field to its views, showing the field's name and stored value. A
 * colored strip tracks whether a mandatory field is still empty. Edits only recolor the strip. A
 * save through the adapter happens once focus leaves the box with text that differs from the
 * stored value. Every other method depends on the view references that bind assigns, so bind has
 * to be called first.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;

public class TextFieldViewHolder extends FieldViewHolderBaseImpl {
    public EditText editTextField;
    public TextView label;
    public View containerMandatory;
    /**
     * Constant string, not referenced anywhere in this class.
     */
    public final static String TAG = "TextFieldViewHolder";

    public TextFieldViewHolder (Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    /**
     * The trailing int is unused here, so both constructors build the same holder.
     */
    public TextFieldViewHolder (Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, int i) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    @Override
    public void bind(View view) {
        editTextField = view.findViewById(R.id.editTextField);
        label = view.findViewById(R.id.label);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);


        // Saving waits for focus loss so the adapter is not called on every keystroke. The recolor
        // runs on both gaining and losing focus.
        editTextField.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && userHasModifiedTheField()) {
                getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
            }
            fillInColorOfTheValidation(getField());
        });
        editTextField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                fillInColorOfTheValidation(getField());
            }
        });
    }

    @Override
    public void displayUi() {
        label.setText(getField().getName());
        // Because the TextWatcher is already attached, this setText also runs afterTextChanged and
        // recolors the strip.
        editTextField.setText(getField().getFieldValue().getValue());
    }

    @Override
    public void requestFocus() {
        // This is the only view holder shown here whose requestFocus moves focus into its input
        // box.
        editTextField.requestFocus();
    }

    @Override
    public void userInteracted() {
    }

    public void fillInColorOfTheValidation(Field field) {
        // SetFormFieldColor picks a color resource from two flags: whether the field is mandatory
        // and whether the text is exactly empty. Whitespace counts as filled.
        int color = SetFormFieldColor.getColor(field.isMandatory(), editTextField.getText().toString().isEmpty());
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public boolean userHasModifiedTheField () {
        // A null stored value is treated as "", so an empty box next to a null value is not seen
        // as a change.
        String originalText = (getField().getFieldValue().getValue() != null ? getField().getFieldValue().getValue() : "");
        return !editTextField.getText().toString().equals(originalText);
    }

    @Override
    public FieldValue getUpdatedFieldValue () {
        // Copies the box text into the field's own FieldValue and hands back that object rather
        // than a fresh one.
        FieldValue fieldValue = getField().getFieldValue();
        fieldValue.setValue(editTextField.getText().toString());
        return fieldValue;
    }
}
