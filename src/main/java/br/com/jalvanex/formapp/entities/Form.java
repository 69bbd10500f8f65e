/*
 * Maps a row of the forms table: a form definition owned by an Account, with remote ids, a sync
 * UUID, local and remote timestamps, a status string and two resource flags. The sync code reaches
 * it through SyncEntity, whose getRemoteUpdatedAt this class provides. Its FormSections come from
 * a foreign collection keyed on their form field, while formImage exists only in memory. The
 * accessors are plain pass-throughs with no validation, so callers keep related values such as
 * account and remoteAccountId consistent.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.NonNull;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = "forms")
public class Form implements UID<Integer>, SyncEntity {

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Stored in the account_id column as the Account key and auto-refreshed on load, so getAccount
     * returns a filled object rather than one holding only its id.
     */
    @DatabaseField(columnName = "account_id", foreign = true, foreignAutoRefresh = true)
    public Account account;

    @DatabaseField
    public String name;

    @DatabaseField
    public Integer remoteAccountId;

    @DatabaseField
    public Integer remoteId;

    @DatabaseField
    public String syncUUID;

    /**
     * All five timestamps are stored as formatted text by DATE_STRING and any of them may be null;
     * only remoteUpdatedAt is exposed through the SyncEntity override.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteDeletedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    /**
     * Never null in the table; rows inserted without a status get ACTIVE, and LONG_STRING lets the
     * column hold longer text than a plain string field.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.LONG_STRING, defaultValue = "ACTIVE")
    public String status;

    /**
     * Both flags are 0 or 1 columns defaulting to false; mandatoryResource also starts false in
     * memory, and cannotRepeatResource is false by the Java default.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public boolean mandatoryResource = false;

    @DatabaseField(canBeNull = false, dataType = DataType.BOOLEAN_INTEGER, defaultValue = "FALSE")
    public boolean cannotRepeatResource;

    /**
     * Not annotated, so ORMLite neither stores nor loads it; it holds only what setFormImage put
     * there and is null on rows read from the database.
     */
    public FormImage formImage;

    /**
     * Filled by ORMLite with the FormSection rows whose form column points here. Without eager it
     * is a lazy collection, so iterating it runs queries against the database.
     */
    @ForeignCollectionField(foreignFieldName = "form")
    public Collection<FormSection> formSections;

    public Account getAccount() {
        return this.account;
    }

    @Override
    public Date getRemoteUpdatedAt() {
        return this.remoteUpdatedAt;
    }

    public String getName() {
        return this.name;
    }

    public String getSyncUUID() {
        return this.syncUUID;
    }

    public Integer getRemoteAccountId() {
        return this.remoteAccountId;
    }

    public Integer getRemoteId() {
        return this.remoteId;
    }

    public FormImage getFormImage() {
        return this.formImage;
    }

    public Collection<FormSection> getFormSections() {
        return this.formSections;
    }

    public String getStatus() {
        return status;
    }

    public boolean isMandatoryResource() {
        return mandatoryResource;
    }

    public boolean isCannotRepeatResource() {
        return cannotRepeatResource;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    @Override
    public Integer getId() {
        return this.id;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    /**
     * Takes a boxed Boolean and unboxes it into the primitive field, so passing null throws
     * NullPointerException.
     */
    public void setCannotRepeatResource(Boolean cannotRepeatResource) {
        this.cannotRepeatResource = cannotRepeatResource;
    }

    public void setFormImage(FormImage formImage) {
        this.formImage = formImage;
    }

    public void setFormSections(Collection<FormSection> formSections) {
        this.formSections = formSections;
    }

    public Date getRemoteDeletedAt() {
        return remoteDeletedAt;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteDeletedAt(Date remoteDeletedAt) {
        this.remoteDeletedAt = remoteDeletedAt;
    }

    public void setRemoteUpdatedAt(Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemoteAccountId(Integer accountId) {
        this.remoteAccountId = accountId;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    /**
     * The NonNull marker matches the column, which is declared not null.
     */
    public void setStatus(@NonNull String status) {
        this.status = status;
    }

    public void setLocalCreatedAt(Date localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public Date getLocalCreatedAt() {
        return localCreatedAt;
    }

    public Date getLocalUpdatedAt() {
        return localUpdatedAt;
    }

    public void setLocalUpdatedAt(Date localUpdatedAt) {
        this.localUpdatedAt = localUpdatedAt;
    }

    public void setSyncUUID(String syncUUID) {
        this.syncUUID = syncUUID;
    }

    public void setMandatoryResource(boolean mandatoryResource) {
        this.mandatoryResource = mandatoryResource;
    }
}
