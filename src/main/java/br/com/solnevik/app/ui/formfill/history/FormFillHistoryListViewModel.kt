/*
 * Exposes a place's form-fill history as a stream of paging data in pages of ten, with each page
 * loaded by a paging source backed by the shared data source.
 */
package br.com.solnevik.app.ui.formfill.history

import androidx.lifecycle.ViewModel
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFormFillReceiver
import kotlinx.coroutines.flow.Flow

class FormFillHistoryListViewModel(
    private val formFillHistoryDataSource: FormFillHistoryDataSource,
) : ViewModel() {

    fun loadFormFillHistory(resourcePlaceRemoteId: Int): Flow<PagingData<NetworkHistoryFormFillReceiver>> =
        Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            pagingSourceFactory = {
                FormFillHistoryPagingSource(
                    formFillHistoryDataSource = formFillHistoryDataSource,
                    resourcePlaceRemoteId = resourcePlaceRemoteId
                )
            },
            initialKey = null
        ).flow
}
