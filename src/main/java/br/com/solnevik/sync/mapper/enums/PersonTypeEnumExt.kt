/*
 * Converts person types both ways through mappers that can return null. The network value is
 * uppercased, and the local constant name is passed unchanged.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalPersonTypeEnum
import br.com.solnevik.remote.enums.NetworkPersonType

fun NetworkPersonType.asLocalPersonTypeEnum(): LocalPersonTypeEnum? =
    LocalPersonTypeEnum.mapper(value.uppercase())

fun LocalPersonTypeEnum.asNetworkPersonType(): NetworkPersonType? =
    NetworkPersonType.mapper(this.name)
