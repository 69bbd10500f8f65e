/*
 * Holds one received part line mapped by Gson from snake_case keys. Amounts are BigDecimal for
 * exact decimals, and unit and subtotal prices may be null.
 */
package br.com.solnevik.remote.entity.formfill.receiver

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class NetworkPartReceived(
    @SerializedName("id")
    val id: Int,
    @SerializedName("part_id")
    val partId: Int,
    @SerializedName("quantity")
    val quantity: BigDecimal,
    @SerializedName("unit_price")
    val unitPrice: BigDecimal?,
    @SerializedName("subtotal_price")
    val subtotalPrice: BigDecimal?
)
