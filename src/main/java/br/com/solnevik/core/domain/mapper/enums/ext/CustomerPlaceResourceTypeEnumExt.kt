/*
 * Maps customer place resource types between the domain and database enums. Each direction passes
 * only the constant's name, so renaming a constant on either side changes the name the other
 * mapper receives.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.CustomerPlaceResourceTypeEnum
import br.com.solnevik.database.enums.LocalCustomerPlaceResourceTypeEnum

fun CustomerPlaceResourceTypeEnum.asEntity(): LocalCustomerPlaceResourceTypeEnum {
    return LocalCustomerPlaceResourceTypeEnum.mapper(name)
}

fun LocalCustomerPlaceResourceTypeEnum.asModel(): CustomerPlaceResourceTypeEnum {
    return CustomerPlaceResourceTypeEnum.mapper(name)
}
