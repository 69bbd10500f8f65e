/*
 * Holds one part entry tied to a field value by its id, with nullable BigDecimal quantity and
 * prices and a removed flag.
 */
package br.com.solnevik.core.domain.mapper.model

import java.math.BigDecimal

data class FieldValuePartModel(
    val id: Int?,
    val remoteID: Int?,
    val remotePartID: Int?,
    val quantity: BigDecimal?,
    val unitPrice: BigDecimal?,
    val subtotalPrice: BigDecimal?,
    val removed: Boolean,
    val fieldValueID: Int?,
)
