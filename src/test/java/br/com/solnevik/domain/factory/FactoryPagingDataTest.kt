/*
 * Feeds two paged lists, the order catalogue of account remote id 10 and the resources of form
 * remote id 50, into an AsyncPagingDataDiffer and checks that each still shows items after a
 * refresh. refreshed waits for the first items and calls differ.refresh(). It then waits until a
 * second PagingData has been collected and the source's refresh state is NotLoading.
 */
package br.com.solnevik.domain.factory

import androidx.paging.AsyncPagingDataDiffer
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.enums.FieldValueOrderType
import br.com.solnevik.app.ui.component.order.OrderEditorDialogController
import br.com.solnevik.domain.data.resource.ResourceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertTrue
import org.junit.Test

/** The paged lists of the order's catalogue and of the equipment picker, refreshed as their lists' refresh does. */
class FactoryPagingDataTest : AppTest() {

    @Test
    fun thePagedListsLoadAgainWhenRefreshed() {
        AppDriver.signIn()
        val account = AccountsLocalRepository().findWithRemoteId(10)
        assertTrue(refreshed(OrderEditorDialogController.loadRemainingOrderListByPage(account.id, null, FieldValueOrderType.PART)) > 0)
        val form = FormsLocalRepository().findWithRemoteId(50)
        val resources = ResourceRepository(ResourcePlacesLocalRepository(), FormsLocalRepository(), FormFillsLocalRepository())
        assertTrue(refreshed(resources.fetchResourceByPage(form.id, null)) > 0)
    }

    /** Shows the list's first page, refreshes it, and gives the items shown once the refresh has loaded. */
    private fun <T : Any> refreshed(list: Flow<PagingData<T>>): Int = runBlocking {
        // Identity comparison is enough here because only the item count is read, and the empty
        // update callback discards diff results.
        val differ = AsyncPagingDataDiffer(object : DiffUtil.ItemCallback<T>() {
            override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem === newItem
            override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem === newItem
        }, object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {}
            override fun onRemoved(position: Int, count: Int) {}
            override fun onMoved(fromPosition: Int, toPosition: Int) {}
            override fun onChanged(position: Int, count: Int, payload: Any?) {}
        }, Dispatchers.Unconfined, Dispatchers.Unconfined)
        var generations = 0
        var refresh: LoadState? = null
        differ.addLoadStateListener { refresh = it.source.refresh }
        // Counts each PagingData the flow emits. After refresh the flow emits a new one, so a
        // count of 2 marks the refreshed generation.
        val shown = launch { list.collectLatest { generations++; differ.submitData(it) } }
        try {
            // BOUND is used as seconds, and the timeout fails the test if either wait never ends.
            withTimeout(AppDriver.BOUND * 1000) {
                while (differ.itemCount == 0) delay(20)
                differ.refresh()
                // The generation count alone could be read before the new page loads, and the
                // NotLoading refresh state shows that it has.
                while (generations < 2 || refresh !is LoadState.NotLoading) delay(20)
            }
        } finally {
            // Cancelled in finally, so the collecting coroutine cannot keep runBlocking from
            // returning, even after a timeout.
            shown.cancel()
        }
        differ.itemCount
    }
}
