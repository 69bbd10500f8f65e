/*
 * Models sync state as three exclusive cases (idle, running or failed), so a when over it must
 * handle each case.
 */
package br.com.solnevik.model.sync

sealed class SyncStateModel {

    data object SyncStateIdle : SyncStateModel()

    data class SyncStateRunning(
        val syncStepDescription: String,
        val totalDownloadRemains: Int
    ) : SyncStateModel()

    data class SyncStateFailure(
        val syncStepDescription: String,
        val lastFailList: List<String>? = null,
        val lastFailException: Exception? = null
    ) : SyncStateModel()
}
