package br.com.solnevik.app.entity.remote

import com.google.gson.annotations.SerializedName

/**
 * completeNameAndEmail is declared nullable, so callers must handle users without it.
 */
data class UserRemote(
    val profileAttributes: ProfileAttributesRemote,
    @SerializedName("id")
    val id: Int,
    @SerializedName("email")
    val email: String,
    @SerializedName("complete_name_and_email")
    val completeNameAndEmail: String?,
)
