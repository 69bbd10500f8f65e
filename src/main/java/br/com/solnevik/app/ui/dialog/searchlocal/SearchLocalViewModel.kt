/*
 * Keeps the state for a dialog that searches resource places. One place can be loaded by id into
 * an observable state flow, and lists of places of the given types are paged from the same data
 * source. The search text is stored in the ViewModel and read only when the pager builds a paging
 * source.
 */
package br.com.solnevik.app.ui.dialog.searchlocal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import br.com.solnevik.domain.data.resource.ResourcePlacesViewPagingSource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchLocalViewModel(
    private val resourcePlacesViewDataSource: ResourcePlacesViewDataSource,
) : ViewModel() {
    /**
     * Read only inside the paging source factory, so a new value reaches the list only when the
     * pager builds its next source, such as after a refresh.
     */
    private var _searchText: String? = null

    private val _resourcePlace = MutableStateFlow<ResourcePlace?>(null)
    val resourcePlace: StateFlow<ResourcePlace?> = _resourcePlace

    /**
     * Returns the launched Job so callers can wait for or cancel the load. The job runs in the
     * ViewModel scope.
     */
    fun loadResourcePlaceById(resourcePlaceId : Int): Job = viewModelScope.launch {
        _resourcePlace.value = resourcePlacesViewDataSource.fetchResourcePlaceById(
            resourcePlaceId
        )
    }

    /**
     * Each call makes a separate Pager and flow that pages ten items at a time without
     * placeholders. The type list is held for the life of that flow.
     */
    fun loadResourcePlacesByType(
        resourcePlaceTypeEnum : List<ResourcePlaceTypeEnum>,
    ) : Flow<PagingData<ResourcePlace>> = Pager(
        config = PagingConfig(
            pageSize = 10,
            enablePlaceholders = false
        ),
        pagingSourceFactory = {
            ResourcePlacesViewPagingSource(
                resourcePlacesViewDataSource,
                resourcePlaceTypeEnum = resourcePlaceTypeEnum,
                searchText = _searchText,
            )
        }
    ).flow

    /**
     * Triggers no reload by itself.
     */
    fun updateSearchText(
        searchText: String?
    ) {
        _searchText = searchText
    }
}
