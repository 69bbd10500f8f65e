/*
 * Holds one order line's code, name, quantity and optional price values.
 */
package br.com.solnevik.app.model

import java.math.BigDecimal

data class ItemOrderFormFillModel(
    val fieldValuePartOrServiceId: Int,
    val code: String?,
    val name: String?,
    val quantity: BigDecimal,
    val price: BigDecimal?,
    val subPrice: BigDecimal?
)
