/*
 * Holds the value a user entered for one field within a FormFill and persists it to
 * "field_values", together with notes, accuracy and a modified flag. Attachments are linked
 * through FieldValueAttachment join rows. The preview methods walk the fieldValueAttachments
 * collection, while getAllAttachments, getAttachmentsToShow, allDependenciesAreSync and
 * prepareToSync query FieldValueAttachmentStore by this value's id, so they see nothing until it
 * has been saved. Parts and services load eagerly with the row, while remote attachments, their
 * ids and notesAreChanged are kept only in memory.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.helpers.HelperAttachment;
import br.com.jalvanex.formapp.usecase.FieldValueAttachmentStore;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DatabaseTable(tableName = "field_values")
public class FieldValue implements UID<Integer> {
    /**
     * Cap on how many attachments getPreviewAttachments returns, also used in the arithmetic of
     * countPhotoBeyondPreview.
     */
    public static final Integer SHOW_IN_PREVIEW = 4;

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remoteId;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localUpdatedAt;

    @DatabaseField
    public String name;

    @DatabaseField
    @Nullable
    public String value;

    @DatabaseField
    public String notes;

    /**
     * Carries no column annotation, so it is lost whenever the row is reloaded.
     */
    public boolean notesAreChanged; // not store

    @DatabaseField(canBeNull = false, defaultValue = "FALSE", dataType = DataType.BOOLEAN_INTEGER)
    public boolean modified;

    @DatabaseField
    public Float accuracy;

    @DatabaseField(foreign = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 1)
    public FormFill formFill;

    /**
     * In-memory only: neither this list nor the next is mapped to a column.
     */
    public List<Attachment> remoteAttachments;
    public List<Integer> attachmentRemoteIds;

    /**
     * Lazy ORMLite collection matched through the FieldValue-typed column of FieldValueAttachment.
     * The initializer keeps it non-null on a new instance, and a DAO load replaces it.
     */
    @ForeignCollectionField
    public Collection<FieldValueAttachment> fieldValueAttachments = new ArrayList<>(0);

    /**
     * Eager, so the parts are read in the same load as this row and iterating them does not query
     * again. Null on an instance built with new.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "fieldValue")
    public Collection<FieldValuePart> fieldValuePartList;

    @ForeignCollectionField(eager = true, foreignFieldName = "fieldValue")
    public Collection<FieldValueService> fieldValueServiceList;

    public FieldValue() {
        super();
    }

    /**
     * Returns true when there are no attachments, including when the value is unsaved and
     * getAllAttachments returns an empty list. Null entries are skipped rather than counted as
     * unsynced.
     */
    public boolean allDependenciesAreSync() {
        for (Attachment attachment : getAllAttachments()) {
            if (attachment != null && !attachment.isSync()) return false;
        }

        return true;
    }

    /**
     * Shallow copy: the id is kept, so the copy refers to the same row. formFill and every list
     * are shared objects, so changing one list changes both. fieldValueAttachments is not carried
     * over and stays the new instance's empty list.
     */
    public FieldValue copy() {
        FieldValue newFieldValue = new FieldValue();

        newFieldValue.id = this.id;
        newFieldValue.remoteId = this.remoteId;
        newFieldValue.localCreatedAt = this.localCreatedAt;
        newFieldValue.localUpdatedAt = this.localUpdatedAt;
        newFieldValue.name = this.name;
        newFieldValue.value = this.value;
        newFieldValue.modified = this.modified;
        newFieldValue.accuracy = this.accuracy;
        newFieldValue.formFill = this.formFill;
        newFieldValue.remoteAttachments = this.remoteAttachments;
        newFieldValue.attachmentRemoteIds = this.attachmentRemoteIds;
        newFieldValue.notes = this.notes;
        newFieldValue.fieldValuePartList = this.fieldValuePartList;
        newFieldValue.fieldValueServiceList = this.fieldValueServiceList;
        newFieldValue.notesAreChanged = this.notesAreChanged;

        return newFieldValue;
    }

    /**
     * Counts attachments not flagged as removed, with a null flag counting as present, and returns
     * how many exceed one less than the preview cap. With cap 4, six attachments give 6-4+1 = 3,
     * four give 1, and three or fewer give 0.
     */
    public int countPhotoBeyondPreview() {
        if (fieldValueAttachments == null) return 0;

        int total = 0;
        for (FieldValueAttachment fieldValueAttachment : fieldValueAttachments) {
            if (fieldValueAttachment.getAttachment().getRemoved() != null &&
                    fieldValueAttachment.getAttachment().getRemoved()) continue;
            total++;
        }

        return Math.max(total - SHOW_IN_PREVIEW + 1, 0);
    }

    /**
     * Unlike copy, carries only name, value and modified. The id stays null, so the clone is a new
     * unsaved row and its attachment queries return empty lists.
     */
    public FieldValue doClone() {
        FieldValue fieldValue = new FieldValue();

        fieldValue.setName(getName());
        fieldValue.setValue(getValue());
        fieldValue.setModified(isModified());

        return fieldValue;
    }

    public Float getAccuracy() {
        return accuracy;
    }

    /**
     * An unsaved value has no id to query by, hence the empty list. The attachments are fetched
     * before the helper runs on this value, so any change the helper makes is not reflected in the
     * returned list.
     */
    public List<Attachment> getAllAttachments() {
        if (getId() == null) return new ArrayList<>();
        List<Attachment> attachments = FieldValueAttachmentStore.findByFieldValueId(getId(), true);
        HelperAttachment.INSTANCE.verifyHasManySignatureInSomeFieldAndRemoveIt(this);
        return attachments;
    }

    public List<Integer> getAttachmentRemoteIds() {
        return attachmentRemoteIds;
    }

    @NotNull
    public List<Attachment> getAttachmentsToShow() {
        if (getId() == null) return new ArrayList<>();
        return FieldValueAttachmentStore.fetchAttachmentToShowByFieldValueId(getId());
    }

    public Collection<FieldValueAttachment> getFieldValueAttachments() {
        return fieldValueAttachments;
    }

    @Nullable
    public Collection<FieldValuePart> getFieldValuePartList() {
        return fieldValuePartList;
    }

    @Nullable
    public Collection<FieldValueService> getFieldValueServiceList() {
        return fieldValueServiceList;
    }

    public FormFill getFormFill() {
        return formFill;
    }

    @Override
    public Integer getId() { return id; }

    public Date getLocalCreatedAt() { return localCreatedAt; }

    public Date getLocalUpdatedAt() { return localUpdatedAt; }

    @NonNull
    public String getName() {
        return name;
    }

    public String getNotes() { return notes; }

    /**
     * Requires fieldValueAttachments to be non-null, unlike countPhotoBeyondPreview, which guards
     * it. Walks in collection order, skips removed attachments and stops once four are taken or
     * the collection ends.
     */
    public List<Attachment> getPreviewAttachments() {
        ArrayList<Attachment> previewAttachments = new ArrayList<>();

        int totalPreviews = 0;
        Iterator<FieldValueAttachment> iterator = this.fieldValueAttachments.iterator();
        while (iterator.hasNext() && totalPreviews < SHOW_IN_PREVIEW) {
            FieldValueAttachment fieldValueAttachment = iterator.next();

            if (fieldValueAttachment.getAttachment().getRemoved() != null &&
                    fieldValueAttachment.getAttachment().getRemoved()) continue;

            previewAttachments.add(fieldValueAttachment.getAttachment());
            totalPreviews++;
        }

        return previewAttachments;
    }

    public List<Attachment> getRemoteAttachments() {
        return remoteAttachments;
    }

    public Integer getRemoteId() { return remoteId; }

    @Nullable
    public String getValue() {
        return value;
    }

    public boolean isModified() { return modified; }

    public boolean isNotesAreChanged() {
        return notesAreChanged;
    }

    /**
     * Appends to any list already present rather than replacing it, so a second call repeats every
     * id. Returns the same list object held in attachmentRemoteIds.
     */
    public List<Integer> prepareToSync() {
        if (this.getAttachmentRemoteIds() == null) {
            this.setAttachmentRemoteIds(new ArrayList<Integer>());
        }

        for (Attachment remoteAttachment : getAllAttachments()) {
            this.getAttachmentRemoteIds().add(remoteAttachment.getRemoteId());
        }

        return this.getAttachmentRemoteIds();
    }

    public void setAccuracy(Float accuracy) {
        this.accuracy = accuracy;
    }

    public void setAttachmentRemoteIds(List<Integer> attachmentRemoteIds) {
        this.attachmentRemoteIds = attachmentRemoteIds;
    }

    public void setFieldValueAttachments(Collection<FieldValueAttachment> fieldValueAttachments) {
        this.fieldValueAttachments = fieldValueAttachments;
    }

    public void setFieldValuePartList(Collection<FieldValuePart> formsFieldValuePartList) {
        this.fieldValuePartList = formsFieldValuePartList;
    }

    public void setFieldValueServiceList(Collection<FieldValueService> formsFieldValueServiceList) {
        this.fieldValueServiceList = formsFieldValueServiceList;
    }

    public void setFormFill(FormFill formFill) {
        this.formFill = formFill;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLocalCreatedAt(Date localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setLocalUpdatedAt(Date localUpdatedAt) {
        this.localUpdatedAt = localUpdatedAt;
    }

    public void setModified(boolean modified) {
        this.modified = modified;
    }

    public void setName(@NotNull String name) {
        this.name = name;
    }

    public void setNotes(String notes) { this.notes = notes; }

    public void setNotesAreChanged(boolean notesAreChanged) {
        this.notesAreChanged = notesAreChanged;
    }

    public void setRemoteAttachments(List<Attachment> remoteAttachments) {
        this.remoteAttachments = remoteAttachments;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
