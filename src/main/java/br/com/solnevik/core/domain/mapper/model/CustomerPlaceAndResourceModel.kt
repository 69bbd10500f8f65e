/*
 * Holds one customer place or resource record as a single value, pairing local identifiers, parent
 * links and timestamps with their remote counterparts alongside a sync status and sync UUID.
 * Coordinates for the record and its hierarchy are kept as strings.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.CustomerPlaceResourceTypeEnum
import br.com.solnevik.core.domain.mapper.enums.PersonTypeEnum
import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import java.util.Calendar

/**
 * Only accountID, name, status, syncStatus and type are non-null, so these must be supplied. The
 * generated equals and hashCode compare every property, including the mutable Calendar timestamps,
 * so altering those timestamps changes equality.
 */
data class CustomerPlaceAndResourceModel(
    val id: Int?,
    val remoteID: Int?,
    val accountID: Int,
    val address: String?,
    val brand: String?,
    val companyName: String?,
    val contactEmail: String?,
    val contactMobilePhone: String?,
    val contactName: String?,
    val details: String?,
    val documentNumber: String?,
    val email: String?,
    val hierarchyAddress: String?,
    val hierarchyLatitude: String?,
    val hierarchyLevel: Int?,
    val hierarchyLongitude: String?,
    val hierarchyName: String?,
    val latitude: String?,
    val localCreatedAt: Calendar?,
    val localUpdatedAt: Calendar?,
    val longitude: String?,
    val model: String?,
    val municipalRegistration: String?,
    val name: String,
    val parentID: Int?,
    val personType: PersonTypeEnum?,
    val phone: String?,
    val remoteAccountId: Int?,
    val remoteCreatedAt: Calendar?,
    val remoteParentID: Int?,
    val remoteUpdatedAt: Calendar?,
    val serialNumber: String?,
    val stateRegistration: String?,
    val status: StatusEntityEnum,
    val syncStatus: SyncStatusEnum,
    val syncUUID: String?,
    val type: CustomerPlaceResourceTypeEnum,
)
