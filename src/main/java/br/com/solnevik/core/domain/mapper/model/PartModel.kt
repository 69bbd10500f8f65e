/*
 * Holds one part as an immutable value, pairing local ids with remote ids and remote timestamps;
 * code, details, price, cost and both dates may be null.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import java.math.BigDecimal
import java.util.Calendar

/**
 * Data-class equality compares every field, so BigDecimal prices differing only in scale, like 1.0
 * and 1.00, make unequal models.
 */
data class PartModel(
    val id: Int,
    val remoteID: Int,
    val remoteAccountID: Int,
    val code: String?,
    val uuid: String,
    val status: StatusEntityEnum,
    val details: String?,
    val price: BigDecimal?,
    val cost: BigDecimal?,
    val remoteCreatedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val accountID: Int,
    val name: String
)
