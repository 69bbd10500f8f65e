package br.com.solnevik.remote.entity.user

import com.google.gson.annotations.SerializedName

/**
 * An object with all available sizes set for the user photo.
 * Each size represent a url for the user photo on that specific size.
 */
data class NetworkPhotoUrl(
        @SerializedName("original") val original: String,
        @SerializedName("mini") val mini: String,
        @SerializedName("thumb") val thumb: String,
        @SerializedName("medium") val medium: String
)
