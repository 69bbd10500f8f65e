/*
 * Holds one project record for Gson, mapping snake_case JSON keys to properties through
 * @SerializedName.
 */
package br.com.solnevik.remote.entity.project

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.Date

data class NetworkProject(
    @SerializedName("account_id") val accountId: Int,
    @Expose(serialize = false) @SerializedName("updated_at") val updatedAt: Date?,
    @SerializedName("name") val name: String,
    @Expose(serialize = false) @SerializedName("created_at") val createdAt: Date,
    @SerializedName("id") val id: Int,
    @SerializedName("status") val status: String
)
