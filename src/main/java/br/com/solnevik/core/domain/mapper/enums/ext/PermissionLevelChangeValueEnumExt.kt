/*
 * Converts permission level change values between the domain and database enums by passing the
 * constant's name to the target enum's mapper, so the pairing depends on constant names.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.PermissionLevelChangeValueEnum
import br.com.solnevik.database.enums.LocalPermissionLevelChangeValueEnum

fun PermissionLevelChangeValueEnum.asEntity(): LocalPermissionLevelChangeValueEnum {
    return LocalPermissionLevelChangeValueEnum.mapper(name)
}

fun LocalPermissionLevelChangeValueEnum.asModel(): PermissionLevelChangeValueEnum {
    return PermissionLevelChangeValueEnum.mapper(name)
}
