/*
 * Marks which options of a multi-choice field are checked by splitting the field value on commas
 * into trimmed names. Each name is kept as a key with the marker "checked". A null or empty value
 * leaves nothing checked.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;

import java.util.HashMap;

public class OptionFieldValueConverter {

    public final HashMap<String, String> checkedByName;

    public OptionFieldValueConverter(FieldValue fieldValue) {
        this.checkedByName = new HashMap<>();
        String value = fieldValue.getValue();
        if (value != null) {
            if (value.contains(",")) {
                String[] separateValues = value.split(",");
                for (String separateValue : separateValues) {
                    this.checkedByName.put(separateValue.trim(), "checked");
                }
            } else if (value.length() > 0) {
                this.checkedByName.put(value.trim(), "checked");
            }
        }
    }


    /**
     * An option counts as checked when its trimmed name matches a key exactly. For value "A, B",
     * options "A" and " B " are checked and "C" is not.
     */
    public boolean optionIsChecked(FieldOption fieldOption) {
        String optionName = fieldOption.getName();
        String checked = this.checkedByName.get(optionName.trim());
        boolean returnValue = false;
        if (checked != null && checked.equals("checked")) {
            returnValue = true;
        }
        return returnValue;
    }
}
