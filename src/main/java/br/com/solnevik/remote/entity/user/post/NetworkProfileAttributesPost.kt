package br.com.solnevik.remote.entity.user.post

import com.google.gson.annotations.SerializedName

/**
 * Profile part of the sign-up request, under the user's profile_attributes key.
 */
data class NetworkProfileAttributesPost(
        @SerializedName("firstname") val firstName: String,
        @SerializedName("lastname") val lastName: String,
        @SerializedName("phone") val phone: String,
        @SerializedName("company_name") val companyName: String
)
