package br.com.solnevik.sync.reflection.model

/**
 * Published on KotlinBus when a coroutine sync ends in failure.
 */
data class EventSyncFail(
    val blockUser: Boolean,
    val errorMessage: String
)
