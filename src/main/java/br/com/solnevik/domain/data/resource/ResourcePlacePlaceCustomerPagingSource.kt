/*
 * Pages resource places for one account, filtered by a list of place types and an optional search
 * text, using zero-based integer page indexes as keys. load asks the data source for PAGE_SIZE
 * rows at the requested index and derives neighbouring keys from it. getRefreshKey turns the
 * list's anchor position back into a page index when the data is refreshed.
 */
package br.com.solnevik.domain.data.resource

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

class ResourcePlacePlaceCustomerPagingSource(
    private val resourcePlacesViewDataSource: ResourcePlacesViewDataSource,
    private val resourcePlaceTypeEnum: List<ResourcePlaceTypeEnum>,
    private val accountId: Int,
    private val searchText: String?
) : PagingSource<Int, ResourcePlace>() {
    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResourcePlace> {

        // The first load has no key, so it starts at page 0.
        val localImobilePage = params.key ?: DEFAULT_PAGE_INDEX

        val localImobiles: List<ResourcePlace> =
            resourcePlacesViewDataSource.fetchResourcePlaceByAccountAndType(
                localImobilePage,
                PAGE_SIZE,
                resourcePlaceTypeEnum,
                null,
                accountId,
                searchText
            )

        // Only an empty result stops paging, so a short non-empty page still triggers one more
        // request, which then comes back empty.
        val nextKey =
            if (localImobiles.isEmpty()) {
                null
            } else {
                localImobilePage + 1
            }

        // Page 0 has no previous page; page 3 gives prevKey 2.
        val prevKey = if (localImobilePage == 0) null else localImobilePage - 1

        return LoadResult.Page(localImobiles, prevKey, nextKey)
    }

    override fun getRefreshKey(state: PagingState<Int, ResourcePlace>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        // A page with prevKey 2 gives 3. The first page has a null prevKey, so it falls back to
        // its nextKey minus one, for example 1 - 1 = 0.
        return state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
            ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    companion object {
        const val PAGE_SIZE = 10
        const val DEFAULT_PAGE_INDEX = 0
    }
}
