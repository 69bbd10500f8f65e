/*
 * Maps one work item to a row of the works table through ORMLite annotations, so a DAO can read
 * and write it by reflection. Most related records are kept twice: as a foreign object (account,
 * form, resource place, project) that ORMLite reloads on query, and as a plain remote id column.
 * Status and sync status live in private string columns and pass through the enum getters and
 * setters, which turn names into WorkStatus and SyncStatusEnum values and back. Local and remote
 * timestamps sit beside them, and getId and getRemoteUpdatedAt serve the UID and SyncEntity
 * interfaces it implements.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.sync.work.WorkStatus;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.SyncStatusEnum;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;

/**
 * Table name the DAO uses; every field marked with DatabaseField below becomes a column of it,
 * while fields without that mark stay in memory only.
 */
@DatabaseTable(tableName = "works")
public class Work implements UID<Integer>, SyncEntity {
    /**
     * Local primary key, filled in by the database on insert; it stays null on a Work that has not
     * been created through the DAO, and it is kept apart from remoteId.
     */
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public Integer remoteId;

    /**
     * Stored as an integer column holding 0 or 1; the column default of 0 means false when an
     * insert gives no value.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "0")
    public Boolean allowNotification;

    /**
     * Filled by ORMLite with the AccountMemberWork rows whose work column points at this row; it
     * is null on an object built in code rather than loaded from the database.
     */
    @ForeignCollectionField(foreignFieldName = "work")
    @Nullable
    public Collection<AccountMemberWork> accountMembersWorks;

    /**
     * Persisted as the account's id column; foreignAutoRefresh makes each query load the full
     * Account, which costs one extra lookup per row.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Account account;
    /**
     * Has no DatabaseField mark, so it is never written to or read from the table and only carries
     * member ids in memory.
     */
    public ArrayList<Integer> accountMemberIds;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public Form form;
    /**
     * Server id of the form, kept as its own column beside the local form reference so it can be
     * read without loading the Form.
     */
    @DatabaseField
    public Integer remoteFormId;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public ResourcePlace resourcePlace;
    @DatabaseField
    @Nullable
    public Integer remoteResourcePlaceId;

    @DatabaseField(canBeNull = false, defaultValue = "")
    public String title;

    @DatabaseField
    @Nullable
    public String details;

    /**
     * Holds a WorkStatus name, NOT_STARTED by default; kept private so that code goes through
     * getStatus and setStatus, which convert between the enum and this text.
     */
    @DatabaseField(canBeNull = false, defaultValue = "NOT_STARTED")
    private String status;

    /**
     * Plain text with FILL_FORM as its column default; unlike status, no enum conversion is
     * applied to it.
     */
    @DatabaseField(canBeNull = false, defaultValue = "FILL_FORM")
    public String workType;

    /**
     * DATE_STRING saves the date as formatted text in the column rather than as a number; the
     * other local and remote dates below use the same type.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date startTime;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date endTime;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date localCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date localUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date localUpdatedStatusToCanceledAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date localUpdatedStatusToFinishedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date localUpdatedStatusToStartedAt;

    @DatabaseField
    @Nullable
    public String contactName;

    @DatabaseField
    @Nullable
    public String contactMobilePhone;

    @DatabaseField
    @Nullable
    public String contactEmail;

    /**
     * Unlike the other dates this column has no DATE_STRING type, so ORMLite stores it with its
     * default Date mapping.
     */
    @DatabaseField
    @Nullable
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date remoteDeletedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date remoteUpdatedAt;

    @DatabaseField
    public Integer remoteAccountId;

    @DatabaseField
    @Nullable
    public Integer remoteProjectId;

    @DatabaseField
    @Nullable
    public Integer remoteTicketId;

    /**
     * canBeNull is not set, so this count may be null on a loaded row; the getter returns the
     * boxed value as it is.
     */
    @DatabaseField
    public Integer fillsCount;

    @DatabaseField
    @Nullable
    public Integer fillsGoal;

    /**
     * Holds a SyncStatusEnum name; a row inserted without a value gets DONE, which isSync reads as
     * already synced.
     */
    @DatabaseField(canBeNull = false, defaultValue = "DONE")
    private String syncStatus;

    @DatabaseField
    public String syncUUID;

    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    @Nullable
    public Project project;

    @DatabaseField
    @Nullable
    public Integer workFinishOptionId;

    /**
     * No-argument constructor that ORMLite needs to create instances by reflection when it reads
     * rows.
     */
    public Work() {}

    public Account getAccount() {
        return account;
    }

    public ArrayList<Integer> getAccountMemberIds() {
        return accountMemberIds;
    }

    @Nullable
    public Collection<AccountMemberWork> getAccountMembersWorks() {
        return accountMembersWorks;
    }

    /**
     * Unboxes the stored Boolean, so allowNotification must be non-null first; a Work made with
     * new Work() and neither loaded nor set throws NullPointerException here.
     */
    public boolean getAllowNotification() {
        return allowNotification;
    }

    @Nullable
    public String getContactEmail() {
        return contactEmail;
    }

    @Nullable
    public String getContactMobilePhone() {
        return contactMobilePhone;
    }

    @Nullable
    public String getContactName() {
        return contactName;
    }

    @Nullable
    public String getDetails() {
        return details;
    }

    @Nullable
    public Date getEndTime() {
        return endTime;
    }

    public Integer getFillsCount() {
        return fillsCount;
    }

    @Nullable
    public Integer getFillsGoal() {
        return fillsGoal;
    }

    public Form getForm() {
        return form;
    }

    @Override
    public Integer getId() {
        return id;
    }

    @Nullable
    public Date getLocalCreatedAt() {
        return localCreatedAt;
    }

    @Nullable
    public Date getLocalUpdatedAt() {
        return localUpdatedAt;
    }

    @Nullable
    public Date getLocalUpdatedStatusToCanceledAt() {
        return localUpdatedStatusToCanceledAt;
    }

    @Nullable
    public Date getLocalUpdatedStatusToFinishedAt() {
        return localUpdatedStatusToFinishedAt;
    }

    @Nullable
    public Date getLocalUpdatedStatusToStartedAt() {
        return localUpdatedStatusToStartedAt;
    }

    @Nullable
    public Project getProject() {
        return project;
    }

    public Integer getRemoteAccountId() {
        return remoteAccountId;
    }

    @Nullable
    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    @Nullable
    public Date getRemoteDeletedAt() {
        return remoteDeletedAt;
    }

    public Integer getRemoteFormId() {
        return remoteFormId;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    @Nullable
    public Integer getRemoteProjectId() {
        return remoteProjectId;
    }

    @Nullable
    public Integer getRemoteResourcePlaceId() {
        return remoteResourcePlaceId;
    }

    @Nullable
    public Integer getRemoteTicketId() {
        return remoteTicketId;
    }

    @Override
    @Nullable
    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    public ResourcePlace getResourcePlace() {
        return resourcePlace;
    }

    @Nullable
    public Date getStartTime() {
        return startTime;
    }

    /**
     * Converts the stored name with WorkStatus.findEnum on every call, so a change made through
     * setStatus shows at once.
     */
    public WorkStatus getStatus() {
        return WorkStatus.findEnum(status);
    }

    /**
     * Converts the stored name with SyncStatusEnum.mapper on every call; isSync relies on this
     * result.
     */
    public SyncStatusEnum getSyncStatus() {
        return SyncStatusEnum.mapper(syncStatus);
    }

    public String getSyncUUID() {
        return syncUUID;
    }

    public String getTitle() {
        return title;
    }

    @Nullable
    public Integer getWorkFinishOptionId() {
        return workFinishOptionId;
    }

    public String getWorkType() {
        return workType;
    }

    /**
     * Calling equals on the DONE constant keeps this false instead of throwing when the mapper
     * yields null.
     */
    public boolean isSync() {
        return SyncStatusEnum.DONE.equals(getSyncStatus());
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAccountMemberIds(ArrayList<Integer> accountMemberIds) {
        this.accountMemberIds = accountMemberIds;
    }

    public void setAllowNotification(boolean allowNotification) {
        this.allowNotification = allowNotification;
    }

    public void setContactEmail(@Nullable String contactEmail) {
        this.contactEmail = contactEmail;
    }

    public void setContactMobilePhone(@Nullable String contactMobilePhone) {
        this.contactMobilePhone = contactMobilePhone;
    }

    public void setContactName(@Nullable String contactName) {
        this.contactName = contactName;
    }

    public void setDetails(@Nullable String details) {
        this.details = details;
    }

    public void setEndTime(@Nullable Date endTime) {
        this.endTime = endTime;
    }

    public void setFillsCount(Integer fillsCount) {
        this.fillsCount = fillsCount;
    }

    public void setFillsGoal(@Nullable Integer fillsGoal) {
        this.fillsGoal = fillsGoal;
    }

    public void setForm(Form form) {
        this.form = form;
    }

    public void setLocalCreatedAt(@Nullable Date localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setLocalUpdatedAt(@Nullable Date localUpdatedAt) {
        this.localUpdatedAt = localUpdatedAt;
    }

    public void setLocalUpdatedStatusToCanceledAt(@Nullable Date localUpdatedStatusToCanceledAt) {
        this.localUpdatedStatusToCanceledAt = localUpdatedStatusToCanceledAt;
    }

    public void setLocalUpdatedStatusToFinishedAt(@Nullable Date localUpdatedStatusToFinishedAt) {
        this.localUpdatedStatusToFinishedAt = localUpdatedStatusToFinishedAt;
    }

    public void setLocalUpdatedStatusToStartedAt(@Nullable Date localUpdatedStatusToStartedAt) {
        this.localUpdatedStatusToStartedAt = localUpdatedStatusToStartedAt;
    }

    public void setProject(@Nullable Project project) {
        this.project = project;
    }

    public void setRemoteAccountId(Integer remoteAccountId) {
        this.remoteAccountId = remoteAccountId;
    }

    public void setRemoteCreatedAt(@Nullable Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteDeletedAt(@Nullable Date remoteDeletedAt) {
        this.remoteDeletedAt = remoteDeletedAt;
    }

    public void setRemoteFormId(Integer remoteFormId) {
        this.remoteFormId = remoteFormId;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemoteProjectId(@Nullable Integer remoteProjectId) {
        this.remoteProjectId = remoteProjectId;
    }

    public void setRemoteResourcePlaceId(@Nullable Integer remoteResourcePlaceId) {
        this.remoteResourcePlaceId = remoteResourcePlaceId;
    }

    public void setRemoteTicketId(@Nullable Integer remoteTicketId) {
        this.remoteTicketId = remoteTicketId;
    }

    public void setRemoteUpdatedAt(@Nullable Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    public void setResourcePlace(ResourcePlace resourcePlace) {
        this.resourcePlace = resourcePlace;
    }

    public void setStartTime(@Nullable Date startTime) {
        this.startTime = startTime;
    }

    /**
     * Stores the enum's name, the text getStatus reads back; a null argument throws
     * NullPointerException at name().
     */
    public void setStatus(WorkStatus status) {
        this.status = status.name();
    }

    /**
     * Same storage rule as setStatus: the name written here is what SyncStatusEnum.mapper reads
     * back, and a null argument throws.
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

    public void setWorkFinishOptionId(@Nullable Integer workFinishOptionId) {
        this.workFinishOptionId = workFinishOptionId;
    }

    public void setWorkType(String workType) {
        this.workType = workType;
    }

    // The argument is ignored; all fields are left unset.
    public Work(int ignored) {}
}
