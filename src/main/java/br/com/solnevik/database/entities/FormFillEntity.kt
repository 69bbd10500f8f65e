/*
 * Maps one form fill to a row of the Room table form_fills, holding a local key beside the
 * server's ids and timestamps so a row can be paired with its remote record. Sync state sits next
 * to the content: syncStatus, syncUUID, itHasModified and the removed flag.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * Passing null as id lets Room assign the next key on insert. The column defaults (removed 0,
 * syncStatus DONE, itHasModified 0, isValid 1) only reach rows written without those columns, such
 * as by raw SQL, because the constructor demands non-null values for them.
 */
@Entity(tableName = "form_fills")
data class FormFillEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,

    @ColumnInfo(name = "remoteId") @JvmField val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") @JvmField val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") @JvmField val remoteUpdatedAt: String?,
    @Deprecated("This attribute isn't used in API")
    @ColumnInfo(name = "remoteDeletedAt") @JvmField val remoteDeletedAt: String?,

    @ColumnInfo(name = "localCreatedAt") @JvmField val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") @JvmField val localUpdatedAt: String?,
    @ColumnInfo(name = "syncUUID") @JvmField val syncUUID: String?,
    @ColumnInfo(name = "removed", defaultValue = "0") @JvmField val removed: Boolean,

    @ColumnInfo(name = "documentNumber") @JvmField val documentNumber: Int?,
    @ColumnInfo(name = "title") @JvmField val title: String?,

    @ColumnInfo(name = "syncStatus", defaultValue = "DONE") @JvmField val syncStatus: LocalSyncStatusEnum,

    @ColumnInfo(name = "remoteWorkId") @JvmField val remoteWorkID: Int?,
    @ColumnInfo(name = "remoteResourceId") @JvmField val remoteResourceId: Int?,
    @ColumnInfo(name = "remoteCreatedById") @JvmField val remoteCreatedByID: Int?,
    @ColumnInfo(name = "remoteUpdatedById") @JvmField val remoteUpdatedByID: Int?,

    @ColumnInfo(name = "createdByUser_id") @JvmField val createdByUserID: Int?,
    @ColumnInfo(name = "updatedByUser_id") @JvmField val updatedByUserID: Int?,
    @ColumnInfo(name = "itHasModified", defaultValue = "0") @JvmField val itHasModified: Boolean,
    @ColumnInfo(name = "isValid", defaultValue = "1") @JvmField val isValid: Boolean,
    @ColumnInfo(name = "work_id") @JvmField val workID: Int?,
    @ColumnInfo(name = "resource_id") @JvmField val resourceID: Int?,
)
