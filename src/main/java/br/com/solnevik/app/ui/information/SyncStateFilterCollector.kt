package br.com.solnevik.app.ui.information

import br.com.solnevik.model.sync.SyncStateModel

import kotlinx.coroutines.flow.FlowCollector

// Passes on only values that are sync states.
class SyncStateFilterCollector(
    private val collector: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    /**
     * Everything else, null included, is dropped and never reaches the wrapped collector.
     */
    override suspend fun emit(value: Any?) {
        if (value is SyncStateModel) {
            collector.emit(value)
        }
    }
}
