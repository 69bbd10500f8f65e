/*
 * Immutable record of a service with local and remote IDs, status, optional text, price, cost and
 * remote timestamps.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import java.math.BigDecimal
import java.util.Calendar

/**
 * Generated equality compares the BigDecimal price and cost by scale too, so a price of 1.0
 * differs from 1.00.
 */
data class ServiceModel(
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
