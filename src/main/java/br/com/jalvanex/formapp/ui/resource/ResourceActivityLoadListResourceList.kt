/*
 * Builds the first resource list: looks up the work, stores its root place id on the activity,
 * then fetches one page of resource-type places under that root.
 */
package br.com.jalvanex.formapp.ui.resource

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

fun loadListResourceList(activity: ResourceActivity): List<ResourcePlace>{
    val worksLocalRepository = WorksLocalRepository()
    val work = worksLocalRepository.findOne(activity.mWorkId)

    // -1 marks a work without a place.
    activity.mRootParentId = work.resourcePlace?.id ?: -1
    val parentFilter: ResourcePlace? = activity.mRootParentId.takeIf { it >= 0 }?.let {activity.resourcePlacesLocalRepository.findOne(it)}
    val typeRestrictions = listOf(ResourcePlaceTypeEnum.RESOURCE)
    return activity.resourcePlacesLocalRepository.getAll(activity.page, typeRestrictions, parentFilter)
}
