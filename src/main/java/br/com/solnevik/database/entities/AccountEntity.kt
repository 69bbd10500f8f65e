package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalStatusEntityEnum

@Entity(tableName = "accounts")
data class AccountEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,
    @ColumnInfo(name = "remoteId")
    val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt")
    val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt")
    val remoteUpdatedAt: String?,
    @ColumnInfo(name = "remoteAccountMembersVersion")
    val remoteAccountMembersVersion: String?,
    @ColumnInfo(name = "remoteAccountVersion")
    val remoteAccountVersion: String?,
    @ColumnInfo(name = "remoteFormFillsVersion")
    val remoteFormFillsVersion: String?,
    @ColumnInfo(name = "remoteFormsVersion")
    val remoteFormsVersion: String?,
    @ColumnInfo(name = "remoteProjectsVersion")
    val remoteProjectsVersion: String?,
    @ColumnInfo(name = "remoteWorksVersion")
    val remoteWorksVersion: String?,
    @ColumnInfo(name = "remoteResourcePlacesVersion")
    val remoteResourcePlacesVersion: String?,
    @ColumnInfo(name = "remotePartsVersion")
    val remotePartsVersion: String?,
    @ColumnInfo(name = "remoteServiceVersion")
    val remoteServiceVersion: String?,
    @ColumnInfo(name = "company")
    val company: String?,
    @ColumnInfo(name = "status")
    val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "syncedAccountMembersVersion")
    val syncedAccountMembersVersion: String?,
    @ColumnInfo(name = "syncedFormFillsVersion")
    val syncedFormFillsVersion: String?,
    @ColumnInfo(name = "syncedFormsVersion")
    val syncedFormsVersion: String?,
    @ColumnInfo(name = "syncedProjectsVersion")
    val syncedProjectsVersion: String?,
    @ColumnInfo(name = "syncedWorksVersion")
    val syncedWorksVersion: String?,
    @ColumnInfo(name = "syncedResourcePlacesVersion")
    val syncedResourcePlacesVersion: String?,
    @ColumnInfo(name = "syncedPartsVersion")
    val syncedPartsVersion: String?,
    @ColumnInfo(name = "syncedServiceVersion")
    val syncedServiceVersion: String?,

    @ColumnInfo(name = "accountPreferences_id")
    val accountPreferencesID: Int?,
    @ColumnInfo(name = "paidModules_id")
    val paidModulesID: Int?
)
