package br.com.solnevik.remote.entity.user.post

import com.google.gson.annotations.SerializedName

/**
 * Sign-up request body, sent under the "user" key of POST /users.json.
 */
data class NetworkUserPost(
        @SerializedName("email") val email: String,
        @SerializedName("password") val password: String,
        @SerializedName("password_confirmation") val passwordConfirmation: String,
        @SerializedName("profile_attributes") val profileAttributes: NetworkProfileAttributesPost
)
