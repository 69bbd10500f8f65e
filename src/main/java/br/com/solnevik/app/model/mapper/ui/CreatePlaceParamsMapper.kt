/*
 * Builds a new ResourcePlace of type PLACE from the place form parameters. It is ACTIVE, PENDING
 * for sync, and nested under an optional parent. Its hierarchy name, address and coordinates start
 * as copies of its own values.
 */
package br.com.solnevik.app.model.mapper.ui

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.ui.CreatePlaceParams

fun createPlaceByParams(createParams: CreatePlaceParams): ResourcePlace {
    return ResourcePlace().apply {
        resourcePlaceType = ResourcePlaceTypeEnum.PLACE
        name = createParams.name
        details = createParams.details
        syncStatus = SyncStatusEnum.PENDING
        status = StatusEntityEnum.ACTIVE
        hierarchyName = name
        address = createParams.address
        latitude = createParams.latitude
        longitude = createParams.longitude
        parent = createParams.parentPlace
        // The level is one more than the parent's level, or 0 when there is no parent.
        hierarchyLevel = createParams.parentPlace?.let { it.hierarchyLevel + 1 } ?: 0
        // These copy this object's own address, latitude and longitude, so these lines must come
        // after the assignments from createParams. Otherwise they would copy the defaults.
        hierarchyAddress = address
        hierarchyLatitude = latitude
        hierarchyLongitude = longitude
    }
}
