/*
 * Wraps an upstream paging load-state flow so collectors receive only states whose refresh is
 * NotLoading, by collecting through NotLoadingCollector.
 */
package br.com.solnevik.app.ui.work.list

import androidx.paging.CombinedLoadStates

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NotLoadingFlow(private val upstream: Flow<CombinedLoadStates>) :
    Flow<CombinedLoadStates> {
    override suspend fun collect(collector: FlowCollector<CombinedLoadStates>) {
        upstream.collect(NotLoadingCollector(collector))
    }
}
