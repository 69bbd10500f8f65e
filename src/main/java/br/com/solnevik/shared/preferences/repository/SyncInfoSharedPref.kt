/*
 * Keeps one SyncInfo as a JSON string under a single key in a private SharedPreferences file,
 * which instance opens and the caller passes to the constructor. Every save helper reads the
 * current record, or the defaults if none is stored, copies it with some fields changed and writes
 * the whole record back through saveSyncInfo. Fields that a call does not touch keep their last
 * saved value.
 */
package br.com.solnevik.shared.preferences.repository

import android.content.Context
import android.content.SharedPreferences
import br.com.solnevik.shared.preferences.entities.SyncInfo
import br.com.solnevik.shared.preferences.enums.SyncInfoStatusEnum
import com.google.gson.FieldNamingPolicy
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.Calendar
import java.util.Date

class SyncInfoSharedPref(private val sharedPreferences: SharedPreferences) {
    /**
     * One editor is created for each object and reused by every saveSyncInfo call.
     */
    private val editor = sharedPreferences.edit()

    companion object {
        const val TABLE_NAME = "DOMSharedPreferences"
        const val JSON_SYNC_INFO = "syncInfo"

        fun instance(context: Context): SharedPreferences {
            return context.getSharedPreferences(TABLE_NAME, Context.MODE_PRIVATE)
        }
    }

    fun getSyncInfo(): SyncInfo {
        val jsonSyncInfo = sharedPreferences.getString(JSON_SYNC_INFO, "")
        // A missing or empty key gives a default record: status DONE, no dates, empty texts, a
        // false success flag and all counts at zero.
        return if (jsonSyncInfo.isNullOrEmpty()) {
            SyncInfo(
                SyncInfoStatusEnum.DONE,
                null,
                "",
                null,
                false,
                null,
                "",
                0,
                0,
                0,
                0
            )
        } else {
            // When Gson reads the stored JSON back, the SerializedName keys on SyncInfo take
            // precedence over the naming policy.
            setUpGson().fromJson(jsonSyncInfo, SyncInfo::class.java)!!
        }
    }

    fun saveCountItemsToDownload(remainDownload: Int) {
        saveSyncInfo(getSyncInfo().copy(totalRemainDownload = remainDownload))
    }

    fun saveCountItemsToSync(pending: Int, running: Int, done: Int) {
        saveSyncInfo(
            getSyncInfo().copy(
                pendingCount = pending,
                runningCount = running,
                doneCount = done
            )
        )
    }

    /**
     * Only the status, the success flag, the fail date and the message change, so lastSuccessAt
     * keeps the earlier success time.
     */
    fun saveLastFail(msgFailed: String, date: Date = Calendar.getInstance().time) {
        saveSyncInfo(
            getSyncInfo().copy(
                status = SyncInfoStatusEnum.FAILED,
                lastSyncSucceed = false,
                lastFailAt = date,
                failMessage = msgFailed
            )
        )
    }

    /**
     * failMessage and lastFailAt are left as they were, so a past failure stays readable after a
     * success.
     */
    fun saveLastSuccess(stepDescription: String, date: Date = Calendar.getInstance().time) {
        saveSyncInfo(
            getSyncInfo().copy(
                status = SyncInfoStatusEnum.DONE,
                lastStepDescription = stepDescription,
                lastSuccessAt = date,
                lastSyncSucceed = true,
                totalRemainDownload = 0
            )
        )
    }

    fun saveStatus(synInfoStatusEnum: SyncInfoStatusEnum) {
        saveSyncInfo(getSyncInfo().copy(status = synInfoStatusEnum))
    }

    /**
     * This also resets totalRemainDownload, so after saveCountItemsToDownload(5) a saveStep call
     * stores 0.
     */
    fun saveStep(
        syncStatus: SyncInfoStatusEnum,
        stepDescription: String,
        date: Date = Calendar.getInstance().time
    ) {
        saveSyncInfo(
            getSyncInfo().copy(
                status = syncStatus,
                lastStepUpdatedAt = date,
                lastStepDescription = stepDescription,
                totalRemainDownload = 0
            )
        )
    }

    fun saveSyncInfo(syncInfo: SyncInfo) {
        val gson = setUpGson()
        val json = gson.toJson(syncInfo, SyncInfo::class.java)
        editor.putString(JSON_SYNC_INFO, json)
        // commit writes synchronously before it returns, unlike apply.
        editor.commit()
    }

    fun setUpGson(): Gson {
        val builder = GsonBuilder()
        builder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
        return builder.create()
    }

}
