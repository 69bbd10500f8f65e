package br.com.solnevik.shared.preferences.enums

import com.google.gson.annotations.SerializedName

/**
 * State of the last sync as saved in SyncInfo; the stored JSON uses the lowercase names.
 */
enum class SyncInfoStatusEnum {
    @SerializedName("running") RUNNING,
    @SerializedName("failed") FAILED,
    @SerializedName("done") DONE
}
