/*
 * Wraps a flow of paging load states in a cold filtering flow: each collect subscribes to the
 * upstream again and forwards matching values to the caller's collector.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Passes on only the load states whose refresh has finished.
class FormFillDetailFragmentNotLoadingFilter constructor(private val upstream: Flow<CombinedLoadStates>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        upstream.collect(object : FlowCollector<CombinedLoadStates> {
            override suspend fun emit(value: CombinedLoadStates) {
                // Loading and Error refresh states are dropped, and values pass on whole, so their
                // append and prepend states are never checked.
                if (value.refresh is LoadState.NotLoading) collector.emit(value)
            }
        })
    }
}
