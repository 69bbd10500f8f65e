/*
 * Carries a sync status report parsed from JSON by Gson: the latest step and its time, the last
 * success and failure times, a failure message, and pending, running and done counts.
 */
package br.com.solnevik.remote.entity.syncinfo

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The times and messages are nullable, while the three counts and lastSyncSucceed are not.
 */
data class NetworkSyncInfo(
    @SerializedName("status") val status: String,
    @SerializedName("last_step_updated_at") val lastStepUpdatedAt: Date?,
    @SerializedName("last_step_description") val lastStepDescription: String?,
    @SerializedName("last_success_at") val lastSuccessAt: Date?,
    @SerializedName("last_fail_at") val lastFailAt: Date?,
    @SerializedName("last_sync_succeed") val lastSyncSucceed: Boolean,
    @SerializedName("fail_message") val failMessage: String?,
    @SerializedName("pending_count") val pendingCount: Int,
    @SerializedName("running_count") val runningCount: Int,
    @SerializedName("done_count") val doneCount: Int
)
