/*
 * Maps one section of a form to the form_sections table through ORMLite. A section points to its
 * Form and owns a collection of Field rows that point back to it through their formSection column.
 * hierarchyLevel, position, hierarchyFlatPosition and remoteParentId together place the section in
 * a nested outline. hasFieldsVisible walks that collection and checks each field's removed flag to
 * tell whether anything in the section is still shown.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = "form_sections")
public class FormSection implements UID<Integer> {

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * The form is loaded whenever the section is read. maxForeignAutoRefreshLevel 1 stops ORMLite
     * from also refreshing the form's own foreign fields, so those deeper references hold only
     * their ids.
     */
    @DatabaseField (foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    public Form form;

    /**
     * ORMLite fills this with the Field rows whose formSection column holds this section's id. On
     * a section built in code it stays null until setFields is called.
     */
    @ForeignCollectionField(foreignFieldName = "formSection")
    public Collection<Field> fields;

    @DatabaseField
    public String name;

    @DatabaseField
    public Integer hierarchyLevel;

    @DatabaseField
    public Integer position;

    @DatabaseField
    public Integer hierarchyFlatPosition;

    /**
     * DATE_STRING stores the timestamp as formatted text in its column, not as a number.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    /**
     * The column cannot be null, and new rows default to FALSE. BOOLEAN_INTEGER stores the value
     * as 0 or 1, and setRemoved is marked NonNull to match.
     */
    @DatabaseField(canBeNull = false, defaultValue = "FALSE", dataType = DataType.BOOLEAN_INTEGER)
    public Boolean removed;

    @DatabaseField
    public Integer remoteParentId;

    @DatabaseField
    public Integer remoteId;


    public FormSection() {

    }

    public FormSection(int unused) {

    }

    public Collection<Field> getFields() {
        return fields;
    }

    public Form getForm() {
        return form;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public Integer getHierarchyFlatPosition() {
        return hierarchyFlatPosition;
    }

    public Integer getHierarchyLevel() {
        return hierarchyLevel;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public Integer getRemoteParentId() {
        return remoteParentId;
    }

    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    public Boolean getRemoved() {
        return removed;
    }

    // True only when there are fields and at least one of them is not removed
    public boolean hasFieldsVisible() {
        // Reads through the getter so the collection ORMLite attached is used. A section just
        // built in code has a null collection and therefore reports false.
        Collection<Field> fields = getFields();

        if (fields == null || fields.isEmpty()) {
            return false;
        }

        for (Field f :fields) {
            // A single field that is not removed is enough to report the section as visible.
            if (!f.getRemoved()) {
                return true;
            }
        }
        return false;
    }

    public void setFields(Collection<Field> fields) {
        this.fields = fields;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public void setHierarchyFlatPosition(Integer hierarchyFlatPosition) {
        this.hierarchyFlatPosition = hierarchyFlatPosition;
    }

    public void setHierarchyLevel(Integer hierarchyLevel) {
        this.hierarchyLevel = hierarchyLevel;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteParentId(Integer remoteParentId) {
        this.remoteParentId = remoteParentId;
    }

    public void setRemoteUpdatedAt(Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    public void setRemoved(@NonNull Boolean removed) {
        this.removed = removed;
    }
}
