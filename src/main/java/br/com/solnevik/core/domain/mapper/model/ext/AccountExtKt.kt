package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.AccountModel
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.toSolnevikCalendar

/**
 * Maps a stored account to its model. A null id, remoteID or accountPreferencesID throws
 * NullPointerException. Every version and timestamp stays null when absent, with no default.
 * status is converted without a null check.
 */
fun AccountEntity.asModel() = AccountModel(
    id = id!!,
    remoteID = remoteID!!,
    remoteCreatedAt = remoteCreatedAt?.toSolnevikCalendar(),
    remoteUpdatedAt = remoteUpdatedAt?.toSolnevikCalendar(),
    remoteAccountMembersVersion = remoteAccountMembersVersion?.toSolnevikCalendar(),
    remoteAccountVersion = remoteAccountVersion?.toSolnevikCalendar(),
    remoteFormFillsVersion = remoteFormFillsVersion?.toSolnevikCalendar(),
    remoteFormsVersion = remoteFormsVersion?.toSolnevikCalendar(),
    remoteProjectsVersion = remoteProjectsVersion?.toSolnevikCalendar(),
    remoteWorksVersion = remoteWorksVersion?.toSolnevikCalendar(),
    remoteResourcePlacesVersion = remoteResourcePlacesVersion?.toSolnevikCalendar(),
    remotePartsVersion = remotePartsVersion?.toSolnevikCalendar(),
    remoteServiceVersion = remoteServiceVersion?.toSolnevikCalendar(),
    company = company,
    status = status.asModel(),
    syncedAccountMembersVersion = syncedAccountMembersVersion?.toSolnevikCalendar(),
    syncedFormFillsVersion = syncedFormFillsVersion?.toSolnevikCalendar(),
    syncedFormsVersion = syncedFormsVersion?.toSolnevikCalendar(),
    syncedProjectsVersion = syncedProjectsVersion?.toSolnevikCalendar(),
    syncedWorksVersion = syncedWorksVersion?.toSolnevikCalendar(),
    syncedResourcePlacesVersion = syncedResourcePlacesVersion?.toSolnevikCalendar(),
    syncedPartsVersion = syncedPartsVersion?.toSolnevikCalendar(),
    syncedServiceVersion = syncedServiceVersion?.toSolnevikCalendar(),
    accountPreferencesID = accountPreferencesID!!,
    paidModulesID = paidModulesID
)
