/*
 * Builds a new ResourcePlace of type RESOURCE from the equipment form parameters. The object is
 * marked ACTIVE and PENDING so that it is picked up for sync, and it is placed one level below its
 * optional parent.
 */
package br.com.solnevik.app.model.mapper.ui

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.ui.CreateEquipmentParams

fun createEquipmentByParams(createParams: CreateEquipmentParams): ResourcePlace {
    return ResourcePlace().apply {
        resourcePlaceType = ResourcePlaceTypeEnum.RESOURCE
        name = createParams.name
        brand = createParams.brand
        model = createParams.model
        serialNumber = createParams.serialNumber
        details = createParams.details
        syncStatus = SyncStatusEnum.PENDING
        status = StatusEntityEnum.ACTIVE
        // This reads the name property assigned just above, so it must stay after that assignment.
        hierarchyName = name
        parent = createParams.parentPlace
        // A parent at level 2 gives level 3. Without a parent, the equipment is a root at level 0.
        hierarchyLevel = createParams.parentPlace?.let { it.hierarchyLevel + 1 } ?: 0
    }
}
