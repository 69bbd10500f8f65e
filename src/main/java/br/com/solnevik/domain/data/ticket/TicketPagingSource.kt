/*
 * Supplies Paging 3 with tickets for one fixed status and search text, numbering pages from 1.
 * Each load fetches one page through TicketListDataSource and works out the neighbouring keys from
 * the page number and the response meta. getRefreshKey lets a refresh restart near the anchor
 * position. Both failed responses and thrown exceptions become LoadResult.Error, but only thrown
 * exceptions are reported to BugMonitor.
 */
package br.com.solnevik.domain.data.ticket

import androidx.paging.PagingSource
import androidx.paging.PagingState
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketStatus

class TicketPagingSource(
    private val ticketListDataSource: TicketListDataSource,
    private val ticketStatus: NetworkTicketStatus,
    private val searchText: String
) : PagingSource<Int, NetworkTicket>() {
    companion object {
        const val DEFAULT_PAGE_INDEX = 1
    }

    override fun getRefreshKey(state: PagingState<Int, NetworkTicket>): Int? {
        // Rebuilds the anchored page's own key from its neighbours. For example, prevKey 2 gives
        // 3, or when there is no previous page, nextKey 2 gives 1.
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(
                    1
                )
        }

    }


    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, NetworkTicket> {
        try {
            // A null key marks the initial load, which starts at page 1.
            val page = params.key ?: DEFAULT_PAGE_INDEX
            val response = ticketListDataSource.requestTicketsByStatus(
                ticketStatus,
                searchText,
                page,
            )
            if (response.success) {
                // A null meta makes both sides null and therefore equal, so paging stops after
                // this page, just as it does for currentPage 3 of totalPages 3.
                val nextPageNumber = if (response.meta?.currentPage == response.meta?.totalPages) {
                    null
                } else {
                    page + 1
                }
                val prevPageNumber = if (page == DEFAULT_PAGE_INDEX) {
                    null
                } else {
                    page - 1
                }
                return LoadResult.Page(
                    response.responseObject!!,
                    prevKey = prevPageNumber,
                    nextKey = nextPageNumber
                )
            } else {
                // Only the first error entry becomes the message. An empty errorObject throws
                // inside the try block and is handled by the catch below.
                return LoadResult.Error(Exception(response.errorObject.first()))
            }
        } catch (e: Exception) {
            BugMonitor.reportError(e)
            return LoadResult.Error(e)
        }
    }
}
