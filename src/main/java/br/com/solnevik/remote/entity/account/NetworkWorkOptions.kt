/*
 * One named work option read from JSON, with its id and its success and removed flags.
 */
package br.com.solnevik.remote.entity.account

import com.google.gson.annotations.SerializedName

data class NetworkWorkOptions(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String,
    @SerializedName("success") val success: Boolean,
    @SerializedName("removed") val removed: Boolean
)
