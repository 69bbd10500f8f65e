/*
 * Gson-deserialized list of update entries pairing version codes with priorities.
 */
package br.com.solnevik.app.model.inappupdate

import com.google.gson.annotations.SerializedName

data class UpdateData(
    @SerializedName("updates")
    val updates: List<UpdateVersionPriority>
)
