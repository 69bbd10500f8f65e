/*
 * Holds one priced service entry linked to a field value, with local and remote IDs.
 */
package br.com.solnevik.core.domain.mapper.model

import java.math.BigDecimal

/**
 * All properties except removed are nullable; equality compares all eight.
 */
data class FieldValueServiceModel(
    val id: Int?,
    val remoteID: Int?,
    val remoteServiceID: Int?,
    val quantity: BigDecimal?,
    val unitPrice: BigDecimal?,
    val subtotalPrice: BigDecimal?,
    val removed: Boolean,
    val fieldValueID: Int?
)
