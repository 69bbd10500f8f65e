/*
 * Links each entry of a field value's comma-separated text to the field option of the same name,
 * or to null when no option matches. The constructor runs the matching straight away when the
 * value is non-null. fetchOtherOption then turns an unmatched entry into a free-text option.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.FieldOption;
import br.com.jalvanex.formapp.entities.FieldValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class FieldValueOptionsAssociator {
    public FieldValue fieldValue;
    /**
     * Key is the trimmed entry text; the value is the matching option or null when none matched.
     */
    public HashMap<String, FieldOption> association;
    public ArrayList<FieldOption> options;

    public FieldValueOptionsAssociator(FieldValue fieldValue, ArrayList<FieldOption> options) {
        this.fieldValue = fieldValue;
        this.options = options;
        this.association = new HashMap<>();

        if (this.fieldValue.getValue() != null) {
            associate();
        }
    }

    /**
     * "Red, Blue" gives keys "Red" and "Blue". A value without commas is stored as one trimmed
     * key. The lookup uses the text as stored, and an empty value adds nothing. Calling this
     * directly on a null value throws NullPointerException.
     */
    public final void associate() {
        String fieldValueValue = fieldValue.getValue();
        if (fieldValueValue.contains(",")) {
            String[] separateValues = fieldValueValue.split(",");
            for (String separateValue : separateValues) {
                String trimmed = separateValue.trim();
                FieldOption option = findOption(trimmed);
                association.put(trimmed, option);
            }
        } else if (fieldValueValue.length() > 0) {
            FieldOption opt = findOption(fieldValueValue);
            String trimmed = fieldValueValue.trim();
            association.put(trimmed, opt);
        }
    }

    /**
     * Returns a new option named after an unmatched entry. When several entries are unmatched, the
     * one chosen follows HashMap iteration order, not input order. Returns null when every entry
     * matched.
     */
    public FieldOption fetchOtherOption() {
        for (Map.Entry<String, FieldOption> associationEntry : association.entrySet()) {
            String key = associationEntry.getKey();
            FieldOption value = associationEntry.getValue();
            if (value == null) {
                FieldOption option = new FieldOption();
                option.name = key;
                return option;
            }
        }

        return null;
    }

    /**
     * Exact, case-sensitive name match; the first option in list order wins.
     */
    public final FieldOption findOption(String opt) {
        for (FieldOption option : options) {
            if (option.getName().equals(opt)) {
                return option;
            }
        }
        return null;
    }
}
