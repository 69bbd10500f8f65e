/*
 * Converts customer place types both ways through each target enum's mapper. The constant name is
 * uppercased toward the local enum and lowercased toward the network enum.
 */
package br.com.solnevik.sync.mapper.enums

import br.com.solnevik.database.enums.LocalCustomerPlaceResourceTypeEnum
import br.com.solnevik.remote.enums.NetworkCustomerPlaceTypeEnum

fun NetworkCustomerPlaceTypeEnum.asLocalCustomerPlaceResourceTypeEnum(): LocalCustomerPlaceResourceTypeEnum =
    LocalCustomerPlaceResourceTypeEnum.mapper(name.uppercase())

fun LocalCustomerPlaceResourceTypeEnum.asNetworkCustomerPlaceResourceTypeEnum(): NetworkCustomerPlaceTypeEnum =
    NetworkCustomerPlaceTypeEnum.mapper(name.lowercase())
