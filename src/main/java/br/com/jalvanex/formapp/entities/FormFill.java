/*
 * Maps a row of form_fills: one filled-in instance tied to a Work, its creating and updating
 * Users, a ResourcePlace and the FieldValue rows holding the answers, which ORMLite loads eagerly.
 * Besides accessors, doClone builds an unsaved DRAFT copy with cloned answers, and
 * allDependenciesAreSync checks the Work and each answer. getMainAndOtherValues turns the answers
 * into a summary made of one main value plus a comma-joined list of the rest, and caches it on
 * first use. Date, time and datetime answers are reformatted through FormatterToShow before they
 * are shown.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.FieldTypeEnum;
import br.com.solnevik.app.enums.SyncStatusEnum;
import br.com.solnevik.app.ui.utils.FormatterToShow;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;

import org.jetbrains.annotations.NotNull;

@DatabaseTable(tableName = "form_fills")
public class FormFill implements UID<Integer>, SyncEntity {

    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remoteId;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField
    public String syncUUID;

    @DatabaseField
    public Integer remoteResourceId;

    @DatabaseField
    public Integer remoteCreatedById;

    @DatabaseField
    public Integer remoteUpdatedById;

    @DatabaseField
    public Integer remoteWorkId;

    /**
     * Work, both users and resource are foreign rows auto-refreshed with the form fill. The remote
     * ids are separate columns; only doClone copies remoteWorkId from the work.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Work work;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public User createdByUser;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public User updatedByUser;

    @DatabaseField
    public Integer documentNumber;

    /**
     * Held as the enum's name string so it can be stored: setSyncStatus writes name() and
     * getSyncStatus converts it back through SyncStatusEnum.mapper. New rows default to DONE.
     */
    @DatabaseField(canBeNull = false, defaultValue = "DONE")
    private String syncStatus;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public ResourcePlace resource;

    /**
     * Summary built by getMainAndOtherValues. It is transient and unannotated, so it is neither
     * persisted nor serialized, and it stays null until the first call.
     */
    public transient HashMap<String, String> cachedMainAndOtherValues;

    /**
     * Plain in-memory collection with no column; ORMLite never fills it, only
     * setFieldValuesAttributes does.
     */
    public Collection<FieldValue> fieldValuesAttributes;

    /**
     * Starts as an empty ArrayList so new objects can take answers before saving. On load ORMLite
     * replaces it with the eager collection of FieldValue rows whose formFill points here.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "formFill")
    public Collection<FieldValue> fieldValues = new ArrayList<>();

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteDeletedAt;

    /**
     * isValid, itHasModified and removed are 0/1 columns that refuse null, defaulting to TRUE,
     * FALSE and FALSE on insert. Only removed has an in-memory initializer, so the other two are
     * null on a new object until they are set.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "TRUE")
    public Boolean isValid;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public Boolean itHasModified;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public Boolean removed = false;

    @DatabaseField
    public String title;

    public FormFill() {
    }

    /**
     * Builds a new, unsaved form fill. The id, remote ids, sync UUID and timestamps are not
     * copied, the status is DRAFT and removed is carried over. The Work object is shared, not
     * copied, and getWork must be non-null or reading its remote id throws NullPointerException.
     * Each FieldValue is cloned through its own doClone and its formFill is set to the copy, the
     * field the collection is keyed on.
     */
    public FormFill doClone() {

        FormFill f = new FormFill();
        f.setRemoved(removed);
        f.setSyncStatus(SyncStatusEnum.DRAFT);
        f.setWork(this.getWork());
        f.setRemoteWorkId(this.getWork().getRemoteId());
        f.setFieldValues(new ArrayList<>());
        for (FieldValue fv : getFieldValues()) {
            FieldValue clone = fv.doClone();
            clone.formFill = f;
            f.getFieldValues().add(clone);
        }

        return f;
    }

    /**
     * Parses value with the date-and-hour reader and, if that yields a Date, reformats it as a
     * date; text that does not parse comes back unchanged. formatToHour and formatToDateAndHour
     * follow the same pattern with time and date-and-time output.
     */
    public final String formatToDate(String value) {
        Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(value);
        if (date != null) {
            return FormatterToShow.INSTANCE.getFormattedDateToString(date);
        }

        return value;
    }

    public final String formatToHour(String value) {
        Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(value);
        if (date != null) {
            return FormatterToShow.INSTANCE.getFormattedTimeToString(date);
        }

        return value;
    }

    public final String formatToDateAndHour(String value) {
        Date date = FormatterToShow.INSTANCE.getFormattedDateFromStringToDateAndHour(value);
        if (date != null) {
            return FormatterToShow.INSTANCE.getFormattedDateAndHourTextToString(date);
        }

        return value;
    }

    public User getCreatedByUser() {
        return createdByUser;
    }

    public Integer getDocumentNumber() {
        return documentNumber;
    }

    public Collection<FieldValue> getFieldValues() {
        return fieldValues;
    }

    public Collection<FieldValue> getFieldValuesAttributes() {
        return fieldValuesAttributes;
    }

    public Date getLocalCreatedAt() {
        return localCreatedAt;
    }

    public Date getLocalUpdatedAt() {
        return localUpdatedAt;
    }

    /**
     * Returns a map with the keys main_value and other_values. The first examined field with a
     * non-empty answer becomes the main value, and later ones are joined with ", ". If a cached
     * map exists it is returned at once, whatever arguments are passed.
     */
    public HashMap<String, String> getMainAndOtherValues(Collection<Field> formSectionFields, Integer maxLength) {

        if (cachedMainAndOtherValues != null) {
            return cachedMainAndOtherValues;
        }

        HashMap<String, String> mapValues = new HashMap<>();
        boolean isMain = true;
        String mainValue = "", otherValues = "";
        int counter = 0;

        // Fields are walked in the collection's order, and each is matched to an answer by
        // comparing the field name with the FieldValue name; the first match wins.
        for (Field field : formSectionFields) {

            // Removed fields are skipped before counting, so they never use up the maxLength
            // budget.
            if (field.getRemoved())
                continue;

            // The counter is raised before the test, so at most maxLength - 1 non-removed fields
            // are examined: with maxLength 3, the third such field stops the loop. Image fields
            // still count even though the next check skips them.
            if (++counter >= maxLength) {
                break;
            }

            FieldValue fieldValue = null;

            if (field.getFieldType().equals("image")) {
                continue;
            }

            for (FieldValue fValue : getFieldValues()) {

                if (field.getName().equals(fValue.getName())) {
                    fieldValue = fValue;
                    break;
                }
            }

            // Fields with no matching answer, or with a null or empty one, add nothing and do not
            // take the main slot.
            if (!(fieldValue == null || fieldValue.getValue() == null || fieldValue.getValue().length() == 0)) {

                if (isMain) {

                    mainValue = fieldValue.getValue();

                    if (fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
                        if (field.getFieldType().equals(FieldTypeEnum.DATE.name())) {
                            mainValue = formatToDate(fieldValue.getValue());
                        } else if (field.getFieldType().equals(FieldTypeEnum.TIME.name())) {
                            mainValue = formatToHour(fieldValue.getValue());
                        } else if (field.getFieldType().equals(FieldTypeEnum.DATETIME.name())) {
                            mainValue = formatToDateAndHour(fieldValue.getValue());
                        }

                        // Long main values are cut to their first 255 characters plus an ellipsis,
                        // so a 300-character answer becomes 258 characters.
                        if (mainValue.length() > 255) {
                            mainValue = mainValue.substring(0, 255) + "...";
                        }
                    }

                    isMain = false;
                } else {
                    // The separator is added before each later part, never after the last one.
                    if (otherValues.length() > 0) {
                        otherValues = otherValues.concat(", ");
                    }

                    if (fieldValue.getValue() != null && !fieldValue.getValue().isEmpty()) {
                        if (field.getFieldType().equals(FieldTypeEnum.DATE.name())) {
                            otherValues += formatToDate(fieldValue.getValue());
                        } else if (field.getFieldType().equals(FieldTypeEnum.TIME.name())) {
                            otherValues += formatToHour(fieldValue.getValue());
                        } else if (field.getFieldType().equals(FieldTypeEnum.DATETIME.name())) {
                            otherValues += formatToDateAndHour(fieldValue.getValue());
                        } else {
                            // Only plain answers are truncated here, with the same 255-character
                            // limit as the main value; formatted date and time parts are added
                            // whole.
                            String value = fieldValue.getValue();
                            if (value.length() > 255) {
                                value = value.substring(0, 255) + "...";
                            }

                            otherValues = otherValues.concat(value);
                        }
                    }
                }
            }
        }

        // When no second answer was found, other_values falls back to a fixed placeholder text
        // instead of an empty string.
        if (otherValues.length() == 0) {
            otherValues = "Sem informações adicionais";
        }

        mapValues.put("main_value", mainValue);
        mapValues.put("other_values", otherValues);

        // Stored so later calls skip the loop; set cachedMainAndOtherValues to null to force a
        // rebuild after the answers or fields change.
        cachedMainAndOtherValues = mapValues;

        return mapValues;
    }

    @Override
    public Integer getId() {
        return id;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    public Integer getRemoteCreatedById() {
        return remoteCreatedById;
    }

    public Date getRemoteDeletedAt() {
        return remoteDeletedAt;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    public Integer getRemoteResourceId() {
        return remoteResourceId;
    }

    @Override
    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    public Integer getRemoteUpdatedById() {
        return remoteUpdatedById;
    }

    public Integer getRemoteWorkId() {
        return remoteWorkId;
    }

    public Boolean getRemoved() {
        return removed;
    }

    public ResourcePlace getResource() {
        return resource;
    }

    public SyncStatusEnum getSyncStatus() {
        return SyncStatusEnum.mapper(syncStatus);
    }

    public String getSyncUUID() {
        return syncUUID;
    }

    public String getTitle() {
        return title;
    }

    public User getUpdatedByUser() {
        return updatedByUser;
    }

    public Work getWork() {
        return work;
    }

    /**
     * Unboxes itHasModified, so on an object that was never loaded or given setItHasModified this
     * throws NullPointerException; isItHasModified and isValid behave the same way.
     */
    public boolean hasNotBeenModified() {
        return !itHasModified;
    }

    public boolean isItHasModified() {
        return itHasModified;
    }

    public boolean isValid() {
        return isValid;
    }

    /**
     * Returns false as soon as the Work or any FieldValue reports an unsynced dependency, and true
     * only when all of them pass. Work must be set, and with an empty fieldValues collection the
     * result depends on the Work alone.
     */
    public boolean allDependenciesAreSync() {
        if (!getWork().isSync()) {
            return false;
        }

        for (FieldValue fieldValue : getFieldValues()) {
            if (!fieldValue.allDependenciesAreSync()) {
                return false;
            }
        }

        return true;
    }

    public void setCreatedByUser(User user) {
        createdByUser = user;
    }

    public void setDocumentNumber(Integer documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setFieldValues(Collection<FieldValue> collection) {
        fieldValues = collection;
    }

    public void setFieldValuesAttributes(Collection<FieldValue> collection) {
        this.fieldValuesAttributes = collection;
    }

    public void setItHasModified(boolean itHasModified) {
        this.itHasModified = itHasModified;
    }

    public void setLocalCreatedAt(Date localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setLocalUpdatedAt(Date date) {
        localUpdatedAt = date;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteCreatedById(Integer remoteCreatedById) {
        this.remoteCreatedById = remoteCreatedById;
    }

    public void setRemoteDeletedAt(Date remoteDeletedAt) {
        this.remoteDeletedAt = remoteDeletedAt;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteResourceId(Integer remoteResourceId) {
        this.remoteResourceId = remoteResourceId;
    }

    public void setRemoteUpdatedAt(Date date) {
        this.remoteUpdatedAt = date;
    }

    public void setRemoteUpdatedById(Integer remoteUpdatedById) {
        this.remoteUpdatedById = remoteUpdatedById;
    }

    public void setRemoteWorkId(Integer remoteWorkId) {
        this.remoteWorkId = remoteWorkId;
    }

    public void setRemoved(Boolean removed) {
        this.removed = removed;
    }

    public void setResource(ResourcePlace resourcePlace) {
        this.resource = resourcePlace;
    }

    /**
     * Stores the constant's name, so a null argument throws NullPointerException.
     */
    public void setSyncStatus(SyncStatusEnum syncStatus) {
        this.syncStatus = syncStatus.name();
    }

    public void setSyncUUID(String syncUUID) {
        this.syncUUID = syncUUID;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdatedByUser(User user) {
        updatedByUser = user;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public void setWork(@NotNull Work work) {
        this.work = work;
    }

}
