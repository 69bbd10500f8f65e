/*
 * Converts a stored account member into its model, with remote timestamps turned into calendars
 * when present and status and role into model enums.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.AccountMemberModel
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.toSolnevikCalendar

/**
 * A null in any of the six forced ID fields throws NullPointerException.
 */
fun AccountMemberEntity.asModel() = AccountMemberModel(
    id = id!!,
    remoteID = remoteID!!,
    accountID = accountID!!,
    remoteAccountID = remoteAccountID!!,
    remoteCreatedAt = remoteCreatedAt?.toSolnevikCalendar(),
    remoteUpdatedAt = remoteUpdatedAt?.toSolnevikCalendar(),
    status = status.asModel(),
    remoteUserID = remoteUserID!!,
    memberRole = memberRole.asModel(),
    userID = userID!!
)
