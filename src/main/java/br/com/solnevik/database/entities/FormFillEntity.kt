package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalSyncStatusEnum

/**
 * A null id lets SQLite assign the next row id on insert. Column defaults apply only to rows
 * written without that column, such as during a schema migration, because the constructor always
 * requires a value. The syncStatus default "DONE" must match an enum constant name, and renaming
 * any column requires a migration.
 */
@Entity(tableName = "form_fills")
data class FormFillEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,

    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,
    @Deprecated("This attribute isn't used in API")
    @ColumnInfo(name = "remoteDeletedAt") val remoteDeletedAt: String?,

    @ColumnInfo(name = "localCreatedAt") val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") val localUpdatedAt: String?,
    @ColumnInfo(name = "syncUUID") val syncUUID: String?,
    @ColumnInfo(name = "removed", defaultValue = "0") val removed: Boolean,

    @ColumnInfo(name = "documentNumber") val documentNumber: Int?,
    @ColumnInfo(name = "title") val title: String?,

    @ColumnInfo(name = "syncStatus", defaultValue = "DONE") val syncStatus: LocalSyncStatusEnum,

    @ColumnInfo(name = "remoteWorkId") val remoteWorkID: Int?,
    @ColumnInfo(name = "remoteResourceId") val remoteResourceId: Int?,
    @ColumnInfo(name = "remoteCreatedById") val remoteCreatedByID: Int?,
    @ColumnInfo(name = "remoteUpdatedById") val remoteUpdatedByID: Int?,

    @ColumnInfo(name = "createdByUser_id") val createdByUserID: Int?,
    @ColumnInfo(name = "updatedByUser_id") val updatedByUserID: Int?,
    @ColumnInfo(name = "itHasModified", defaultValue = "0") val itHasModified: Boolean,
    @ColumnInfo(name = "isValid", defaultValue = "1") val isValid: Boolean,
    @ColumnInfo(name = "work_id") val workID: Int?,
    @ColumnInfo(name = "resource_id") val resourceID: Int?,
)
