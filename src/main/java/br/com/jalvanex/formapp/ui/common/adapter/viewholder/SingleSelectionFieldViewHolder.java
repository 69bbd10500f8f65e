/*
 * Renders a single-choice field as radio buttons inside a RadioGroup and keeps the field's stored
 * value in step with the selection. bind must run first: it finds the views and recolors the strip
 * whenever the group's checked id changes. displayUi builds one button per option once, pre-checks
 * it from the stored value, and then colors the strip. Each click rebuilds the value from the
 * OptionViewHolders and saves it through the adapter.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;
import br.com.jalvanex.formapp.ui.common.FieldsAdapter;
import br.com.jalvanex.formapp.util.OptionFieldValueConverter;
import br.com.jalvanex.formapp.util.SetFormFieldColor;
import br.com.jalvanex.formapp.util.ToggleableRadioButton;
import br.com.jalvanex.formapp_android.R;

import java.util.ArrayList;

public class SingleSelectionFieldViewHolder extends FieldViewHolderBaseImpl {

    public static final String TAG = SingleSelectionFieldViewHolder.class.getSimpleName();

    public TextView textViewFieldName;

    public RadioGroup radioGroup;

    public View containerMandatory;

    /**
     * Inflated option buttons. The size of this list, compared with the option count, decides
     * whether the buttons still need building.
     */
    public final ArrayList<View> optionViews = new ArrayList<>();

    public final ArrayList<OptionViewHolder> optionViewHolders = new ArrayList<>();

    public SingleSelectionFieldViewHolder(Context context, View view, Field field, FormFill formFill, FieldsAdapter fieldsAdapter) {
        super(context, view, field, formFill, fieldsAdapter);
    }

    @Override
    public void bind(View view) {
        textViewFieldName = (TextView)view.findViewById(R.id.textViewFieldName);
        radioGroup = (RadioGroup) view.findViewById(R.id.radioGroupSingleSelection);
        containerMandatory = view.findViewById(R.id.containerMandatoryColor);

        radioGroup.setOnCheckedChangeListener((radioGroup, id) -> fillInColorOfTheValidation(getField()));

    }

    @Override
    public void displayUi() {
        textViewFieldName.setText(getField().getName());
        if(shouldAddOptionViews()){
            addOptionViews();
        }

        fillInColorOfTheValidation(getField());
    }

    private void fillInColorOfTheValidation(Field field) {
        // RadioGroup reports -1 when no button is checked, and that case is treated as an empty
        // field.
        int color = SetFormFieldColor.getColor(field.isMandatory(), radioGroup.getCheckedRadioButtonId() == -1);
        containerMandatory.setBackgroundColor(getView().getResources().getColor(color, null));
    }

    @Override
    public void requestFocus() {
    }

    @Override
    public FieldValue getUpdatedFieldValue() {
        // Resets the value to empty, lets each checked option append "name,", and cuts the
        // trailing comma, so choosing "Yes" stores "Yes".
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

        // Rebuilding overwrites the stored value, so the previous text is restored after the new
        // one is read. Only a null value ends up changed, and it becomes an empty string.
        FieldValue updatedFieldValue = getUpdatedFieldValue();
        String newValue = updatedFieldValue.getValue();

        updatedFieldValue.setValue(oldValue);

        return !newValue.equals(oldValue);
    }

    @Override
    public void userInteracted() {}

    private boolean shouldAddOptionViews() {
        return (getField().getFieldOptions() != null && getField().getFieldOptions().size()!=optionViews.size());
    }

    private void addOptionViews() {
        LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Buttons get ids 100, 101, 102 and so on in option order, which gives the RadioGroup
        // distinct ids to track which one is checked.
        int viewId = 100;
        OptionFieldValueConverter converter = new OptionFieldValueConverter(getField().getFieldValue());
        for(FieldOption option : getField().getFieldOptions()){
            ToggleableRadioButton radioButton = (ToggleableRadioButton)vi.inflate(R.layout.single_option_row, null);
            // The click only saves the value; the color is handled by the group's checked-change
            // listener set in bind.
            radioButton.setOnClickListener(view -> {
                getFieldsAdapter().saveFieldValue(getUpdatedFieldValue());
            });
            radioButton.setId(viewId);
            radioGroup.addView(radioButton);
            optionViews.add(radioButton);
            viewId++;
            boolean checked = converter.optionIsChecked(option);
            OptionViewHolder optionViewHolder = new OptionViewHolder(radioButton, getField(), option, checked);
            radioButton.setTag(optionViewHolder);
            optionViewHolders.add(optionViewHolder);
        }
    }

}
