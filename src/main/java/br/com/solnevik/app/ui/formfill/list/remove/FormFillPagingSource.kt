/*
 * Loads form fills for one work id, optionally filtered by search text, one page at a time from
 * the local DAO for the Paging library. Page keys start at 0, neighbouring pages are the key minus
 * or plus one, and loading forward stops once the DAO returns an empty list.
 */
package br.com.solnevik.app.ui.formfill.list.remove

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.jalvanex.formapp.entities.FormFill
import br.com.solnevik.app.database.dao.FormFillLocalDao

class FormFillPagingSource(
    private val formFillLocalDao: FormFillLocalDao,
    private val workId: Int,
    private val searchText: String? = null,
) : PagingSource<Int, FormFill>() {

    companion object {
        const val PAGE_SIZE = 10
    }

    /**
     * Refresh resumes at the page nearest the anchor: a prevKey of 2 gives key 3, and with no
     * previous page a nextKey of 1 gives key 0.
     */
    override fun getRefreshKey(state: PagingState<Int, FormFill>): Int? = state.anchorPosition?.let { anchorPosition ->
        state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1) ?:
        state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FormFill> {
        val page = params.key ?: 0

        // A null result from the DAO becomes an empty page, which ends appending.
        val formFills = formFillLocalDao.fetchFormFill(workId = workId, searchText = searchText, page = page).orEmpty()

        return LoadResult.Page(
            data = formFills,
            prevKey = if (page == 0) null else (page - 1),
            nextKey = if (formFills.isEmpty()) null else (page + 1)
        )
    }
}
