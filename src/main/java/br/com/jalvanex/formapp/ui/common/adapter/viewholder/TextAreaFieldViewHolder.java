/*
 * Binds a multi-line text form field to its views, shows the field's name and stored value, and
 * keeps a mandatory-color strip in step with whether the box is empty. Typing only recolors the
 * strip. The value is written back through the adapter when the box loses focus and its text
 * differs from the stored value. bind must run before displayUi or any other method, because it
 * fills the view fields they all read.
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

public class TextAreaFieldViewHolder extends FieldViewHolderBaseImpl {
    public EditText editTextArea;
    public TextView label;
    public View containerMandatory;

    public TextAreaFieldViewHolder (Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    /**
     * The extra int is ignored, so this constructor behaves exactly like the one above.
     */
    public TextAreaFieldViewHolder (Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter, int i) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    @Override
    public void bind(View view) {
        editTextArea = view.findViewById(R.id.editTextArea);
        label = view.findViewById(R.id.Label);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);

        // Only losing focus with changed text triggers a save. The strip is recolored on every
        // focus change, whether focus was gained or lost.
        editTextArea.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus && userHasModifiedTheField()) {
                getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
            }
            fillInColorOfTheValidation(getField());
        });
        editTextArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recoloring after each edit lets the strip flip as soon as the box goes from
                // empty to non-empty, or back.
                fillInColorOfTheValidation(getField());
            }
        });
    }

    private void fillInColorOfTheValidation(Field field) {
        // Only an exactly empty string counts as empty, so text made only of spaces gives the
        // filled color.
        int color = SetFormFieldColor.getColor(field.isMandatory(), editTextArea.getText().toString().isEmpty());
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public void displayUi() {
        label.setText(getField().getName());
        // setText also fires the TextWatcher added in bind, so showing the stored value recolors
        // the strip as well.
        editTextArea.setText(getField().getFieldValue().getValue());
    }

    @Override
    public void requestFocus() {

    }

    @Override
    public void userInteracted() {

    }

    @Override
    public boolean userHasModifiedTheField () {
        // A null stored value is compared as "". A field that was never filled and is still blank
        // therefore counts as unmodified; for example, null stored and "" shown returns false.
        String originalText = (getField().getFieldValue().getValue() != null ? getField().getFieldValue().getValue() : "");
        return !editTextArea.getText().toString().equals(originalText);
    }

    @Override
    public FieldValue getUpdatedFieldValue () {
        // Writes the current text into the FieldValue that the field returns, and returns that
        // same instance for the adapter to save.
        FieldValue fieldValue = getField().getFieldValue();
        fieldValue.setValue(editTextArea.getText().toString());
        return fieldValue;
    }
}
