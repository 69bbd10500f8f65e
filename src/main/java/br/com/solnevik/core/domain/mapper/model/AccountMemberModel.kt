package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.MemberRoleEnum
import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import java.util.Calendar

/** Usuário pertence a uma conta */

data class AccountMemberModel(
    val id: Int,
    val remoteID: Int,
    val accountID: Int,
    val remoteAccountID: Int,
    val remoteCreatedAt: Calendar?,
    val remoteUpdatedAt: Calendar?,
    val status: StatusEntityEnum,
    val remoteUserID: Int,
    val memberRole: MemberRoleEnum,
    val userID: Int?
)
