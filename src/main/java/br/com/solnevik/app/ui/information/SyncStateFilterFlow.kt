/*
 * Re-collects its upstream through a SyncStateFilterCollector, so downstream collectors receive
 * only SyncStateModel values and every other value is dropped.
 */
package br.com.solnevik.app.ui.information

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncStateFilterFlow(
    private val upstream: Flow<Any?>,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(SyncStateFilterCollector(collector))
    }
}
