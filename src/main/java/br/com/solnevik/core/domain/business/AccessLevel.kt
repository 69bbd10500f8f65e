package br.com.solnevik.core.domain.business

import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.AccountPreferenceEntity
import br.com.solnevik.database.enums.LocalMemberRoleEnum

/**
 * Only MEMBER is limited by the account preference. Every other role always gets true.
 */
fun checkRoleCanDuplicate(
    accountMemberInWork: AccountMemberEntity,
    accountPreferenceEntity: AccountPreferenceEntity):Boolean = when (accountMemberInWork.memberRole) {
    LocalMemberRoleEnum.MEMBER -> accountPreferenceEntity.allowMemberDuplicateFormFill
    else -> true
}



/**
 * Applies the same rule as checkRoleCanDuplicate: MEMBER follows allowMemberDuplicateFormFill,
 * other roles, and a user with no member row, get true.
 */
fun checkRoleDuplicateFormFill(
    accountMemberInWork: AccountMemberEntity?,
    accountPreferenceEntity: AccountPreferenceEntity):Boolean = when(accountMemberInWork?.memberRole) {
    LocalMemberRoleEnum.MEMBER -> accountPreferenceEntity.allowMemberDuplicateFormFill
    else -> true
}
