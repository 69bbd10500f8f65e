/*
 * Builds a PartEntity from a part in the server catalog, reusing the local id of an existing row.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.PartEntity
import br.com.solnevik.remote.entity.part.NetworkPart
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.toFormatRoomDB

object PartMapper {

    fun mapperToLocal(
        entity: PartEntity?,
        remote: NetworkPart,
        remoteAccountID: Int
    ): PartEntity {
        // The remoteAccountID argument is stored in accountID, whereas the server's own accountID
        // goes into remoteAccountID. Null server dates stay null, and status passes through
        // asLocalStatusEntityEnum with no fallback.
        return PartEntity(
            id = entity?.id,
            remoteID = remote.id,
            remoteAccountID = remote.accountID,
            code = remote.code,
            uuid = remote.uuid,
            status = remote.status.asLocalStatusEntityEnum(),
            details = remote.details,
            price = remote.price,
            cost = remote.cost,
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            accountID = remoteAccountID,
            name = remote.name
        )
    }
}
