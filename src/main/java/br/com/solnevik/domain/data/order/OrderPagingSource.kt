package br.com.solnevik.domain.data.order

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.solnevik.app.database.repository.OrderLocalRepo
import br.com.solnevik.app.enums.FieldValueOrderType

/**
 * Pages through the parts or services from fetchPartOrService; the key is a page index starting at
 * 0.
 */
class OrderPagingSource(
    private val orderLocalDao: OrderLocalRepo,
    private val type: FieldValueOrderType,
    private val accountId: Int,
    private val fieldValueId: Int?,
    private val searchText: String? = null
) : PagingSource<Int, Any>() {
    companion object {
        const val PAGE_SIZE = 10
        const val STARTING_PAGE_INDEX = 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, Any> {
        // The key is passed as skip and each later page adds one to it.
        val skip = params.key ?: STARTING_PAGE_INDEX
        val orders = orderLocalDao.fetchPartOrService(type, accountId, fieldValueId, skip, searchText)!!

        // A non-empty page always offers a next key, so paging ends only after a fetch returns
        // nothing.
        val nextKey = if (orders.isEmpty()) null else skip + 1
        // Page 0 has no previous page; from key 3 the previous key is 2.
        val prevKey = if (skip == 0) null else skip - 1
        return LoadResult.Page(orders, prevKey, nextKey)
    }

    override fun getRefreshKey(state: PagingState<Int, Any>): Int? {
        // Try to find the page key of the closest page to anchorPosition, from
        // either the prevKey or the nextKey, but you need to handle nullability
        // here:
        //  * prevKey == null -> anchorPage is the first page.
        //  * nextKey == null -> anchorPage is the last page.
        //  * both prevKey and nextKey null -> anchorPage is the initial page, so
        //    just return null.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }
}
