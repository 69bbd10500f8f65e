/*
 * Maps a network permission first value to the local enum by its uppercased value property.
 * valueOf throws IllegalArgumentException when no constant matches.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalPermissionLevelFirstValueEnum
import br.com.solnevik.remote.enums.NetworkPermissionLevelFirstValue

fun NetworkPermissionLevelFirstValue.asLocalPermissionLevelFirstValueEnum(): LocalPermissionLevelFirstValueEnum =
    LocalPermissionLevelFirstValueEnum.valueOf(value.uppercase())
