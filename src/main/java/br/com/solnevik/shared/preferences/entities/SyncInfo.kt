/*
 * Describes the sync state record that SyncInfoSharedPref stores as JSON: the current status, the
 * last step, the last success and failure, and the item counts.
 */
package br.com.solnevik.shared.preferences.entities

import br.com.solnevik.shared.preferences.enums.SyncInfoStatusEnum
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Each SerializedName fixes the JSON key, so renaming a property does not change which key of
 * already stored JSON it maps to.
 */
data class SyncInfo (
    @SerializedName("status") val status: SyncInfoStatusEnum,
    @SerializedName("last_step_updated_at") val lastStepUpdatedAt: Date?,
    @SerializedName("last_step_description") val lastStepDescription: String,
    @SerializedName("last_success_at") val lastSuccessAt: Date?,
    @SerializedName("last_sync_succeed") val lastSyncSucceed: Boolean,
    @SerializedName("last_fail_at") val lastFailAt: Date?,
    @SerializedName("fail_message") val failMessage: String,
    @SerializedName("pending_count") val pendingCount: Int,
    @SerializedName("running_count") val runningCount: Int,
    @SerializedName("done_count") val doneCount: Int,
    @SerializedName("total_remain_download") val totalRemainDownload: Int
)
