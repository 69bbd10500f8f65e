/*
 * Converts person types between domain and database enums by constant name. Both directions return
 * nullable results, so callers must handle null.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.PersonTypeEnum
import br.com.solnevik.database.enums.LocalPersonTypeEnum

fun PersonTypeEnum.asEntity(): LocalPersonTypeEnum? {
    return LocalPersonTypeEnum.mapper(name)
}

fun LocalPersonTypeEnum.asModel(): PersonTypeEnum? {
    return PersonTypeEnum.mapper(name)
}
