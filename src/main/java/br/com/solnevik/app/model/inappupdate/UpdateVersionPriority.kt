/*
 * Gson model pairing an app version code with an update priority.
 */
package br.com.solnevik.app.model.inappupdate

import com.google.gson.annotations.SerializedName

data class UpdateVersionPriority(
    @SerializedName("versionCode")
    val versionCode: Int,
    @SerializedName("priority")
    val priority: Int
)
