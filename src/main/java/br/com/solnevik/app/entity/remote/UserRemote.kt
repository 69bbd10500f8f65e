/*
 * Models a remote user; Gson maps id, email and complete_name_and_email by the given JSON names,
 * and profileAttributes by its own field name.
 */
package br.com.solnevik.app.entity.remote

import com.google.gson.annotations.SerializedName

data class UserRemote(
    @JvmField val profileAttributes: ProfileAttributesRemote,
    @SerializedName("id")
    @JvmField val id: Int,
    @SerializedName("email")
    @JvmField val email: String,
    @SerializedName("complete_name_and_email")
    @JvmField val completeNameAndEmail: String?,
)
