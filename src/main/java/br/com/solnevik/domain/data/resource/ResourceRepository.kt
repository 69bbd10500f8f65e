/*
 * Wraps the local repositories for resource places, forms, form fills and accounts behind suspend
 * functions, each of which moves its lookup or write onto the IO dispatcher, and adds a paging
 * flow of resource-type places. updateFormFillWithNewResource chains fetchFormFill and
 * updateFormFill: it loads a fill, attaches the chosen resource, flags it as modified and saves
 * it. Both UUID lookups match only ACTIVE entries of the RESOURCE type.
 */
package br.com.solnevik.domain.data.resource

import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.solnevik.app.data.resource.ResourcePlaceCustomerPagingSource
import br.com.solnevik.app.database.repository.ResourcePlaceCustomerLocalRepo
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.domain.factory.FactoryPagingData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ResourceRepository(
    private val resourcePlacesLocalRepository: ResourcePlacesLocalRepository,
    private val formsLocalRepository: FormsLocalRepository,
    private val formFillsLocalRepository: FormFillsLocalRepository
){
    suspend fun fetchFormFill(id: Int): FormFill? {
         return withContext(Dispatchers.IO) {
             return@withContext formFillsLocalRepository.findOne(id)
         }
    }
    suspend fun updateFormFill(formFill: FormFill) {
        return withContext(Dispatchers.IO) {
            formFillsLocalRepository.update(formFill)
        }
    }
    /**
     * The paging source is produced by a lambda rather than built once, so every call of the
     * factory yields a fresh source. Each source gets a new ResourcePlaceCustomerLocalRepo, is
     * limited to the RESOURCE type, and receives the given place, page and optional search text
     * unchanged.
     */
    fun fetchResourceByPage(page: Int, resourePlace: ResourcePlace?, search: String? = null):Flow<PagingData<ResourcePlace>> {
        val pagingSourceFactory = { ResourcePlaceCustomerPagingSource(
            repository = ResourcePlaceCustomerLocalRepo(),
            data =  listOf(ResourcePlaceTypeEnum.RESOURCE),
            place = resourePlace,
            currentPathPage = page,
            search = search
        ) }
        return  FactoryPagingData.fetchList(pagingSourceFactory)
    }
    suspend fun fetchResourceByID(id: Int): ResourcePlace {
        return withContext(Dispatchers.IO) {
            return@withContext resourcePlacesLocalRepository.findOne(id) }
    }
    suspend fun updateFormFillWithNewResource(formFillId: Int, resourePlace: ResourcePlace) {
        withContext(Dispatchers.IO) {
            // When no fill exists for formFillId, nothing is changed or saved and the call simply
            // returns.
            fetchFormFill(formFillId)?.let {
                it.resource = resourePlace
                it.isItHasModified = true
                // remoteResourceId is overwritten only when the place has a remote id. For
                // example, a place whose remoteId is null leaves the fill's previous
                // remoteResourceId in place, while the local resource reference is still replaced.
                resourePlace.remoteId?.let { remoteId ->
                    it.remoteResourceId = remoteId
                }
                // updateFormFill switches to Dispatchers.IO again, even though this block already
                // runs there.
                updateFormFill(it)
            }
        }
    }
    suspend fun checkResourceHasUserInSomeFormFillOnWork(workId: Int, resourceId: Int): Boolean {
        return withContext(Dispatchers.IO) {
         return@withContext formFillsLocalRepository.resourceAlreadyUserInSomeFormFillsFromWork(
            workId, resourceId)
        }
    }
    suspend fun fetchResourceByUUID(uuId: String): ResourcePlace? {
        return withContext(Dispatchers.IO) {
           return@withContext resourcePlacesLocalRepository.findByUuid(
               uuId, StatusEntityEnum.ACTIVE, listOf(ResourcePlaceTypeEnum.RESOURCE))
        }
    }
    /**
     * Works like fetchResourceByUUID, but also passes the given place to findByUuid as a further
     * match criterion.
     */
    suspend fun fetchResourceByUUIDWithResourceParent(uuId: String, resourcePlace: ResourcePlace): ResourcePlace? {
        return withContext(Dispatchers.IO) {
           return@withContext resourcePlacesLocalRepository.findByUuid(
               uuId, StatusEntityEnum.ACTIVE, listOf(ResourcePlaceTypeEnum.RESOURCE), resourcePlace)
        }
    }
    suspend fun fetchForm(id: Int): Form {
        return withContext(Dispatchers.IO) {
            return@withContext formsLocalRepository.findOne(id)
        }
    }
    suspend fun fetchAccount(id: Int): Account {
        return withContext(Dispatchers.IO) {
            // A new AccountsLocalRepository, constructed with 0, is created on every call rather
            // than injected like the other repositories.
            return@withContext AccountsLocalRepository(0).findOne(id)
        }
    }
}
