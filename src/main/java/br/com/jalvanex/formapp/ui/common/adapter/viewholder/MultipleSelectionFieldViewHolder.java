/*
 * Renders a form field as a column of checkboxes, one per option, and keeps the field's stored
 * value in step with them. bind must run first to find the label, the row container and the
 * colored strip. displayUi then builds the rows once, pre-checking each one from the stored value
 * through OptionFieldValueConverter. Each click rebuilds the value from all OptionViewHolders,
 * hands it to the adapter and recolors the strip, whose color depends on whether the field is
 * mandatory and whether any box is ticked.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.util.OptionFieldValueConverter;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp_android.R;

import java.util.ArrayList;

public class MultipleSelectionFieldViewHolder extends FieldViewHolderBaseImpl {

    public static final String TAG = MultipleSelectionFieldViewHolder.class.getSimpleName();

    public TextView textViewFieldName;

    public LinearLayout checkboxesContainer;

    public View containerMandatory;

    /**
     * Inflated checkbox rows. The size of this list is compared with the option count to tell
     * whether the rows were already built.
     */
    public ArrayList<View> checkBoxViews = new ArrayList<>();

    public ArrayList<OptionViewHolder> optionViewHolders = new ArrayList<>();

    public MultipleSelectionFieldViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    @Override
    public void bind(View view) {
        textViewFieldName = (TextView)view.findViewById(R.id.textViewFieldName);
        checkboxesContainer = view.findViewById(R.id.checkboxesContainer);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);
    }

    @Override
    public void displayUi() {
        textViewFieldName.setText(getField().getName());
        // Keeps a second set of rows from being added when displayUi runs again on the same holder
        // with the same options.
        if(shouldAddOptionViews()){
            addOptionViews();
        }
    }

    private void fillInColorOfTheValidation(Field field) {
        boolean isAnyOptionChecked = false;

        // Stops at the first ticked box, and skips holders that have no checkbox.
        for (OptionViewHolder optionViewHolder : optionViewHolders) {
            if (optionViewHolder.getCheckBox() != null && optionViewHolder.getCheckBox().isChecked()) {
                isAnyOptionChecked = true;
                break;
            }
        }
        int color = SetFormFieldColor.getColor(field.isMandatory(), !isAnyOptionChecked);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public void requestFocus() {
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        // Clears the stored value and lets each option append "name," when its box is ticked. With
        // options A and B ticked the value becomes "A,B," and then "A,B" after trimming. With
        // nothing ticked it stays empty.
        FieldValue fieldValue = getField().getFieldValue();
        fieldValue.setValue("");
        for(OptionViewHolder optionViewHolder : optionViewHolders){
            optionViewHolder.setFieldValue();
        }
        String fieldValueString = fieldValue.getValue();
        // drop the trailing separator
        if(fieldValueString.length() > 1){
            fieldValueString = fieldValueString.substring(0, fieldValueString.length()-1);
            fieldValue.setValue(fieldValueString);
        }
        return fieldValue;
    }

    @Override
    public boolean userHasModifiedTheField() {
        String oldValue = getField().getFieldValue().getValue();
        if (oldValue == null){
            oldValue = "";
        }

        // Rebuilding writes into the stored FieldValue, so the old text is put back right after
        // the new one is read. The check leaves no lasting change except turning a null value into
        // an empty string.
        FieldValue updatedFieldValue = getUpdatedFieldValue();
        String newValue = updatedFieldValue.getValue();

        updatedFieldValue.setValue(oldValue);

        return !newValue.equals(oldValue);
    }

    @Override
    public void userInteracted() {}

    private boolean shouldAddOptionViews() {
        return (getField().getFieldOptions() != null && getField().getFieldOptions().size()!=checkBoxViews.size());
    }

    private void addOptionViews() {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        OptionFieldValueConverter converter = new OptionFieldValueConverter(getField().getFieldValue());
        for(FieldOption option : getField().getFieldOptions()){
            CheckBox checkBox = (CheckBox)vi.inflate(R.layout.multiple_option_row, null);
            // The value is saved before recoloring so that the strip reflects the box just
            // clicked.
            checkBox.setOnClickListener(view -> {
                getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
                fillInColorOfTheValidation(getField());
            });
            boolean checked = converter.optionIsChecked(option);
            checkboxesContainer.addView(checkBox);
            checkBoxViews.add(checkBox);
            OptionViewHolder optionViewHolder = new OptionViewHolder(checkBox, getField(), option, checked);
            checkBox.setTag(optionViewHolder);
            optionViewHolders.add(optionViewHolder);
        }
        // Colors the strip once all rows exist, so a field whose stored value already ticks a box
        // starts out marked as filled.
        fillInColorOfTheValidation(getField());
    }

}
