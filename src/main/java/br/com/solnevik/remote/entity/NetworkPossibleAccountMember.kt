/*
 * Gson model of one possible account member; networkUser is nullable, so a missing or null user
 * object leaves it null.
 */
package br.com.solnevik.remote.entity

import br.com.solnevik.remote.entity.user.NetworkUser

import com.google.gson.annotations.SerializedName

data class NetworkPossibleAccountMember(
    @SerializedName("id")
    val id: Int,
    @SerializedName("user_id", alternate = ["userId"])
    val userId: Int,
    @SerializedName("account_id")
    val accountId: Int,
    @SerializedName("member_role")
    val memberRole: String,
    @SerializedName("user")
    val networkUser: NetworkUser?,
    @SerializedName("status")
    val status: String
)
