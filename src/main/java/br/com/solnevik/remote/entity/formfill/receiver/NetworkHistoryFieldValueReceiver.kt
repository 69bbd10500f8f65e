package br.com.solnevik.remote.entity.formfill.receiver

import com.google.gson.annotations.SerializedName

/**
 * A field value in the form fill history list; only its text is shown.
 */
data class NetworkHistoryFieldValueReceiver(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("value")
    val value: String? = null
)
