/*
 * Converts member roles between the database and domain enums. Both directions are named asModel,
 * and the receiver type decides which one runs.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.MemberRoleEnum
import br.com.solnevik.database.enums.LocalMemberRoleEnum

fun LocalMemberRoleEnum.asModel(): MemberRoleEnum {
    return MemberRoleEnum.mapper(name)
}

fun MemberRoleEnum.asModel(): LocalMemberRoleEnum {
    return LocalMemberRoleEnum.mapper(name)
}
