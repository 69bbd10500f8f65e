package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalCustomerPlaceResourceTypeEnum
import br.com.solnevik.database.enums.LocalPersonTypeEnum
import br.com.solnevik.database.enums.LocalStatusEntityEnum
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * Room derives this table's schema from the constructor below, so renaming a column, changing a
 * default or adding a field changes the schema and needs a database migration.
 */
@Entity(
    tableName = "customer_place_resource"
)
/**
 * One table holds every kind of row, told apart by resourcePlaceType. Pass a null id to have Room
 * assign a new row id on insert. The defaultValue strings only fill rows that SQL writes without
 * those columns, such as rows already present when a column is added. They must be text the enum
 * columns can read back, because Kotlin callers always pass explicit values.
 */
data class CustomerPlaceAndResourceEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "account_id") val accountID: Int?,
    @ColumnInfo(name = "address") val address: String?,
    @ColumnInfo(name = "brand") val brand: String?,
    @ColumnInfo(name = "companyName") val companyName: String?,
    @ColumnInfo(name = "contactEmail") val contactEmail: String?,
    @ColumnInfo(name = "contactMobilePhone") val contactMobilePhone: String?,
    @ColumnInfo(name = "contactName") val contactName: String?,
    @ColumnInfo(name = "details") val details: String?,
    @ColumnInfo(name = "documentNumber") val documentNumber: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "hierarchyAddress") val hierarchyAddress: String?,
    @ColumnInfo(name = "hierarchyLatitude") val hierarchyLatitude: String?,
    @ColumnInfo(name = "hierarchyLevel") val hierarchyLevel: Int?,
    @ColumnInfo(name = "hierarchyLongitude") val hierarchyLongitude: String?,
    @ColumnInfo(name = "hierarchyName") val hierarchyName: String?,
    @ColumnInfo(name = "latitude") val latitude: String?,
    @ColumnInfo(name = "localCreatedAt") val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") val localUpdatedAt: String?,
    @ColumnInfo(name = "longitude") val longitude: String?,
    @ColumnInfo(name = "model") val model: String?,
    @ColumnInfo(name = "municipalRegistration") val municipalRegistration: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "parent_id") val parentID: Int?,
    @ColumnInfo(name = "personType") val personType: LocalPersonTypeEnum?,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "remoteAccountId") val remoteAccountId: Int?,
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteParentId") val remoteParentID: Int?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,
    @ColumnInfo(name = "serialNumber") val serialNumber: String?,
    @ColumnInfo(name = "stateRegistration") val stateRegistration: String?,
    @ColumnInfo(name = "status", defaultValue = "ACTIVE") val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "syncStatus", defaultValue = "DONE") val syncStatus: LocalSyncStatusEnum,
    @ColumnInfo(name = "syncUUID") val syncUUID: String?,
    @ColumnInfo(name = "resourcePlaceType", defaultValue = "CUSTOMER") val type: LocalCustomerPlaceResourceTypeEnum,
)
