package br.com.solnevik.remote.entity.formfill.sender

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The partId and quantity properties are required, and unitPrice and subtotalPrice have no
 * default, so callers must pass them even when they are null; BigDecimal keeps decimal amounts
 * exact.
 */
data class NetworkPartSender (
	@SerializedName("id") val id: Int? = null,
	@SerializedName("part_id") val partId: Int,
	@SerializedName("quantity") val quantity: BigDecimal,
	@SerializedName("unit_price") val unitPrice: BigDecimal?,
	@SerializedName("subtotal_price") val subtotalPrice: BigDecimal?,
	@SerializedName("_destroy") val destroy: Boolean? = null
)
