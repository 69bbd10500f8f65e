/*
 * Exposes a paged stream of resource places filtered by type, ten per page without placeholders,
 * and stores optional search text for paging sources created later.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.list

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import br.com.solnevik.domain.data.resource.ResourcePlacesViewPagingSource
import kotlinx.coroutines.flow.Flow

class ResourcePlaceViewViewModel(
    private val resourcePlacesViewDataSource: ResourcePlacesViewDataSource
) : ViewModel() {

    private var _searchText: String? = null

    /**
     * The factory reads _searchText each time it builds a paging source, so a search change
     * reaches results only once a new source is created.
     */
    fun loadResourcePlaceByType(resourcePlaceTypeEnum: List<ResourcePlaceTypeEnum>): Flow<PagingData<ResourcePlace>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = {
            ResourcePlacesViewPagingSource(
                resourcePlacesViewDataSource, resourcePlaceTypeEnum, _searchText
            )
        }
    ).flow

    fun updateSearchText(searchText: String?) {
        _searchText = searchText
    }
}
