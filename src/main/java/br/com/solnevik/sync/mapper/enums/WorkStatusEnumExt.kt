/*
 * Uppercases a work status string and resolves it through the local enum's mapper.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalWorkStatusEnum

fun String.asLocalWorkStatusEnum(): LocalWorkStatusEnum =
    LocalWorkStatusEnum.mapper(this.uppercase())
