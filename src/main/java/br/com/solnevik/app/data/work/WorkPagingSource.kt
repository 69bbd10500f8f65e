/*
 * Feeds Paging with pages of work models read from WorkLocalDao. Each load turns the requested
 * page number into one DAO query with the fixed statuses, user and filter, and derives the
 * neighbouring keys from that page. getRefreshKey picks the page to reload around the user's
 * scroll position.
 */
package br.com.solnevik.app.data.work

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.app.database.dao.WorkLocalDao
import br.com.solnevik.app.model.WorkModel

/**
 * Pages the user's works with the given statuses. Keys are page numbers from
 * WorkPagingSourceKt.STARTING_PAGE_INDEX, passed straight to the DAO.
 */
class WorkPagingSource(
    private val workLocalDao: WorkLocalDao,
    private val workStatus: List<WorkStatus>,
    private val userRemoteId: Int,
    private val worksFilter: WorksFilter?
) : PagingSource<Int, WorkModel>() {

    override fun getRefreshKey(state: PagingState<Int, WorkModel>): Int? {
        // Reloads around the page closest to the anchor. For example, a page with prevKey 2 gives
        // 3, and a first page with nextKey 1 gives 0. Before any anchor exists it returns null,
        // which leaves the first key to Paging.
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, WorkModel> {
        return try {
            val page = params.key ?: WorkPagingSourceKt.STARTING_PAGE_INDEX
            val works = workLocalDao.fetchWorksModelList(workStatus, userRemoteId, page, worksFilter)
                ?: emptyList()

            LoadResult.Page(
                data = works,
                prevKey = if (page == WorkPagingSourceKt.STARTING_PAGE_INDEX) null else page - 1,
                // An empty page ends paging.
                nextKey = if (works.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            // A failed query becomes an error result in the paging state instead of being thrown
            // out of load.
            LoadResult.Error(e)
        }
    }
}
