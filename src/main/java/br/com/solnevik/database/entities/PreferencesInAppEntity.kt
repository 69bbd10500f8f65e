package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "preferences_in_app")
data class PreferencesInAppEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "authToken") val authToken: String?,
    @ColumnInfo(name = "email") val email: String?,
    @ColumnInfo(name = "authTokenVersion") val authTokenVersion: Int?,
    @ColumnInfo(name = "userRemoteID") val userRemoteID: Int?,
    @ColumnInfo(name = "lastUserLoggedIn_id") val lastUserLoggedInID: Int?
)
