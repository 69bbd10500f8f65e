/*
 * Turns the server's page-numbered responses for one place into paging load results. Pages are
 * numbered from 1. Neighbouring keys come from the page index and the server's pagination
 * metadata.
 */
package br.com.solnevik.app.ui.formfill.history

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFormFillReceiver
import br.com.solnevik.remote.factory.entity.BaseResultResponse

class FormFillHistoryPagingSource(
    private val formFillHistoryDataSource: FormFillHistoryDataSource,
    private val resourcePlaceRemoteId: Int
) : PagingSource<Int, NetworkHistoryFormFillReceiver>() {

    override suspend fun load(
        params: LoadParams<Int>
    ): LoadResult<Int, NetworkHistoryFormFillReceiver> {
        // A null key, as on the first load, maps to page 1.
        val pageIndex = params.key ?: DEFAULT_PAGE_INDEX
        val baseResultResponse: BaseResultResponse<List<NetworkHistoryFormFillReceiver>> =
            formFillHistoryDataSource.requestFormFillHistory(resourcePlaceRemoteId, pageIndex)

        return if (baseResultResponse.success) {
            // No further page once the current page is the last one reported by the server
            val nextPageNumber =
                if (baseResultResponse.meta?.currentPage == baseResultResponse.meta?.totalPages) null else pageIndex + 1
            val prevPageNumber =
                if (pageIndex != DEFAULT_PAGE_INDEX) {
                    pageIndex - 1
                } else {
                    null
                }

            LoadResult.Page(
                data = baseResultResponse.responseObject.orEmpty(),
                prevKey = prevPageNumber,
                nextKey = nextPageNumber
            )
        } else {
            // Only the first error entry is wrapped into the exception.
            LoadResult.Error(Exception(baseResultResponse.errorObject.first()))
        }
    }

    override fun getRefreshKey(state: PagingState<Int, NetworkHistoryFormFillReceiver>): Int? {
        // Rebuilds the closest page's own index as prevKey + 1, or else nextKey − 1. For example,
        // a page with prevKey 2 refreshes at 3.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 1
    }
}
