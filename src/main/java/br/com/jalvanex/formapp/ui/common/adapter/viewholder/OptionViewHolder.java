/*
 * Pairs one option of a selection field with the radio button or checkbox that shows it. The
 * constructor labels and pre-checks the widget, and setFieldValue appends the option to the
 * field's value when asked. Only the widget passed to the constructor is set, and the other stays
 * null.
 */
package br.com.jalvanex.formapp.ui.common.adapter.viewholder;

import android.widget.CheckBox;
import android.widget.RadioButton;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;

public class OptionViewHolder {

    public RadioButton radioButton;
    public CheckBox checkBox;

    public Field field;

    public FieldOption option;

    public OptionViewHolder(RadioButton radioButton, Field field, FieldOption option, boolean checked) {
        this.radioButton = radioButton;
        this.field = field;
        this.option = option;
        radioButton.setText(option.getName());
        radioButton.setChecked(checked);
    }

    public OptionViewHolder(CheckBox checkBox, Field field, FieldOption option, boolean checked) {
        this.checkBox = checkBox;
        this.field = field;
        this.option = option;
        checkBox.setText(option.getName());
        checkBox.setChecked(checked);
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public FieldOption getOption() {
        return option;
    }

    public RadioButton getRadioButton() {
        return radioButton;
    }

    /**
     * Callers reset the value to an empty string first and then call this on every option in
     * order. Each ticked option adds "name,", and unticked ones leave the text as it is. The radio
     * branch is taken whenever no checkbox was given.
     */
    public void setFieldValue(){
        FieldValue fieldValue = field.getFieldValue();
        boolean isChecked = checkBox != null ? checkBox.isChecked() : radioButton.isChecked();
        String fieldValueString = fieldValue.getValue();
        String newValue = isChecked ? fieldValueString+option.getName()+"," : fieldValueString;
        fieldValue.setValue(newValue);
    }

}
