/*
 * Links stored resource places to their parents when the link is missing. Each place returned by
 * the repository query is matched with the place whose remote id equals its remoteParentId. That
 * parent is then set on it and saved.
 */
package br.com.jalvanex.formapp.usecase

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository

object FixAssociationWithResourcePlaceAndParent {

    /**
     * One repository instance serves every call for the lifetime of the object.
     */
    private val resourcePlacesLocalRepository: ResourcePlacesLocalRepository = ResourcePlacesLocalRepository()

    fun execute() {
        // A place whose parent is not stored locally is left as it is, so a later run can still
        // link it.
        getIrregularListResourcePlace().forEach { resourcePlace ->
            fetchParent(resourcePlace)?.let {
                resourcePlace.parent = it
                updateResourcePlace(resourcePlace)
            }
        }
    }

    private fun getIrregularListResourcePlace(): List<ResourcePlace> =
        resourcePlacesLocalRepository.fetchPlaceOrResourceWithoutParentAdded()

    private fun updateResourcePlace(resourcePlace: ResourcePlace) {
        resourcePlacesLocalRepository.update(resourcePlace)
    }

    private fun fetchParent(resourcePlace: ResourcePlace): ResourcePlace? =
        resourcePlacesLocalRepository.findWithRemoteId(resourcePlace.remoteParentId)
}
