/*
 * Wraps three local repositories behind suspend functions that each run one lookup or insert on
 * Dispatchers.IO, so callers can await results without blocking the calling thread. The methods
 * are independent of one another, share no state beyond the injected repositories, and need no
 * particular call order.
 */
package br.com.solnevik.domain.data.resource

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreateResourcePlaceRepository(
    private val accountsLocalRepository: AccountsLocalRepository,
    private val formsLocalRepository: FormsLocalRepository,
    private val resourcePlacesLocalRepository: ResourcePlacesLocalRepository
) {
    /**
     * The parent is fetched with the same findOne used for any resource place, so parentId is
     * simply that parent's own id.
     */
    suspend fun fetchResourceByParentId(parentId: Int): ResourcePlace =
        withContext(Dispatchers.IO) { return@withContext resourcePlacesLocalRepository.findOne(parentId) }

    suspend fun fetchAccountByRemoteId(remoteId: Int): Account =
        withContext(Dispatchers.IO) { return@withContext accountsLocalRepository.findWithRemoteId(remoteId) }

    suspend fun createResourcePlace(resourcePlace: ResourcePlace): ResourcePlace =
        withContext(Dispatchers.IO) { return@withContext resourcePlacesLocalRepository.create(resourcePlace) }

    suspend fun fetchFormById(formId: Int): Form =
        withContext(Dispatchers.IO) { return@withContext formsLocalRepository.findOne(formId) }
}
