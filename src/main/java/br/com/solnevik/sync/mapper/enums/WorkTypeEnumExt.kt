/*
 * Uppercases a work type string and resolves it through the local enum's mapper.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalWorkTypeEnum

fun String.asLocalWorkTypeEnum(): LocalWorkTypeEnum =
    LocalWorkTypeEnum.mapper(this.uppercase())
