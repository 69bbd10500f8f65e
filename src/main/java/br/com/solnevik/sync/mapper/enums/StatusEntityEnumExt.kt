/*
 * Turns a local status into the lowercase form of its constant name.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalStatusEntityEnum

fun LocalStatusEntityEnum.asRemoteString(): String =
    name.lowercase()
