/*
 * Converts permission level first values between the domain and database enums. Each function
 * forwards only the constant's name, so the result comes entirely from the target enum's mapper.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.PermissionLevelFirstValueEnum
import br.com.solnevik.database.enums.LocalPermissionLevelFirstValueEnum

fun PermissionLevelFirstValueEnum.asEntity(): LocalPermissionLevelFirstValueEnum {
    return LocalPermissionLevelFirstValueEnum.mapper(name)
}

fun LocalPermissionLevelFirstValueEnum.asModel(): PermissionLevelFirstValueEnum {
    return PermissionLevelFirstValueEnum.mapper(name)
}
