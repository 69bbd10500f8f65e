/*
 * Maps each row of the Room table "forms" to an immutable data object, pairing a locally generated
 * key with remote ids and timestamps stored as strings, plus a sync UUID, a status and two flags.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalStatusEntityEnum

/**
 * Passing a null id on insert lets Room generate the key, while the column defaults for status and
 * the two booleans only shape the table schema, so Kotlin callers must still supply those values.
 */
@Entity(tableName = "forms")
data class FormEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,
    @ColumnInfo(name = "remoteId") @JvmField val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") @JvmField val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") @JvmField val remoteUpdatedAt: String?,
    @ColumnInfo(name = "remoteDeletedAt") @JvmField val remoteDeletedAt: String?,
    @ColumnInfo(name = "localCreatedAt") @JvmField val localCreatedAt: String?,
    @ColumnInfo(name = "localUpdatedAt") @JvmField val localUpdatedAt: String?,
    @ColumnInfo(name = "syncUUID") @JvmField val syncUUID: String?,
    @ColumnInfo(name = "name") @JvmField val name: String?,
    @ColumnInfo(name = "status", defaultValue = "ACTIVE") @JvmField val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "remoteAccountId") @JvmField val remoteAccountId: Int?,
    @ColumnInfo(name = "account_id") @JvmField val accountID: Int?,
    @ColumnInfo(name = "cannotRepeatResource", defaultValue = "0") @JvmField val cannotRepeatResource: Boolean,
    @ColumnInfo(name = "mandatoryResource", defaultValue = "0") @JvmField val mandatoryResource: Boolean,
    )
