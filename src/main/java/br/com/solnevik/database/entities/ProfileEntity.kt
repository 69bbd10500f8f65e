/*
 * Defines the Room row for the profiles table: a local key, a separate remote id, name, phone,
 * document number, four photo strings, and the linked user's id, locale and time zone.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * All fields are nullable, including the key, so inserting with a null id lets SQLite assign the
 * next row id. Some column names differ from property names (remoteId, user_id), so SQL queries
 * must use the column names.
 */
@Entity(tableName = "profiles")
data class ProfileEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,
    @ColumnInfo(name = "remoteId") @JvmField val remoteID: Int?,
    @ColumnInfo(name = "documentNumber") @JvmField val documentNumber: String?,
    @ColumnInfo(name = "firstname") @JvmField val firstname: String?,
    @ColumnInfo(name = "lastname") @JvmField val lastname: String?,
    @ColumnInfo(name = "phone") @JvmField val phone: String?,
    @ColumnInfo(name = "photoMedium") @JvmField val photoMedium: String?,
    @ColumnInfo(name = "photoMini") @JvmField val photoMini: String?,
    @ColumnInfo(name = "photoOriginal") @JvmField val photoOriginal: String?,
    @ColumnInfo(name = "photoThumb") @JvmField val photoThumb: String?,
    @ColumnInfo(name = "user_id") @JvmField val userID: Int?,
    @ColumnInfo(name = "userLocale") @JvmField val userLocale: String?,
    @ColumnInfo(name = "userTimeZone") @JvmField val userTimeZone: String?
)
