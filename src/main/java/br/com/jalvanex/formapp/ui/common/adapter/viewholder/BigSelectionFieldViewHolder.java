/*
 * Shows a selection field's name and its current value text and, when tapped, opens
 * SelectionOptionsDialog to pick options. OptionsSelectionAdapter calls selectionChanged after
 * each change. That copies the new value into the text, recolours the strip and saves the value
 * through the fields adapter. The validation colour comes from the shown text, not from the stored
 * value.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.ui.common.diloag.SelectionOptionsDialog;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;

import java.util.ArrayList;

public class BigSelectionFieldViewHolder extends FieldViewHolderBaseImpl {

    TextView textViewSelection;
    TextView textViewFieldName;
    private View containerMandatory;
    private Fragment fragment;

    public BigSelectionFieldViewHolder(
            Fragment parentFragment, Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter
    ) {
        super(context, view, field, formFill, fieldsAdapter);
        this.fragment = parentFragment;
    }

    private void fillInColorOfTheValidation(Field field) {
        boolean isFilled = true;
        // Reads the shown text, so it must run after the text is set. An empty text on a mandatory
        // field gives the unfilled colour.
        String value = textViewSelection.getText().toString();
        if (value == null || value.isEmpty()) {
            isFilled = false;
        }
        int color = SetFormFieldColor.getColor(field.isMandatory(), !isFilled);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public void bind(View view){
        textViewSelection = view.findViewById(R.id.textViewSelection);
        textViewFieldName = view.findViewById(R.id.textViewFieldName);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);
    }

    @Override
    public void displayUi(){
        textViewFieldName.setText(getField().getName());
        textViewSelection.setText(getField().getFieldValue().getValue());
        fillInColorOfTheValidation(getField());
    }

    @Override
    public FieldValue getUpdatedFieldValue(){
        FieldValue fieldValue = getField().getFieldValue();
        // Recolours on every read, so callers see the strip match the current text.
        fillInColorOfTheValidation(getField());
        return fieldValue;
    }

    @Override
    public boolean userHasModifiedTheField(){
        // A null stored value counts as an empty string, so an empty text with no stored value is
        // not a modification.
        String fieldValue = getField().getFieldValue().getValue() != null?getField().getFieldValue().getValue():"";
        return !textViewSelection.getText().toString().equals(fieldValue);
    }

    public void selectionChanged(){
        textViewSelection.setText(getField().getFieldValue().getValue());
        // getUpdatedFieldValue recolours the strip before the value goes to the fields adapter.
        getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
    }

    @Override
    public void userInteracted(){
        Activity context = (Activity)getContext();
        FragmentManager fragmentManager = context.getFragmentManager();
        SelectionOptionsDialog dialog = new SelectionOptionsDialog();
        dialog.context = getContext();
        // The dialog gets a new list, so anything appended to its options does not reach the
        // field's own collection.
        dialog.options = new ArrayList<>(getField().getFieldOptions());
        dialog.field = getField();
        dialog.viewHolderDelegate = this;
        dialog.fragment = fragment;

        // Shows the dialog on the platform FragmentManager, and only while the activity is not
        // finishing.
        if(!context.isFinishing()) {
            dialog.show(fragmentManager, "SelectionDialog");
        }
    }

    @Override
    public void requestFocus() {
        // do nothing
    }
}
