/*
 * Converts field types between the domain enum and the database enum through each target enum's
 * mapper, keyed by constant name.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.FieldTypeEnum
import br.com.solnevik.database.enums.LocalFieldTypeEnum

fun FieldTypeEnum.asEntity(): LocalFieldTypeEnum {
    return LocalFieldTypeEnum.mapper(name)
}

fun LocalFieldTypeEnum.asModel(): FieldTypeEnum {
    return FieldTypeEnum.mapper(name)
}
