/*
 * Records sync progress in SyncInfoSharedPref, publishes the matching SyncStateModel or failure
 * event on KotlinBus, and logs it under TAG_LOG. Each helper finishes its preference writes before
 * publishing, so a subscriber reacting to the event can read the state that was just saved.
 */
package br.com.solnevik.sync.manager

import android.util.Log

import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.model.sync.SyncStateModel
import br.com.solnevik.shared.preferences.enums.SyncInfoStatusEnum
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref
import br.com.solnevik.sync.reflection.KotlinBus
import br.com.solnevik.sync.reflection.model.EventSyncFail

const val TAG_LOG = "KotlinBusSync"

suspend fun saveFinishedSync(pref: SyncInfoSharedPref) {
    pref.saveLastSuccess(stepDescription = StepSyncDescriptionEnum.IDLE.friendlyDescription)
    KotlinBus.publish(event = SyncStateModel.SyncStateIdle)
    Log.d(TAG_LOG, "Finish => ${StepSyncDescriptionEnum.IDLE.friendlyDescription}")
}

/**
 * Marks the step as RUNNING and stores the remaining count; for example, a step with 12 items left
 * publishes SyncStateRunning with totalDownloadRemains 12.
 */
suspend fun saveSyncInfoAndUpdateSyncStep(
    pref: SyncInfoSharedPref,
    stepSyncDescription: String,
    totalRemainDownload: Int
) {
    pref.saveStep(syncStatus = SyncInfoStatusEnum.RUNNING, stepDescription = stepSyncDescription)
    pref.saveCountItemsToDownload(remainDownload = totalRemainDownload)
    KotlinBus.publish(event = SyncStateModel.SyncStateRunning(syncStepDescription = stepSyncDescription, totalDownloadRemains = totalRemainDownload))
    Log.d(TAG_LOG, "stepSyncDescription; totalRemainDownload => $stepSyncDescription, $totalRemainDownload")
}

/**
 * The block flag is only ever set to true here, so a false blockUser leaves any earlier block in
 * place. The remaining-download count is reset to 0 on failure.
 */
suspend fun saveSyncInfoWithFailure(
    pref: SyncInfoSharedPref,
    userBlockPref: UserBlockSharedPref,
    blockUser: Boolean,
    errorMessage: String
) {
    if (blockUser)
        userBlockPref.saveUserHasBlocked(hasBlocked = true)
    pref.saveLastFail(msgFailed = errorMessage)
    pref.saveCountItemsToDownload(remainDownload = 0)
    KotlinBus.publish(event = EventSyncFail(false, errorMessage = errorMessage))
    Log.d(TAG_LOG, "Failure => $errorMessage")
}
