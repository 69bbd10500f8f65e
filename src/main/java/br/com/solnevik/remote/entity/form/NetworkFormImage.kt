package br.com.solnevik.remote.entity.form

import com.google.gson.annotations.SerializedName

/**
 * URLs of a form's image in four sizes.
 */
data class NetworkFormImage(
        @SerializedName("original")
        val original: String? = null,
        @SerializedName("medium")
        val medium: String? = null,
        @SerializedName("thumb")
        val thumb: String? = null,
        @SerializedName("mini")
        val mini: String? = null
)
