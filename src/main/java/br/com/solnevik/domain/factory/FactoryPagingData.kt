/*
 * Builds paging flows from a caller-supplied paging source factory, and every flow shares one page
 * size and has no placeholders.
 */
package br.com.solnevik.domain.factory

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import kotlinx.coroutines.flow.Flow

object FactoryPagingData {

    const val PAGE_SIZE = 10

    fun <T : Any> fetchList(pagingSourceFactory: () -> PagingSource<Int, T>): Flow<PagingData<T>> {

        val config: PagingConfig = PagingConfig(
            pageSize = PAGE_SIZE,
            enablePlaceholders = false
        )

        // Pager calls the factory again for a fresh source whenever the current one is
        // invalidated.
        return Pager(
            config = config,
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }
}
