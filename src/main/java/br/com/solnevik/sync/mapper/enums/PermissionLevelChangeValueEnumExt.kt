/*
 * Maps a network permission change value to the local enum by its uppercased value property, not
 * its name. valueOf throws IllegalArgumentException when no constant matches.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalPermissionLevelChangeValueEnum
import br.com.solnevik.remote.enums.NetworkPermissionLevelChangeValue

fun NetworkPermissionLevelChangeValue.asLocalPermissionLevelChangeValueEnum(): LocalPermissionLevelChangeValueEnum =
    LocalPermissionLevelChangeValueEnum.valueOf(value.uppercase())
