/*
 * Fetches the activity's current page of resource-type places, reusing the root id stored by
 * loadListResourceList; a non-empty query switches from a plain listing to a name-or-place search.
 */
package br.com.jalvanex.formapp.ui.resource

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

fun loadNextResourceList(activity: ResourceActivity): List<ResourcePlace>{

    // A negative root id passes a null parent.
    val parentFilter: ResourcePlace? = activity.mRootParentId.takeIf { it >= 0 }?.let {activity.resourcePlacesLocalRepository.findOne(it)}
    val typeRestrictions = listOf(ResourcePlaceTypeEnum.RESOURCE)
    return if(activity.mQuery.isEmpty()){
        activity.resourcePlacesLocalRepository.getAll(activity.page, typeRestrictions, parentFilter)
    }else{
        activity.resourcePlacesLocalRepository.searchByNameOrPlace(activity.mQuery, activity.page, typeRestrictions, parentFilter)
    }
}
