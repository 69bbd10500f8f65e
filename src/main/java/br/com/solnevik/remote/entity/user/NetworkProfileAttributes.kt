package br.com.solnevik.remote.entity.user

import com.google.gson.annotations.SerializedName

/**
 * An object with all User data from remote datasource.
 */
data class NetworkProfileAttributes(
        @SerializedName("user_time_zone") val userTimeZone: String,
        @SerializedName("user_locale") val userLocale: String,
        @SerializedName("firstname") val firstName: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("document_number") val documentNumber: String?,
        @SerializedName("id") val id: Int,
        @SerializedName("photo_url") val networkPhotoUrl: NetworkPhotoUrl,
        @SerializedName("lastname") val lastName: String?
)
