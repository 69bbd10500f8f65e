package br.com.solnevik.remote.entity.user

import com.google.gson.annotations.SerializedName

/**
 * An object with all User data from remote datasource.
 */
data class NetworkUser(
        @SerializedName("profile_attributes") val networkProfileAttributes: NetworkProfileAttributes?,
        @SerializedName("id") val id: Int,
        @SerializedName("email") val email: String,
        @SerializedName("complete_name_and_email") val completeNameAndEmail: String?
)
