/*
 * Maps a stored CustomerPlaceAndResourceEntity to its model, copying contact, address,
 * registration and hierarchy fields as they are. Timestamps become calendars only when present,
 * and status, syncStatus, type and personType go through their enum mappers.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.CustomerPlaceAndResourceModel
import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.toSolnevikCalendar

/**
 * Only accountID and name are forced, so a null in either throws NullPointerException, while
 * remoteID, parentID and the rest are copied as they are. personType is the only enum converted
 * behind a null check, so a missing person type becomes null, whereas status, syncStatus and type
 * are converted directly.
 */
fun CustomerPlaceAndResourceEntity.asModel() =
    CustomerPlaceAndResourceModel(
        id = id,
        remoteID = remoteID,
        accountID = accountID!!,
        address = address,
        brand = brand,
        companyName = companyName,
        contactEmail = contactEmail,
        contactMobilePhone = contactMobilePhone,
        contactName = contactName,
        details = details,
        documentNumber = documentNumber,
        email = email,
        hierarchyAddress = hierarchyAddress,
        hierarchyLatitude = hierarchyLatitude,
        hierarchyLevel = hierarchyLevel,
        hierarchyLongitude = hierarchyLongitude,
        hierarchyName = hierarchyName,
        latitude = latitude,
        localCreatedAt = localCreatedAt?.toSolnevikCalendar(),
        localUpdatedAt = localUpdatedAt?.toSolnevikCalendar(),
        longitude = longitude,
        model = model,
        municipalRegistration = municipalRegistration,
        name = name!!,
        parentID = parentID,
        personType = personType?.asModel(),
        phone = phone,
        remoteAccountId = remoteAccountId,
        remoteCreatedAt = remoteCreatedAt?.toSolnevikCalendar(),
        remoteParentID = remoteParentID,
        remoteUpdatedAt = remoteUpdatedAt?.toSolnevikCalendar(),
        serialNumber = serialNumber,
        stateRegistration = stateRegistration,
        status = status.asModel(),
        syncStatus = syncStatus.asModel(),
        syncUUID = syncUUID,
        type = type.asModel()
    )
