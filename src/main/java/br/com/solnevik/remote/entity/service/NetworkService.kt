/*
 * Holds one service record parsed from JSON by Gson, whose @SerializedName keys map snake_case
 * names such as account_id onto these properties.
 */
package br.com.solnevik.remote.entity.service

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal
import java.util.Date

/**
 * Price, cost and both timestamps are nullable, so callers must null-check them before arithmetic
 * or date comparison.
 */
data class NetworkService(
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
