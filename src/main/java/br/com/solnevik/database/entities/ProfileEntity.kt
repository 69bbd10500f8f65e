package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "profiles")
data class ProfileEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "documentNumber") val documentNumber: String?,
    @ColumnInfo(name = "firstname") val firstname: String?,
    @ColumnInfo(name = "lastname") val lastname: String?,
    @ColumnInfo(name = "phone") val phone: String?,
    @ColumnInfo(name = "photoMedium") val photoMedium: String?,
    @ColumnInfo(name = "photoMini") val photoMini: String?,
    @ColumnInfo(name = "photoOriginal") val photoOriginal: String?,
    @ColumnInfo(name = "photoThumb") val photoThumb: String?,
    @ColumnInfo(name = "user_id") val userID: Int?,
    @ColumnInfo(name = "userLocale") val userLocale: String?,
    @ColumnInfo(name = "userTimeZone") val userTimeZone: String?
)
