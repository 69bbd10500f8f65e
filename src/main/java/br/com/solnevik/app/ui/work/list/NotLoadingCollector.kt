package br.com.solnevik.app.ui.work.list

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.FlowCollector

// Passes on only the states whose refresh is no longer loading
internal class NotLoadingCollector(private val collector: FlowCollector<CombinedLoadStates>) :
    FlowCollector<CombinedLoadStates?> {
    override suspend fun emit(value: CombinedLoadStates?) {
        // Loading and Error refresh states are dropped; append or prepend state is not checked.
        if (value!!.refresh is LoadState.NotLoading) {
            collector.emit(value)
        }
    }
}
