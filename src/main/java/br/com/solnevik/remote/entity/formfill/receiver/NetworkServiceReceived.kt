/*
 * Carries one service entry that Gson reads from JSON, binding each property to its snake_case
 * key.
 */
package br.com.solnevik.remote.entity.formfill.receiver

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * Only the two prices are declared nullable; id, serviceId and quantity are not.
 */
data class NetworkServiceReceived(
        @SerializedName("id")
        val id: Int,
        @SerializedName("service_id")
        val serviceId: Int,
        @SerializedName("quantity")
        val quantity: BigDecimal,
        @SerializedName("unit_price")
        val unitPrice: BigDecimal?,
        @SerializedName("subtotal_price")
        val subtotalPrice: BigDecimal?
)
