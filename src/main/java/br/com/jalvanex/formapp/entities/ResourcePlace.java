/*
 * Maps one row of the customer_place_resource table through ORMLite annotations, holding contact,
 * registration, equipment and location text for a place together with its remote identifiers and
 * sync bookkeeping. Person type, place type, sync status and status are stored as enum names in
 * private String columns. Their setters take enums and their getters convert back through the enum
 * classes' mapper or wrapper methods, so callers only handle enums for those four. The parent
 * reference and the children collection let rows form a tree, and account ties each row to an
 * Account.
 */
package br.com.jalvanex.formapp.entities;

import androidx.annotation.Nullable;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;
import br.com.jalvanex.formapp.util.SyncEntity;
import br.com.solnevik.app.enums.PersonTypeEnum;
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum;
import br.com.solnevik.app.enums.StatusEntityEnum;
import br.com.solnevik.app.enums.SyncStatusEnum;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.field.ForeignCollectionField;
import com.j256.ormlite.table.DatabaseTable;

import java.util.Collection;
import java.util.Date;

@DatabaseTable(tableName = "customer_place_resource")
public class ResourcePlace implements UID<Integer>, SyncEntity {

    /**
     * Null on a new instance; ORMLite fills it with the database-generated key when the row is
     * created, and getId exposes it for the UID contract.
     */
    @DatabaseField(generatedId = true)
    public Integer id;

    @DatabaseField
    public String address;

    @DatabaseField
    public String brand;

    @DatabaseField
    public String companyName;

    @DatabaseField
    public String contactEmail;

    @DatabaseField
    public String contactMobilePhone;

    @DatabaseField
    public String contactName;

    @DatabaseField
    public String details;

    @DatabaseField
    public String documentNumber;

    @DatabaseField
    public String email;

    @DatabaseField
    public String hierarchyAddress;

    @DatabaseField
    public String hierarchyName;

    /**
     * Coordinates, both of the hierarchy and of the place itself, are kept as strings; nothing in
     * this class parses or checks them.
     */
    @DatabaseField
    public String hierarchyLatitude;

    @DatabaseField
    public String hierarchyLongitude;

    @DatabaseField
    public String latitude;

    @DatabaseField
    public String longitude;

    @DatabaseField
    public String model;

    @DatabaseField
    public String municipalRegistration;

    @DatabaseField
    public String name;

    @DatabaseField
    public String phone;

    @DatabaseField
    public Integer hierarchyLevel;

    /**
     * Holds a PersonTypeEnum name or null, and is reached only through getPersonType and
     * setPersonType.
     */
    @DatabaseField
    private String personType;

    /**
     * The server-side identifier, separate from the local generated id; it stays null until a
     * caller sets it.
     */
    @DatabaseField
    public Integer remoteId;

    /**
     * DATE_STRING stores the Date as a formatted text column rather than a numeric timestamp; the
     * four date fields below all use it.
     */
    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date remoteUpdatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localCreatedAt;

    @DatabaseField(dataType = DataType.DATE_STRING)
    public Date localUpdatedAt;

    /**
     * Declared NOT NULL with DONE as the column default, but that default lives in the table
     * definition only, so on a fresh in-memory instance this field is still null until
     * setSyncStatus runs.
     */
    @DatabaseField(defaultValue = "DONE", canBeNull = false)
    private String syncStatus;

    @DatabaseField
    public String syncUUID;

    /**
     * Same pattern as syncStatus, with CUSTOMER as the column default.
     */
    @DatabaseField(canBeNull = false, defaultValue = "CUSTOMER")
    private String resourcePlaceType;

    /**
     * Kept next to the parent object reference; this class does not keep the two in step, so a
     * caller setting one must set the other if both are needed.
     */
    @DatabaseField
    public Integer remoteParentId;

    @DatabaseField
    public Integer remoteAccountId;

    @DatabaseField
    public String serialNumber;

    @DatabaseField
    public String stateRegistration;

    /**
     * Text column, NOT NULL, with ACTIVE as the column default; holds a StatusEntityEnum name.
     */
    @DatabaseField(dataType = DataType.LONG_STRING, canBeNull = false, defaultValue = "ACTIVE")
    private String status;

    /**
     * Only the account's id is stored, and without auto refresh a loaded row carries an Account
     * object with just its id filled in until that Account is refreshed through its own DAO.
     */
    @DatabaseField(foreign = true)
    public Account account;

    /**
     * Auto refresh makes ORMLite run an extra query to load the whole parent when this row is
     * read; a null parent marks a root of the tree.
     */
    @DatabaseField(foreign = true, foreignAutoRefresh = true)
    public ResourcePlace parent;

    /**
     * Filled by ORMLite with the rows whose parent column points at this row, so it reflects
     * stored data: a child's setParent only shows here after that child is saved. On an instance
     * built with new it is null.
     */
    @ForeignCollectionField(foreignFieldName = "parent")
    public Collection<ResourcePlace> children;

    /**
     * ORMLite needs a no-argument constructor to build instances when reading rows.
     */
    public ResourcePlace() {}

    public Account getAccount() {
        return this.account;
    }

    public String getAddress() {
        return this.address;
    }

    public String getBrand() {
        return this.brand;
    }

    public Collection<ResourcePlace> getChildren() {
        return this.children;
    }

    public String getCompanyName() {
        return this.companyName;
    }

    /**
     * The three contact accessors are marked Nullable, so callers must handle a missing contact.
     */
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

    public String getDetails() {
        return this.details;
    }

    public String getDocumentNumber() {
        return this.documentNumber;
    }

    public String getEmail() {
        return this.email;
    }

    public String getHierarchyAddress() {
        return this.hierarchyAddress;
    }

    public String getHierarchyLatitude() {
        return this.hierarchyLatitude;
    }

    public Integer getHierarchyLevel() {
        return this.hierarchyLevel;
    }

    public String getHierarchyLongitude() {
        return this.hierarchyLongitude;
    }

    public String getHierarchyName() {
        return this.hierarchyName;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public Date getLocalCreatedAt() {
        return this.localCreatedAt;
    }

    public Date getLocalUpdatedAt() {
        return this.localUpdatedAt;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getModel() {
        return this.model;
    }

    public String getMunicipalRegistration() {
        return this.municipalRegistration;
    }

    public String getName() {
        return this.name;
    }

    public ResourcePlace getParent() {
        return this.parent;
    }

    /**
     * Converts the stored name through PersonTypeEnum.mapper; marked Nullable, for instance when
     * personType was never set or was cleared.
     */
    @Nullable
    public PersonTypeEnum getPersonType() {
        return PersonTypeEnum.mapper(personType);
    }

    public String getPhone() {
        return this.phone;
    }

    public Integer getRemoteAccountId() {
        return this.remoteAccountId;
    }

    public Date getRemoteCreatedAt() {
        return this.remoteCreatedAt;
    }

    public Integer getRemoteId() {
        return this.remoteId;
    }

    public Integer getRemoteParentId() {
        return this.remoteParentId;
    }

    /**
     * Implements an interface method, so the value returned here is what code working through that
     * interface sees.
     */
    @Override
    public Date getRemoteUpdatedAt() {
        return this.remoteUpdatedAt;
    }

    /**
     * Passes the raw stored name to ResourcePlaceTypeEnum.mapper; on an unsaved new instance the
     * field is still null, because the CUSTOMER default applies only inside the database.
     */
    public ResourcePlaceTypeEnum getResourcePlaceType() {
        return ResourcePlaceTypeEnum.mapper(this.resourcePlaceType);
    }

    public String getSerialNumber() {
        return this.serialNumber;
    }

    public String getStateRegistration() {
        return this.stateRegistration;
    }

    /**
     * Goes through StatusEntityEnum.wrapper, not a mapper method, unlike the other enum getters
     * here.
     */
    public StatusEntityEnum getStatus() {
        return StatusEntityEnum.wrapper(status);
    }

    public SyncStatusEnum getSyncStatus() {
        return SyncStatusEnum.mapper(this.syncStatus);
    }

    public String getSyncUUID() {
        return this.syncUUID;
    }

    public void setAccount(Account account) {
        this.account = account;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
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

    public void setDetails(String details) {
        this.details = details;
    }

    public void setDocumentNumber(String documentNumber) {
        this.documentNumber = documentNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHierarchyAddress(String hierarchyAddress) {
        this.hierarchyAddress = hierarchyAddress;
    }

    public void setHierarchyLatitude(String hierarchyLatitude) {
        this.hierarchyLatitude = hierarchyLatitude;
    }

    public void setHierarchyLevel(Integer hierarchyLevel) {
        this.hierarchyLevel = hierarchyLevel;
    }

    public void setHierarchyLongitude(String hierarchyLongitude) {
        this.hierarchyLongitude = hierarchyLongitude;
    }

    public void setHierarchyName(String hierarchyName) {
        this.hierarchyName = hierarchyName;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLocalCreatedAt(Date localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setLocalUpdatedAt(Date localUpdatedAt) {
        this.localUpdatedAt = localUpdatedAt;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setMunicipalRegistration(String municipalRegistration) {
        this.municipalRegistration = municipalRegistration;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParent(ResourcePlace parent) {
        this.parent = parent;
    }

    /**
     * Null-safe: passing null clears the column, whereas the other enum setters below throw
     * NullPointerException on null because they call name() directly.
     */
    public void setPersonType(@Nullable PersonTypeEnum pte) {
        this.personType = pte == null ? null : pte.name();
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setRemoteAccountId(Integer remoteAccountId) {
        this.remoteAccountId = remoteAccountId;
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

    /**
     * Stores rpte.name(), so the column keeps the constant's exact name, for example CUSTOMER.
     */
    public void setResourcePlaceType(ResourcePlaceTypeEnum rpte) {
        this.resourcePlaceType = rpte.name();
    }

    public void setSerialNumber(String serialNumber) {
        this.serialNumber = serialNumber;
    }

    public void setStateRegistration(String stateRegistration) {
        this.stateRegistration = stateRegistration;
    }

    public void setStatus(StatusEntityEnum see) {
        this.status = see.name();
    }

    /**
     * Stores sse.name(), which getSyncStatus later reads back through SyncStatusEnum.mapper.
     */
    public void setSyncStatus(SyncStatusEnum sse) {
        this.syncStatus = sse.name();
    }

    public void setSyncUUID(String syncUUID) {
        this.syncUUID = syncUUID;
    }

    /**
     * Required by UID; returns the local generated key, not remoteId.
     */
    @Override
    public Integer getId() {
        return id;
    }

    // The argument is ignored; fields keep their defaults.
    public ResourcePlace(int ignored) {}
}
