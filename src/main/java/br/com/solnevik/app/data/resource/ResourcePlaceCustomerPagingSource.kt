package br.com.solnevik.app.data.resource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.solnevik.app.database.repository.ResourcePlaceCustomerLocalRepo
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Pages the places of the given types in the account of a form, under place when given and
 * filtered by search. currentPathPage carries the id of that form (ResourceRepository passes the
 * form id it gets from the resource list). Keys are page numbers starting at 0.
 */
class ResourcePlaceCustomerPagingSource(
    private val repository: ResourcePlaceCustomerLocalRepo,
    private val data: List<ResourcePlaceTypeEnum>,
    private val place: ResourcePlace?,
    private val currentPathPage: Int,
    private val search: String?
) : PagingSource<Int, ResourcePlace>() {

    override fun getRefreshKey(state: PagingState<Int, ResourcePlace>): Int? {
        val anchorPosition = state.anchorPosition ?: return null
        val anchorPage = state.closestPageToPosition(anchorPosition)
        return anchorPage?.prevKey?.plus(1) ?: anchorPage?.nextKey?.minus(1)
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ResourcePlace> {
        return try {
            val page = params.key ?: DEFAULT_PAGE_INDEX
            val list = withContext(Dispatchers.IO) {
                // A form that is not stored, or has no account, gives an account id that matches
                // no place.
                val accountId = FormsLocalRepository().findOne(currentPathPage)?.account?.id ?: 0
                repository.fetchResourceList(data, place, accountId, page, search)
            } ?: emptyList()

            LoadResult.Page(
                data = list,
                prevKey = if (page == DEFAULT_PAGE_INDEX) null else page - 1,
                // An empty page ends paging.
                nextKey = if (list.isEmpty()) null else page + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}
