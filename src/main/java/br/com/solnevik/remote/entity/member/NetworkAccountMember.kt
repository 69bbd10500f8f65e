/*
 * Models a user's membership in an account as mapped by Gson, carrying the role, status,
 * timestamps and the nested user.
 */
package br.com.solnevik.remote.entity.member

import br.com.solnevik.remote.entity.user.NetworkUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Both timestamps are marked not to serialize, which Gson applies only when built to honour Expose
 * annotations. Gson does not enforce Kotlin non-null types, so a missing createdAt still arrives
 * null.
 */
data class NetworkAccountMember(
    @SerializedName("account_id")
    val accountId: Int,

    @Expose(serialize = false)
    @SerializedName("updated_at")
    val updatedAt: Date?,

    @SerializedName("user_id")
    val userId: Int,

    @SerializedName("member_role")
    val memberRole: String,

    @Expose(serialize = false)
    @SerializedName("created_at")
    val createdAt: Date,

    @SerializedName("id")
    val id: Int,

    @SerializedName("user")
    val networkUser: NetworkUser,

    @SerializedName("status")
    val status: String
)
