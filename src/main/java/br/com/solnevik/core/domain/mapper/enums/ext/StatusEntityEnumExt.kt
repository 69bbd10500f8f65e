/*
 * Converts entity statuses between the domain and database enums, each direction forwarding the
 * constant's name to the target enum's mapper.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.StatusEntityEnum
import br.com.solnevik.database.enums.LocalStatusEntityEnum

fun StatusEntityEnum.asEntity(): LocalStatusEntityEnum {
    return LocalStatusEntityEnum.mapper(name)
}

fun LocalStatusEntityEnum.asModel(): StatusEntityEnum {
    return StatusEntityEnum.mapper(name)
}
