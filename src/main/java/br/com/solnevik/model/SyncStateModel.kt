/*
 * Flat snapshot of a sync run's step, remaining downloads, running flag, last outcome and optional
 * failure details.
 */
package br.com.solnevik.model

import br.com.solnevik.enums.StepSyncDescriptionEnum

data class SyncStateModel(
    val syncStep: StepSyncDescriptionEnum?,
    val totalItemsRemainsToDownload: Int = 0,
    val companyName: String?,
    val isRunning: Boolean,
    val lastFinishWithSuccess: Boolean,
    val lastListFail: List<String>? = null,
    val lastFailException: Exception? = null
)
