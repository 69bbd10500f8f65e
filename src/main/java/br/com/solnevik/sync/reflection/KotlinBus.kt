package br.com.solnevik.sync.reflection

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Process-wide event bus for the coroutine sync. Listeners collect events and pick their types
 * with filterIsInstance; an event published while nobody collects is dropped.
 */
object KotlinBus {

    private val _events = MutableSharedFlow<Any>()

    val events: SharedFlow<Any> = _events.asSharedFlow()

    suspend fun publish(event: Any) {
        _events.emit(event)
    }
}
