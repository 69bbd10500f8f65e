/*
 * Uppercases a status string and resolves it through the local mapper, undoing the lowercasing
 * done by asRemoteString.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalStatusEntityEnum

fun String.asLocalStatusEntityEnum(): LocalStatusEntityEnum =
    LocalStatusEntityEnum.mapper(this.uppercase())
