/*
 * Maps one row of the Room table preferences_in_app, holding a token, email and integer columns,
 * each nullable.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign a new key on insert.
 */
@Entity(tableName = "preferences_in_app")
data class PreferencesInAppEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,
    @ColumnInfo(name = "authToken") @JvmField val authToken: String?,
    @ColumnInfo(name = "email") @JvmField val email: String?,
    @ColumnInfo(name = "authTokenVersion") @JvmField val authTokenVersion: Int?,
    @ColumnInfo(name = "userRemoteID") @JvmField val userRemoteID: Int?,
    @ColumnInfo(name = "lastUserLoggedIn_id") @JvmField val lastUserLoggedInID: Int?
)
