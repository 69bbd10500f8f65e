package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import br.com.solnevik.core.domain.mapper.model.ServiceModel
import br.com.solnevik.database.entities.ServiceEntity
import br.com.solnevik.toSolnevikCalendar
import java.math.BigDecimal

/**
 * Throws NullPointerException if id, remoteID, remoteAccountID, uuid, accountID or name is null. A
 * non-numeric code makes BigDecimal throw NumberFormatException.
 */
fun ServiceEntity.asModel() = ServiceModel(
        id = this.id!!,
        remoteID = this.remoteID!!,
        remoteAccountID = this.remoteAccountID!!,
        code = this.code,
        codeBigDecimal = this.code?.run { BigDecimal(this) },
        uuid = this.uuid!!,
        statusEntityEnum = StatusEntityEnum.mapper(this.status.name),
        details = this.details,
        price = this.price,
        remoteCreatedAt = this.remoteCreatedAt?.toSolnevikCalendar(),
        remoteUpdatedAt = this.remoteUpdatedAt?.toSolnevikCalendar(),
        accountID = this.accountID!!,
        name = this.name!!,
)
