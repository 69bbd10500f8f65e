/*
 * Builds a ProjectEntity from a NetworkProject. Only the id comes from an existing entity, if one
 * is passed, and accountID comes from the caller; every other field comes from the remote copy.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.ProjectEntity
import br.com.solnevik.remote.entity.project.NetworkProject
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.toFormatRoomDB

object ProjectMapper {

    /**
     * A null entity gives a null id. createdAt is converted without a null check, while updatedAt
     * may be null.
     */
    fun mapperToLocal(
        entity: ProjectEntity?,
        remote: NetworkProject,
        accountID: Int,
    ) = ProjectEntity(
        id = entity?.id,
        remoteID = remote.id,
        name = remote.name,
        remoteAccountID = remote.accountId,
        remoteCreatedAt = remote.createdAt.toFormatRoomDB(),
        remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
        status = remote.status.asLocalStatusEntityEnum(),
        accountID = accountID
    )

}
