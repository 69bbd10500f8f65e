package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalStatusEntityEnum

/**
 * A null id lets Room assign the key on insert. The column defaults fill rows written without
 * those columns: status "ACTIVE" matches an enum stored by its name, and both flags are stored as
 * 0/1, starting false.
 */
@Entity(tableName = "forms")
data class FormEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,
    @ColumnInfo(name = "remoteDeletedAt") val remoteDeletedAt: String?,
    @ColumnInfo(name = "localCreatedAt") val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") val localUpdatedAt: String?,
    @ColumnInfo(name = "syncUUID") val syncUUID: String?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "status", defaultValue = "ACTIVE") val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "remoteAccountId") val remoteAccountId: Int?,
    @ColumnInfo(name = "account_id") val accountID: Int?,
    @ColumnInfo(name = "cannotRepeatResource", defaultValue = "0") val cannotRepeatResource: Boolean,
    @ColumnInfo(name = "mandatoryResource", defaultValue = "0") val mandatoryResource: Boolean,
    )
