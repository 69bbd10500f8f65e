/*
 * Looks up a ResourcePlace by uuid through findByUuidStatusActive on Dispatchers.IO, so a caller
 * on the main thread only suspends, and passes any null result straight back.
 */
package br.com.solnevik.domain.data.resource

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchResourceRepository(private val resourcePlacesLocalRepository: ResourcePlacesLocalRepository) {
    suspend fun fetchResourceByUUID(uuid: String): ResourcePlace? {
        return withContext(Dispatchers.IO) {
            resourcePlacesLocalRepository.findByUuidStatusActive(uuid)
        }
    }
}
