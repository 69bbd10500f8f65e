/*
 * Holds one part record read from JSON by Gson, each snake_case key bound to a camelCase property
 * via @SerializedName.
 */
package br.com.solnevik.remote.entity.part

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

data class NetworkPart (
        @SerializedName("id") val id: Int,
        @SerializedName("account_id") val accountID: Int,
        @SerializedName("code") val code: String,
        @SerializedName("name") val name: String,
        @SerializedName("uuid") val uuid: String,
        @SerializedName("status") val status: String,
        @SerializedName("details") val details: String,
        @SerializedName("price") val price: BigDecimal?,
        @SerializedName("cost") val cost: BigDecimal?,
        @SerializedName("created_at") val createdAt: Date?,
        @SerializedName("updated_at") val updatedAt: Date?

)
