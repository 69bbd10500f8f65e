/*
 * Supplies a Paging pager with resource places of the given types and search text. It loads
 * fixed-size pages by zero-based index through ResourcePlacesViewDataSource, with no root parent.
 * load turns each index into a page with its neighbouring keys, and getRefreshKey picks the index
 * to reload around the scroll position after invalidation.
 */
package br.com.solnevik.domain.data.resource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

class ResourcePlacesViewPagingSource(
    val resourcePlacesViewDataSource: ResourcePlacesViewDataSource,
    val resourcePlaceTypeEnum: List<ResourcePlaceTypeEnum>,
    val searchText: String?
) : PagingSource<Int, ResourcePlace>() {

    override fun getRefreshKey(state: PagingState<Int, ResourcePlace>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        // Recovers the anchor page's own index from its neighbours: a prevKey of 2 gives 3, or
        // with no prevKey, a nextKey of 1 gives 0.
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResourcePlace> {
        try {
            // A null key means the initial load, which starts at page 0.
            val page = params.key ?: DEFAULT_PAGE_INDEX
            val list = resourcePlacesViewDataSource.fetchResourcePlaceByTypePaged(
                page = page,
                limit = PAGE_SIZE,
                resourcePlaceTypeEnum = resourcePlaceTypeEnum,
                searchText = searchText,
                rootParent = null
            )

            // Page 0 gets no previous key, so the pager never asks for a page before the first
            // one.
            val previousPage = if (page != DEFAULT_PAGE_INDEX) page - 1 else null
            // An empty page marks the end of the data
            val nextPage = if (list.isEmpty()) null else page + 1
            return LoadResult.Page(
                data = list,
                prevKey = previousPage,
                nextKey = nextPage
            )
        } catch (e: Exception) {
            // Failures are returned to the pager as an error result instead of being thrown.
            return LoadResult.Error(e)
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
        const val PAGE_SIZE = 10
    }
}
