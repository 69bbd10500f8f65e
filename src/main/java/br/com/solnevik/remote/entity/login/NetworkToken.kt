/*
 * Holds a login response mapped by Gson: the token string, a count of devices and the nested user
 * record.
 */
package br.com.solnevik.remote.entity.login

import br.com.solnevik.remote.entity.user.NetworkUser

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The token is marked not to serialize, but Gson applies this only when it is built to honour
 * Expose annotations.
 */
data class NetworkToken(
    @Expose(serialize = false)
    @SerializedName("token")
    val token: String,

    @SerializedName("total_devices")
    val totalDevices: Int,

    @SerializedName("user")
    val networkUser: NetworkUser
)
