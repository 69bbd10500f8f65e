/*
 * Converts work statuses between the domain and database enums by forwarding each constant's name
 * to the other enum's mapper.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.database.enums.LocalWorkStatusEnum

fun WorkStatusEnum.asEntity(): LocalWorkStatusEnum {
    return LocalWorkStatusEnum.mapper(name)
}

fun LocalWorkStatusEnum.asModel(): WorkStatusEnum {
    return WorkStatusEnum.mapper(name)
}
