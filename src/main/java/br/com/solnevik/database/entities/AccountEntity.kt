/*
 * Defines the Room row for the "accounts" table, holding each account's remote identity,
 * timestamps, company, local status and links to preference and paid-module rows by integer id.
 * For each data area there is a remote version string and a synced version string, except the
 * account version, which has no synced counterpart. Every column except status is nullable, so a
 * row can be stored before any remote data is known.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalStatusEntityEnum

/**
 * Because id is a nullable Int with autoGenerate, passing null on insert lets Room assign the key.
 * The two trailing id columns carry no ForeignKey, so Room does not check that they point at
 * existing rows. Being a data class, copy() is the way to change a field, since all properties are
 * val.
 */
@Entity(tableName = "accounts")
data class AccountEntity(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Int?,
    @ColumnInfo(name = "remoteId")
    @JvmField val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt")
    @JvmField val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt")
    @JvmField val remoteUpdatedAt: String?,
    @ColumnInfo(name = "remoteAccountMembersVersion")
    @JvmField val remoteAccountMembersVersion: String?,
    @ColumnInfo(name = "remoteAccountVersion")
    @JvmField val remoteAccountVersion: String?,
    @ColumnInfo(name = "remoteFormFillsVersion")
    @JvmField val remoteFormFillsVersion: String?,
    @ColumnInfo(name = "remoteFormsVersion")
    @JvmField val remoteFormsVersion: String?,
    @ColumnInfo(name = "remoteProjectsVersion")
    @JvmField val remoteProjectsVersion: String?,
    @ColumnInfo(name = "remoteWorksVersion")
    @JvmField val remoteWorksVersion: String?,
    @ColumnInfo(name = "remoteResourcePlacesVersion")
    @JvmField val remoteResourcePlacesVersion: String?,
    @ColumnInfo(name = "remotePartsVersion")
    @JvmField val remotePartsVersion: String?,
    @ColumnInfo(name = "remoteServiceVersion")
    @JvmField val remoteServiceVersion: String?,
    @ColumnInfo(name = "company")
    @JvmField val company: String?,
    @ColumnInfo(name = "status")
    @JvmField val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "syncedAccountMembersVersion")
    @JvmField val syncedAccountMembersVersion: String?,
    @ColumnInfo(name = "syncedFormFillsVersion")
    @JvmField val syncedFormFillsVersion: String?,
    @ColumnInfo(name = "syncedFormsVersion")
    @JvmField val syncedFormsVersion: String?,
    @ColumnInfo(name = "syncedProjectsVersion")
    @JvmField val syncedProjectsVersion: String?,
    @ColumnInfo(name = "syncedWorksVersion")
    @JvmField val syncedWorksVersion: String?,
    @ColumnInfo(name = "syncedResourcePlacesVersion")
    @JvmField val syncedResourcePlacesVersion: String?,
    @ColumnInfo(name = "syncedPartsVersion")
    @JvmField val syncedPartsVersion: String?,
    @ColumnInfo(name = "syncedServiceVersion")
    @JvmField val syncedServiceVersion: String?,

    @ColumnInfo(name = "accountPreferences_id")
    @JvmField val accountPreferencesID: Int?,
    @ColumnInfo(name = "paidModules_id")
    @JvmField val paidModulesID: Int?
)
