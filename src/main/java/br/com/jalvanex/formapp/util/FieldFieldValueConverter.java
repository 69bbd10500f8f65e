/*
 * Pairs a form's fields with their saved values by field name. The constructor builds a name index
 * over the given value list, and getFieldValueForField reads from that index, creating and
 * registering an empty value for any named field that has none yet. Both the index and the list
 * stay in step because new values go into both, and the list is the caller's own object, so the
 * caller sees the additions. After the values are stored elsewhere, refreshIds copies the assigned
 * ids back onto these same objects by name.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.Field;
import br.com.jalvanex.formapp.entities.FieldValue;
import br.com.jalvanex.formapp.entities.FormFill;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;

public class FieldFieldValueConverter {
    public final FormFill formFill;
    public final ArrayList<Field> fields;
    public final ArrayList<FieldValue> fieldValues;
    /**
     * Name to value index; built from fieldValues in the constructor and extended by
     * getFieldValueForField.
     */
    public final HashMap<String, FieldValue> fieldValuesByName;

    public FieldFieldValueConverter(FormFill formFill, ArrayList<Field> fields, ArrayList<FieldValue> fieldValues) {
        this.formFill = formFill;
        this.fields = fields;
        this.fieldValues = fieldValues;
        this.fieldValuesByName = fieldValuesToMap(fieldValues);
    }

    /**
     * Later entries with the same name replace earlier ones, so for duplicate names the last value
     * wins. The initial capacity comes from formFill, so formFill must already be set when this
     * runs, as it is in the constructor.
     */
    public final HashMap<String, FieldValue> fieldValuesToMap(Collection<FieldValue> values) {
        HashMap<String, FieldValue> result = new HashMap<>(this.formFill.getFieldValues().size());
        for (FieldValue v : values) {
            result.put(v.getName(), v);
        }
        return result;
    }

    /**
     * Section fields carry no value and yield null. For any other field, a missing value is
     * created with only its name set and added to both the index and the list, so a second call
     * for the same field returns the same object.
     */
    public FieldValue getFieldValueForField(Field field) {
        if (field.getFieldType().equals("section")) {
            return null;
        }
        FieldValue fieldValue = this.fieldValuesByName.get(field.getName());
        if (fieldValue == null) {
            fieldValue = new FieldValue();
            fieldValue.name = field.getName();
            this.fieldValuesByName.put(fieldValue.name, fieldValue);
            this.fieldValues.add(fieldValue);
        }
        return fieldValue;
    }

    public ArrayList<FieldValue> getFieldValues() {
        return fieldValues;
    }

    public ArrayList<Field> getFields() {
        return fields;
    }

    /**
     * Matches by name. A value keeps its own id when it already has one and takes the stored id
     * only when its own is null. The remote id is always overwritten when a match exists, even
     * with null. Values with no matching name are left untouched.
     */
    public void refreshIds(Collection<FieldValue> values) {
        HashMap<String, FieldValue> refreshedFieldValues = fieldValuesToMap(values);
        for (FieldValue fieldValue : fieldValues) {
            FieldValue refreshedFieldValue = refreshedFieldValues.get(fieldValue.getName());
            if (refreshedFieldValue != null) {
                if (fieldValue.getId() == null) {
                    fieldValue.setId(refreshedFieldValue.getId());
                }
                fieldValue.setRemoteId(refreshedFieldValue.getRemoteId());
            }
        }
    }

}
