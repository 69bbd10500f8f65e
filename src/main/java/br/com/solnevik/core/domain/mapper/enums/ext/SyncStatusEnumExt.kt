/*
 * Converts sync statuses between the domain and database enums, each direction resolving the
 * constant's name through the target enum's mapper.
 */
package br.com.solnevik.core.domain.mapper.enums.ext

import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import br.com.solnevik.database.enums.LocalSyncStatusEnum

fun SyncStatusEnum.asEntity(): LocalSyncStatusEnum {
    return LocalSyncStatusEnum.mapper(name)
}

fun LocalSyncStatusEnum.asModel(): SyncStatusEnum {
    return SyncStatusEnum.mapper(name)
}
