/*
 * Models one service line of a form submission for Gson, pairing a service id and quantity with
 * optional prices.
 */
package br.com.solnevik.remote.entity.formfill.sender

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * The id and destroy fields default to null, so callers may leave them out when building a line.
 */
data class NetworkServiceSender(
    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("service_id")
    val serviceId: Int,

    @SerializedName("quantity")
    val quantity: BigDecimal,

    @SerializedName("unit_price")
    val unitPrice: BigDecimal?,

    @SerializedName("subtotal_price")
    val subtotalPrice: BigDecimal?,

    @SerializedName("_destroy")
    val destroy: Boolean? = null
)
