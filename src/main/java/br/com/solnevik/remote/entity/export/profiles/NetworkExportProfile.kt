/*
 * Export profile record read from JSON with Gson; each @SerializedName maps a snake_case key, such
 * as form_id, onto its camelCase property.
 */
package br.com.solnevik.remote.entity.export.profiles

import com.google.gson.annotations.SerializedName

data class NetworkExportProfile(
    @SerializedName("data_type") val dataType: String,
    @SerializedName("file_format") val fileFormat: String,
    @SerializedName("form_id") val formId: Int,
    @SerializedName("id") val id: Int,
    @SerializedName("image_type") val imageType: String,
    @SerializedName("name") val name: String,
    @SerializedName("status") val status: String
)
