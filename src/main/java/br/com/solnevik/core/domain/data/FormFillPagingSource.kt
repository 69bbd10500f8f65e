/*
 * Pages form fills for one workID from FormFillRepository, using integer page keys that start at
 * 0. An optional search text is held as mutable state and read on every load, so a new filter only
 * applies to pages loaded after it is set.
 */
package br.com.solnevik.core.domain.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.model.FormFillModel
import br.com.solnevik.core.domain.repository.FormFillRepository

class FormFillPagingSource(
    private val providerDatabase: ProviderDatabase,
    val workID: Int
) : PagingSource<Int, FormFillModel>() {

    /**
     * Each load reads this value; setting it does not invalidate pages that are already loaded.
     */
    var searchText: String? = null

    fun addQueryFilter(query: String) {
        searchText = query
    }

    fun cleanQueryFilter() {
        searchText = null
    }

    val formFillRepository: FormFillRepository by lazy {
        FormFillRepository(providerDatabase, workID)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FormFillModel> {
        val position: Int = params.key ?: STARTING_PAGE_INDEX

        val payloads = formFillRepository.loadFormFillByWorkID(position,searchText)

        // An empty page stops appending; otherwise key 0 gives nextKey 1, and page 0 also gets a
        // null prevKey.
        val nextKey = if (payloads.isEmpty()) {
            null
        } else {
            position + 1
        }
        return LoadResult.Page(
            data = payloads,
            prevKey = if (position == STARTING_PAGE_INDEX) null else position - 1,
            nextKey = nextKey,
        )
    }

    /**
     * Recovers the anchor page's own key: prevKey 2 gives 3, and page 0 with nextKey 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, FormFillModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val STARTING_PAGE_INDEX = 0
        const val PAGE_SIZE = 10
    }
}
