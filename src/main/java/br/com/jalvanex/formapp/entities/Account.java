/*
 * Maps one row of the accounts table through ORMLite. Each row holds a company name, links to a
 * preferences row and a paid-modules row, server-side ids and timestamps, and Date markers that
 * mostly come in remote/synced pairs. Every value is a public field with a plain getter and
 * setter, except status: it is private, stored as text and exposed as StatusEntityEnum. Reading an
 * account also loads both linked rows, and creating one also inserts any linked row that has no id
 * yet.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.StatusEntityEnum;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Date;

/**
 * Of the methods below, getRemoteUpdatedAt and getId are the only ones marked as overrides of
 * these interfaces.
 */
@DatabaseTable(tableName = "accounts")
public class Account implements UID<Integer>, SyncEntity {
    /**
     * When an Account is created, foreignAutoCreate makes ORMLite insert this AccountPreferences
     * first if it has no id yet. When an Account is read, foreignAutoRefresh loads it, following
     * nested references down to three levels.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 3)
    public AccountPreferences accountPreferences;
    @DatabaseField
    public String company;

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Linked the same way as accountPreferences, but nested references are refreshed four levels
     * deep instead of three.
     */
    @DatabaseField(foreign = true, foreignAutoCreate = true, foreignAutoRefresh = true, maxForeignAutoRefreshLevel = 4)
    public PaidModules paidModules;

    /**
     * DATE_STRING stores the Date in the column as formatted text, not as a numeric timestamp, and
     * every Date column in this table uses it.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteAccountMembersVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteAccountVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteFormFillsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteFormsVersion;

    /**
     * Separate from id: the database assigns id on insert, while this column holds whatever value
     * is set from outside and may stay null.
     */
    @DatabaseField
    public Integer remoteId;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date remotePartsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteProjectsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteResourcePlacesVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date remoteServiceVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteWorksVersion;

    /**
     * Holds the enum constant's name as text, with getStatus and setStatus converting at the
     * boundary. The column rejects null and defaults to ACTIVE.
     */
    @DatabaseField(canBeNull = false, dataType = DataType.LONG_STRING, defaultValue = "ACTIVE")
    private String status;

    /**
     * Each synced marker has a remote marker with the same suffix: AccountMembers, FormFills,
     * Forms, Parts, Projects, ResourcePlaces, Service and Works. remoteAccountVersion is the only
     * remote version marker without a synced partner.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date syncedAccountMembersVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date syncedFormFillsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date syncedFormsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date syncedPartsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date syncedProjectsVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date syncedResourcePlacesVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    @Nullable
    public Date syncedServiceVersion;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date syncedWorksVersion;

    /**
     * ORMLite builds each row object with this no-argument constructor and then fills its fields.
     */
    public Account() {
    }

    public AccountPreferences getAccountPreferences() {
        return accountPreferences;
    }

    public String getCompany() {
        return company;
    }

    @Nullable
    public PaidModules getPaidModules() {
        return paidModules;
    }

    public Date getRemoteAccountMembersVersion() {
        return remoteAccountMembersVersion;
    }

    public Date getRemoteAccountVersion() {
        return remoteAccountVersion;
    }

    public Date getRemoteCreatedAt() {
        return remoteCreatedAt;
    }

    public Date getRemoteFormFillsVersion() {
        return remoteFormFillsVersion;
    }

    public Date getRemoteFormsVersion() {
        return remoteFormsVersion;
    }

    public Integer getRemoteId() {
        return remoteId;
    }

    @Nullable
    public Date getRemotePartsVersion() {
        return remotePartsVersion;
    }

    public Date getRemoteProjectsVersion() {
        return remoteProjectsVersion;
    }

    public Date getRemoteResourcePlacesVersion() {
        return remoteResourcePlacesVersion;
    }

    @Nullable
    public Date getRemoteServiceVersion() {
        return remoteServiceVersion;
    }

    @Override
    public Date getRemoteUpdatedAt() {
        return remoteUpdatedAt;
    }

    public Date getRemoteWorksVersion() {
        return remoteWorksVersion;
    }

    /**
     * No enum instance is kept; every call passes the raw stored text to
     * StatusEntityEnum.Companion.wrapper.
     */
    public StatusEntityEnum getStatus() {
        return StatusEntityEnum.Companion.wrapper(status);
    }

    public Date getSyncedAccountMembersVersion() {
        return syncedAccountMembersVersion;
    }

    public Date getSyncedFormFillsVersion() {
        return syncedFormFillsVersion;
    }

    public Date getSyncedFormsVersion() {
        return syncedFormsVersion;
    }

    @Nullable
    public Date getSyncedPartsVersion() {
        return syncedPartsVersion;
    }

    public Date getSyncedProjectsVersion() {
        return syncedProjectsVersion;
    }

    public Date getSyncedResourcePlacesVersion() {
        return syncedResourcePlacesVersion;
    }

    @Nullable
    public Date getSyncedServiceVersion() {
        return syncedServiceVersion;
    }

    public Date getSyncedWorksVersion() {
        return syncedWorksVersion;
    }

    public void setAccountPreferences(AccountPreferences accountPreferences) {
        this.accountPreferences = accountPreferences;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setPaidModules(PaidModules paidModules) {
        this.paidModules = paidModules;
    }

    public void setRemoteAccountMembersVersion(Date remoteAccountMembersVersion) {
        this.remoteAccountMembersVersion = remoteAccountMembersVersion;
    }

    public void setRemoteAccountVersion(Date remoteAccountVersion) {
        this.remoteAccountVersion = remoteAccountVersion;
    }

    public void setRemoteCreatedAt(Date remoteCreatedAt) {
        this.remoteCreatedAt = remoteCreatedAt;
    }

    public void setRemoteFormFillsVersion(Date remoteFormFillsVersion) {
        this.remoteFormFillsVersion = remoteFormFillsVersion;
    }

    public void setRemoteFormsVersion(Date remoteFormsVersion) {
        this.remoteFormsVersion = remoteFormsVersion;
    }

    public void setRemoteId(Integer remoteId) {
        this.remoteId = remoteId;
    }

    public void setRemotePartsVersion(@Nullable Date remotePartsVersion) {
        this.remotePartsVersion = remotePartsVersion;
    }

    public void setRemoteProjectsVersion(Date remoteProjectsVersion) {
        this.remoteProjectsVersion = remoteProjectsVersion;
    }

    public void setRemoteResourcePlacesVersion(Date remoteResourcePlacesVersion) {
        this.remoteResourcePlacesVersion = remoteResourcePlacesVersion;
    }

    public void setRemoteServiceVersion(@Nullable Date remoteServiceVersion) {
        this.remoteServiceVersion = remoteServiceVersion;
    }

    public void setRemoteUpdatedAt(Date remoteUpdatedAt) {
        this.remoteUpdatedAt = remoteUpdatedAt;
    }

    public void setRemoteWorksVersion(Date remoteWorksVersion) {
        this.remoteWorksVersion = remoteWorksVersion;
    }

    /**
     * Stores name(), so a null argument throws NullPointerException, and getStatus later reads
     * back exactly that text.
     */
    public void setStatus(StatusEntityEnum statusEntity) {
        this.status = statusEntity.name();
    }

    public void setSyncedAccountMembersVersion(Date syncedAccountMembersVersion) {
        this.syncedAccountMembersVersion = syncedAccountMembersVersion;
    }

    public void setSyncedFormFillsVersion(Date syncedFormFillsVersion) {
        this.syncedFormFillsVersion = syncedFormFillsVersion;
    }

    public void setSyncedFormsVersion(Date syncedFormsVersion) {
        this.syncedFormsVersion = syncedFormsVersion;
    }

    public void setSyncedPartsVersion(Date syncedPartsVersion) {
        this.syncedPartsVersion = syncedPartsVersion;
    }

    public void setSyncedProjectsVersion(Date syncedProjectsVersion) {
        this.syncedProjectsVersion = syncedProjectsVersion;
    }

    public void setSyncedResourcePlacesVersion(Date syncedResourcePlacesVersion) {
        this.syncedResourcePlacesVersion = syncedResourcePlacesVersion;
    }

    public void setSyncedServiceVersion(@Nullable Date syncedServiceVersion) {
        this.syncedServiceVersion = syncedServiceVersion;
    }

    public void setSyncedWorksVersion(Date syncedWorksVersion) {
        this.syncedWorksVersion = syncedWorksVersion;
    }

    @Override
    public Integer getId() {
        return id;
    }

    /**
     * Ignores its argument, giving the same result as the no-argument constructor: every field,
     * status included, starts null.
     */
    public Account(int i) {
    }
}
