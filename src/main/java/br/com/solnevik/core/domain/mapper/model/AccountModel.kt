/*
 * Holds one account's data as an immutable data class, so equals, hashCode and copy() work by
 * value across every field.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import java.util.Calendar

/**
 * Each remote version timestamp for account members, form fills, forms, projects, works, resource
 * places, parts and service has a matching synced one; remoteAccountVersion has none. Only status
 * and accountPreferencesID are non-null.
 */
data class AccountModel(
    val id: Int?,
    val remoteID: Int?,
    val remoteCreatedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val remoteAccountMembersVersion: Calendar?,
    val remoteAccountVersion: Calendar?,
    val remoteFormFillsVersion: Calendar?,
    val remoteFormsVersion: Calendar?,
    val remoteProjectsVersion: Calendar?,
    val remoteWorksVersion: Calendar?,
    val remoteResourcePlacesVersion: Calendar?,
    val remotePartsVersion: Calendar?,
    val remoteServiceVersion: Calendar?,
    val company: String?,
    val status: StatusEntityEnum,
    val syncedAccountMembersVersion: Calendar?,
    val syncedFormFillsVersion: Calendar?,
    val syncedFormsVersion: Calendar?,
    val syncedProjectsVersion: Calendar?,
    val syncedWorksVersion: Calendar?,
    val syncedResourcePlacesVersion: Calendar?,
    val syncedPartsVersion: Calendar?,
    val syncedServiceVersion: Calendar?,
    val accountPreferencesID: Int,
    val paidModulesID: Int?,
)
