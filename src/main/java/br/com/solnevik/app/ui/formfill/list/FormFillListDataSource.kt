/*
 * Gives the form-fill list its data from local repositories: a paged Flow of one work's fills, an
 * optional ordering field, a lookup of a work by id, and a call that starts a work.
 */
package br.com.solnevik.app.ui.formfill.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.solnevik.app.database.repository.FormFillImplementsLocalRepo
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.ui.formfill.list.remove.FormFillPagingSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext

class FormFillListDataSource(
    private val workDataSource: WorksImplementsLocalRepo
) {

    fun fetchAllFormFillOfWork(
        workId: Int,
        orderByField: String? = null
    ): Flow<PagingData<FormFill>> {
        // Whenever the pager needs a new source, for example after invalidation, the factory
        // builds a fresh paging source with its own repository; pages hold 10 items and have no
        // placeholders.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                FormFillPagingSource(
                    FormFillImplementsLocalRepo(),
                    workId,
                    orderByField
                )
            }
        ).flow
    }

    suspend fun findWorkById(id: Int): Work = workDataSource.findWorkById(id)

    suspend fun startWork(work: Work) {
        // This moves the start onto the IO dispatcher, while findWorkById runs on whatever
        // dispatcher the caller uses.
        withContext(Dispatchers.IO) {
            workDataSource.startWork(work)
        }
    }
}
