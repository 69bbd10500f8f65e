/*
 * Searches the local repository for places matching a query on the current page, limited to the
 * RESOURCE type and, when a root parent is set, to that parent.
 */
package br.com.jalvanex.formapp.ui.resource

import android.util.Log

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

fun ResourceActivity.searchResourceList(query: String): List<ResourcePlace> {
    Log.d(tag, "DB magic")

    // An id of zero or below means no parent filter, so null is passed.
    val parent = if (mRootParentId > 0) {
        resourcePlacesLocalRepository.findOne(mRootParentId)
    } else {
        null
    }

    val types = listOf<ResourcePlaceTypeEnum>(ResourcePlaceTypeEnum.RESOURCE)

    Log.d(
        tag,
        "get items q: $query, page: $page, type: $types, parent: ${parent?.hierarchyName}"
    )

    return resourcePlacesLocalRepository.searchByNameOrPlace(query, page, types, parent)
}
