/*
 * Exposes resource places as a paged Flow filtered by type, parent and search text, plus one
 * suspend lookup of the account linked to a form, run on Dispatchers.IO.
 */
package br.com.solnevik.domain.data.resource

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.domain.data.form.FormsDataSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class ResourcePlaceCustomerRepository(
    private val resourcePlacesViewDataSource: ResourcePlacesViewDataSource,
    private val formsDataSource: FormsDataSource
) {
    fun loadResourcePlacesPaging(
        resourcePlaceTypeEnum: List<ResourcePlaceTypeEnum>,
        parentId: Int,
        searchText: String?
    ): Flow<PagingData<ResourcePlace>> {
        // Pages hold 10 items with placeholders off, so the list contains only loaded items; the
        // factory builds a fresh paging source on each invalidation because a source cannot be
        // reused.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                ResourcePlacePlaceCustomerPagingSource(resourcePlacesViewDataSource, resourcePlaceTypeEnum, parentId, searchText)
            }
        ).flow
    }

    suspend fun loadAccountByFormId(formId: Int): Account? =
        withContext(Dispatchers.IO) { return@withContext formsDataSource.fetchAccountByFormId(formId) }
}
