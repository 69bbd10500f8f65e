/*
 * Uppercases a raw role string and resolves it through the local member role mapper.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalMemberRoleEnum

fun String.asLocalMemberRole(): LocalMemberRoleEnum =
    LocalMemberRoleEnum.mapper(this.uppercase())
