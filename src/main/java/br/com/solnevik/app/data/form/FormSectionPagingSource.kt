/*
 * Pages form sections for one form out of the DAO, with page numbers starting at 0 as keys. Each
 * number is passed to fetchFormSectionList together with formId. Paging forward continues as long
 * as a page returns rows, so the final request returns an empty page.
 */
package br.com.solnevik.app.data.form

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.solnevik.app.database.dao.FormSectionLocalDao
import br.com.solnevik.app.model.FormSectionCollapsibleModel

class FormSectionPagingSource(
    private val formSectionLocalDao: FormSectionLocalDao,
    private val formId: Int
): PagingSource<Int, FormSectionCollapsibleModel>() {

    companion object{
        const val PAGE_SIZE = 10
    }

    override fun getRefreshKey(state: PagingState<Int, FormSectionCollapsibleModel>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Rebuilds the key of the page nearest the anchor from its neighbours. For example,
            // prevKey 2 gives 3, and with no prevKey, nextKey 4 gives 3.
            anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, FormSectionCollapsibleModel> {
        val next = params.key ?: 0
        val entities = formSectionLocalDao.fetchFormSectionList(formId, next)

        // An empty page sets no next key, which stops forward loading.
        val itemsAfter = if (entities.isNotEmpty()) next + 1 else null

        // Page 0 is the first page, so it has no previous key.
        val itemsBefore = if (next != 0) next - 1 else null

        return LoadResult.Page (
            data = entities,
            prevKey = itemsBefore,
            nextKey = itemsAfter
        )
    }
}
