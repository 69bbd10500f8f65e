/*
 * Maps one form field to the "fields" table through ORMLite annotations: its name, position,
 * flags, type, permission levels, owning FormSection and its FieldOption rows. FieldOption rows
 * point back through their own field column, which the fieldOptions collection reads. The
 * FieldValue being filled for this field lives only in memory. Getters and setters just read and
 * write the public fields, so callers may use either.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.solnevik.app.enums.FieldTypeEnum;
import br.com.solnevik.app.enums.PermissionLevelChangeValue;
import br.com.solnevik.app.enums.PermissionLevelFirstValue;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;

@DatabaseTable(tableName = "fields")
public class Field implements UID<Integer> {
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remoteId;

    @DatabaseField
    public String name;

    @DatabaseField
    public Integer position;

    /**
     * Booleans are stored as 0/1 integers, and the column is not-null with a false default.
     */
    @DatabaseField(canBeNull = false, defaultValue = "FALSE", dataType = DataType.BOOLEAN_INTEGER)
    public boolean mandatory;

    @DatabaseField(canBeNull = false, defaultValue = "FALSE", dataType = DataType.BOOLEAN_INTEGER)
    public boolean cannotRepeat;

    /**
     * Unlike its siblings this field is private, so it is reached only through the two getters and
     * setFieldType. The column stores the enum name and defaults to UNSUPPORTED.
     */
    @DatabaseField(canBeNull = false, defaultValue = "UNSUPPORTED")
    private FieldTypeEnum fieldType;

    @DatabaseField(canBeNull = false, defaultValue = "ANYONE")
    public PermissionLevelChangeValue permissionLevelChangeValue;

    @DatabaseField(canBeNull = false, defaultValue = "ANYONE")
    public PermissionLevelFirstValue permissionLevelFirstValue;

    /**
     * Loading a Field also loads its FormSection, but only one level deep, so that section's own
     * foreign objects are not refreshed.
     */
    @DatabaseField(foreign = true, columnName = "formSection_id",
            foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    public FormSection formSection;

    /**
     * Lazy collection of the FieldOption rows whose field column holds this Field's id, so
     * iterating it queries the database. It is null on a Field built with new until a DAO load or
     * setFieldOptions fills it.
     */
    @ForeignCollectionField(foreignFieldName = "field")
    public Collection<FieldOption> fieldOptions;

    /**
     * Not annotated, so it is never written to or read from the table and has to be set in memory
     * with setFieldValue.
     */
    public FieldValue fieldValue;

    /**
     * Boxed although the column is not-null with a false default: a Field built in memory holds
     * null here until setRemoved is called, so callers must allow for null.
     */
    @DatabaseField(canBeNull = false, defaultValue = "FALSE", dataType = DataType.BOOLEAN_INTEGER)
    public Boolean removed;

    public Field(){
    }

    public Field(int i) {
    }

    public Collection<FieldOption> getFieldOptions() {
        return fieldOptions;
    }

    /**
     * Returns the enum constant's name, and throws NullPointerException if fieldType was never
     * set, as on a freshly constructed Field.
     */
    public String getFieldType() {
        return fieldType.name();
    }

    public FieldTypeEnum getFieldTypeEnum() {
        return fieldType;
    }

    public FieldValue getFieldValue() {
        return fieldValue;
    }

    public FormSection getFormSection() {
        return formSection;
    }

    public String getName() {
        return name;
    }

    public PermissionLevelChangeValue getPermissionLevelChangeValue() {
        return permissionLevelChangeValue;
    }

    public PermissionLevelFirstValue getPermissionLevelFirstValue() {
        return permissionLevelFirstValue;
    }

    public Integer getPosition() {
        return position;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public boolean isCannotRepeat() {
        return cannotRepeat;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setCannotRepeat(boolean cannotRepeat) {
        this.cannotRepeat = cannotRepeat;
    }

    public void setFieldOptions(Collection<FieldOption> fieldOptions) {
        this.fieldOptions = fieldOptions;
    }

    public void setFieldType(FieldTypeEnum fieldType) {
        this.fieldType = fieldType;
    }

    public void setFieldValue(FieldValue fieldValue) {
        this.fieldValue = fieldValue;
    }

    public void setFormSection(FormSection formSection) {
        this.formSection = formSection;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPermissionLevelChangeValue(PermissionLevelChangeValue permissionLevelChangeValue) {
        this.permissionLevelChangeValue = permissionLevelChangeValue;
    }

    public void setPermissionLevelFirstValue(PermissionLevelFirstValue permissionLevelFirstValue) {
        this.permissionLevelFirstValue = permissionLevelFirstValue;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public static final int MAX_RADIO_BUTTONS = 5;
    public static final int MAX_RADIO_BUTTONS_OLD = 12;
    public static final int MAX_CHECKLIST_OPTIONS = 4;
}
