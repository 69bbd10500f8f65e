/*
 * Converts storage types between the domain and database enums by giving the constant's name to
 * the target enum's mapper.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.StorageTypeEnum
import br.com.solnevik.database.enums.LocalStorageTypeEnum

fun StorageTypeEnum.asEntity(): LocalStorageTypeEnum {
    return LocalStorageTypeEnum.mapper(name)
}

fun LocalStorageTypeEnum.asModel(): StorageTypeEnum {
    return StorageTypeEnum.mapper(name)
}
