/*
 * Maps one row of account_preferences: permission flags, location accuracy thresholds, photo
 * settings and a list of finish options. Boolean flags are stored as 0/1 integers in non-null
 * columns with defaults, and each boolean initializer matches its column default. The Integer and
 * enum fields start null in code even though their columns have defaults. Finish options load
 * together with the row and can be read whole or filtered to those not removed.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;

@DatabaseTable(tableName = "account_preferences")
public class AccountPreferences implements UID<Integer> {

    /**
     * Like those from allowMemberExport on, a newly constructed instance holds each of these three
     * flags at its column default.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "TRUE")
    public boolean allowEditSignedFormFills = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "TRUE")
    public boolean allowMemberToChangePartsAndServices = true;

    /**
     * Has no initializer, so it starts false, which matches the FALSE column default.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public boolean allowMembersToChangeWorkAccountMembers;

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * The column rejects null and defaults to 100, but the field has no initializer. A new object
     * therefore holds null here until the value is set or read from the table.
     */
    @DatabaseField(canBeNull = false, defaultValue = "100")
    public Integer locationAccuracyDistance;

    @DatabaseField(canBeNull = false, defaultValue = "15")
    public Integer locationAccuracyTime;

    /**
     * ORMLite stores enum fields by constant name, so UNDEFINED has to be a PhotoResolution
     * constant for the default to read back, and a row holding text that matches no constant fails
     * to load. In code the field starts null.
     */
    @DatabaseField(canBeNull = false, defaultValue = "UNDEFINED")
    public PhotoResolution photoResolution;

    @DatabaseField(canBeNull = false, defaultValue = "UNDEFINED")
    public PhotoStampMode photoStampMode;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowMemberExport = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowMemberChangeWorkStatus = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowMemberDuplicateFormFill = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowMemberCreateWork = true;

    /**
     * Java already gives false, and the explicit value restates the column default. From
     * allowMemberExport on, this flag, enableGeotaggingAttachments and enablePhotoStamp are the
     * only ones that start false.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "FALSE")
    public boolean allowMemberDeleteWork = false;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowMemberImportPhotosFromGallery = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowMemberCreateResourcePlace = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowWorkAssigneesWithNoResourcePlaceAccess = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowSaveFormFillWithBlankMandatoryFields = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "TRUE")
    public boolean allowFinishWorkWithoutFormFill = true;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "FALSE")
    public boolean enableGeotaggingAttachments = false;

    /**
     * Stored separately from photoStampMode, and nothing in this class links the flag to the mode.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue= "FALSE")
    public boolean enablePhotoStamp = false;

    /**
     * eager = true makes ORMLite load every WorkFinishOptions row whose accountPreferences column
     * holds this id whenever this row is read. That replaces the empty list from the initializer
     * and includes removed options.
     */
    @ForeignCollectionField(eager = true, foreignFieldName = "accountPreferences")
    public Collection<WorkFinishOptions> workFinishOptions = new ArrayList<>();

    /**
     * Returns null, not an empty list, when the field is null, for example after
     * setWorkFinishOptions(null). Otherwise it copies the options whose getRemoved() is false into
     * a new list, keeping their order, so editing the result leaves the stored collection
     * unchanged. For example, A kept, B removed and C kept gives [A, C].
     */
    public Collection<WorkFinishOptions> getActiveWorkFinishOptions() {
        if (this.workFinishOptions == null) {
            return null;
        }
        // This local list shadows the field of the same name, which is why the loop reads
        // this.workFinishOptions explicitly.
        ArrayList<WorkFinishOptions> workFinishOptions = new ArrayList<>();
        for (WorkFinishOptions workFinishOption : this.workFinishOptions) {
            if (!workFinishOption.getRemoved()) {
                workFinishOptions.add(workFinishOption);
            }
        }
        return workFinishOptions;
    }

    /**
     * Returns the stored collection itself, removed options included, not a copy.
     */
    public Collection<WorkFinishOptions> getAllWorkFinishOptions() {
        return workFinishOptions;
    }

    public boolean getAllowEditSignedFormFills() {
        return allowEditSignedFormFills;
    }

    public boolean getAllowFinishWorkWithoutFormFill() {
        return allowFinishWorkWithoutFormFill;
    }

    public boolean getAllowMemberChangeWorkStatus() {
        return allowMemberChangeWorkStatus;
    }

    public boolean getAllowMemberCreateResourcePlace() {
        return allowMemberCreateResourcePlace;
    }

    public boolean getAllowMemberCreateWork() {
        return allowMemberCreateWork;
    }

    public boolean getAllowMemberDeleteWork() {
        return allowMemberDeleteWork;
    }

    public boolean getAllowMemberDuplicateFormFill() {
        return allowMemberDuplicateFormFill;
    }

    public boolean getAllowMemberExport() {
        return allowMemberExport;
    }

    public boolean getAllowMemberImportPhotosFromGallery() {
        return allowMemberImportPhotosFromGallery;
    }

    public boolean getAllowMemberToChangePartsAndServices() {
        return allowMemberToChangePartsAndServices;
    }

    public boolean getAllowMembersToChangeWorkAccountMembers() {
        return allowMembersToChangeWorkAccountMembers;
    }

    public boolean getAllowSaveFormFillWithBlankMandatoryFields() {
        return allowSaveFormFillWithBlankMandatoryFields;
    }

    public boolean getAllowWorkAssigneesWithNoResourcePlaceAccess() {
        return allowWorkAssigneesWithNoResourcePlaceAccess;
    }

    public boolean getEnableGeotaggingAttachments() {
        return enableGeotaggingAttachments;
    }

    public boolean getEnablePhotoStamp() {
        return enablePhotoStamp;
    }

    public Integer getLocationAccuracyDistance() {
        return locationAccuracyDistance;
    }

    @Nullable
    public Integer getLocationAccuracyTime() {
        return locationAccuracyTime;
    }

    public PhotoResolution getPhotoResolution() {
        return photoResolution;
    }

    public PhotoStampMode getPhotoStampMode() {
        return photoStampMode;
    }

    public void setAllowEditSignedFormFills(boolean allowEditSignedFormFills) {
        this.allowEditSignedFormFills = allowEditSignedFormFills;
    }

    public void setAllowFinishWorkWithoutFormFill(boolean allowFinishWorkWithoutFormFill) {
        this.allowFinishWorkWithoutFormFill = allowFinishWorkWithoutFormFill;
    }

    public void setAllowMemberChangeWorkStatus(boolean allowMemberChangeWorkStatus) {
        this.allowMemberChangeWorkStatus = allowMemberChangeWorkStatus;
    }

    public void setAllowMemberCreateResourcePlace(boolean allowMemberCreateResourcePlace) {
        this.allowMemberCreateResourcePlace = allowMemberCreateResourcePlace;
    }

    public void setAllowMemberCreateWork(boolean allowMemberCreateWork) {
        this.allowMemberCreateWork = allowMemberCreateWork;
    }

    public void setAllowMemberDeleteWork(boolean allowMemberDeleteWork) {
        this.allowMemberDeleteWork = allowMemberDeleteWork;
    }

    public void setAllowMemberDuplicateFormFill(boolean allowMemberDuplicateFormFill) {
        this.allowMemberDuplicateFormFill = allowMemberDuplicateFormFill;
    }

    public void setAllowMemberExport(boolean allowMemberExport) {
        this.allowMemberExport = allowMemberExport;
    }

    public void setAllowMemberImportPhotosFromGallery(boolean allowMemberImportPhotosFromGallery) {
        this.allowMemberImportPhotosFromGallery = allowMemberImportPhotosFromGallery;
    }

    public void setAllowMemberToChangePartsAndServices(boolean allowMemberToChangePartsAndServices) {
        this.allowMemberToChangePartsAndServices = allowMemberToChangePartsAndServices;
    }

    public void setAllowMembersToChangeWorkAccountMembers(boolean allowMembersToChangeWorkAccountMembers) {
        this.allowMembersToChangeWorkAccountMembers = allowMembersToChangeWorkAccountMembers;
    }

    public void setAllowSaveFormFillWithBlankMandatoryFields(boolean allowSaveFormFillWithBlankMandatoryFields) {
        this.allowSaveFormFillWithBlankMandatoryFields = allowSaveFormFillWithBlankMandatoryFields;
    }

    public void setAllowWorkAssigneesWithNoResourcePlaceAccess(boolean allowWorkAssigneesWithNoResourcePlaceAccess) {
        this.allowWorkAssigneesWithNoResourcePlaceAccess = allowWorkAssigneesWithNoResourcePlaceAccess;
    }

    public void setEnableGeotaggingAttachments(boolean enableGeotaggingAttachments) {
        this.enableGeotaggingAttachments = enableGeotaggingAttachments;
    }

    public void setEnablePhotoStamp(boolean enablePhotoStamp) {
        this.enablePhotoStamp = enablePhotoStamp;
    }

    public void setLocationAccuracyDistance(@NonNull Integer locationAccuracyDistance) {
        this.locationAccuracyDistance = locationAccuracyDistance;
    }

    public void setLocationAccuracyTime(@NonNull Integer locationAccuracyTime) {
        this.locationAccuracyTime = locationAccuracyTime;
    }

    public void setPhotoResolution(PhotoResolution photoResolution) {
        this.photoResolution = photoResolution;
    }

    public void setPhotoStampMode(PhotoStampMode photoStampMode) {
        this.photoStampMode = photoStampMode;
    }

    /**
     * Replaces the reference that both getters read, so passing null makes both
     * getActiveWorkFinishOptions and getAllWorkFinishOptions return null.
     */
    public void setWorkFinishOptions(Collection<WorkFinishOptions> workFinishOptions) {
        this.workFinishOptions = workFinishOptions;
    }

    @Override
    public Integer getId() {
        return id;
    }
}
