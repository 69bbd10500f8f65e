/*
 * Defines the Room row for the customer_place_resource table, where customers, places and
 * resources share one table and are told apart by the resourcePlaceType column. Each row carries
 * local links (id, parent_id, account_id) beside their server-side counterparts (remoteId,
 * remoteParentId, remoteAccountId), plus local and remote timestamps and a sync status with a sync
 * UUID.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalCustomerPlaceResourceTypeEnum
import br.com.solnevik.database.enums.LocalPersonTypeEnum
import br.com.solnevik.database.enums.LocalStatusEntityEnum
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * Queries must use this table name. No indices or foreign keys are declared, so parent_id and
 * account_id are plain integer columns with no referential check.
 */
@Entity(
    tableName = "customer_place_resource"
)
/**
 * The id is nullable with autoGenerate, so inserting a row with a null id lets SQLite assign the
 * key. The SQL defaults ACTIVE, DONE and CUSTOMER apply only to SQL inserts that omit those
 * columns, such as in a migration. Room inserts always write them, because the constructor
 * requires status, syncStatus and type to be non-null. Coordinates and timestamps are stored as
 * text, so SQL ordering on them compares strings rather than numbers or dates.
 */
data class CustomerPlaceAndResourceEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,
    @ColumnInfo(name = "remoteId") @JvmField val remoteID: Int?,
    @ColumnInfo(name = "account_id") @JvmField val accountID: Int?,
    @ColumnInfo(name = "address") @JvmField val address: String?,
    @ColumnInfo(name = "brand") @JvmField val brand: String?,
    @ColumnInfo(name = "companyName") @JvmField val companyName: String?,
    @ColumnInfo(name = "contactEmail") @JvmField val contactEmail: String?,
    @ColumnInfo(name = "contactMobilePhone") @JvmField val contactMobilePhone: String?,
    @ColumnInfo(name = "contactName") @JvmField val contactName: String?,
    @ColumnInfo(name = "details") @JvmField val details: String?,
    @ColumnInfo(name = "documentNumber") @JvmField val documentNumber: String?,
    @ColumnInfo(name = "email") @JvmField val email: String?,
    @ColumnInfo(name = "hierarchyAddress") @JvmField val hierarchyAddress: String?,
    @ColumnInfo(name = "hierarchyLatitude") @JvmField val hierarchyLatitude: String?,
    @ColumnInfo(name = "hierarchyLevel") @JvmField val hierarchyLevel: Int?,
    @ColumnInfo(name = "hierarchyLongitude") @JvmField val hierarchyLongitude: String?,
    @ColumnInfo(name = "hierarchyName") @JvmField val hierarchyName: String?,
    @ColumnInfo(name = "latitude") @JvmField val latitude: String?,
    @ColumnInfo(name = "localCreatedAt") @JvmField val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") @JvmField val localUpdatedAt: String?,
    @ColumnInfo(name = "longitude") @JvmField val longitude: String?,
    @ColumnInfo(name = "model") @JvmField val model: String?,
    @ColumnInfo(name = "municipalRegistration") @JvmField val municipalRegistration: String?,
    @ColumnInfo(name = "name") @JvmField val name: String?,
    @ColumnInfo(name = "parent_id") @JvmField val parentID: Int?,
    @ColumnInfo(name = "personType") @JvmField val personType: LocalPersonTypeEnum?,
    @ColumnInfo(name = "phone") @JvmField val phone: String?,
    @ColumnInfo(name = "remoteAccountId") @JvmField val remoteAccountId: Int?,
    @ColumnInfo(name = "remoteCreatedAt") @JvmField val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteParentId") @JvmField val remoteParentID: Int?,
    @ColumnInfo(name = "remoteUpdatedAt") @JvmField val remoteUpdatedAt: String?,
    @ColumnInfo(name = "serialNumber") @JvmField val serialNumber: String?,
    @ColumnInfo(name = "stateRegistration") @JvmField val stateRegistration: String?,
    @ColumnInfo(name = "status", defaultValue = "ACTIVE") @JvmField val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "syncStatus", defaultValue = "DONE") @JvmField val syncStatus: LocalSyncStatusEnum,
    @ColumnInfo(name = "syncUUID") @JvmField val syncUUID: String?,
    @ColumnInfo(name = "resourcePlaceType", defaultValue = "CUSTOMER") @JvmField val type: LocalCustomerPlaceResourceTypeEnum,
)
