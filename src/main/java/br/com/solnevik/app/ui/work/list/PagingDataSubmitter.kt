/*
 * Stops and clears the fragment's page-load timer, then suspends while handing the paging data to
 * the list adapter.
 */
package br.com.solnevik.app.ui.work.list

import androidx.paging.PagingData

import br.com.solnevik.app.model.WorkModel

class PagingDataSubmitter(private val fragment: WorkListFragment) {
    suspend fun invoke(pagingData: PagingData<WorkModel>) {
        fragment.loadPageDataTime?.stop()
        // Clearing the timer means a later submission finds null and stops nothing.
        fragment.loadPageDataTime = null
        fragment.mAdapter.submitData(pagingData)
    }
}
