/*
 * Converts a NetworkService into a ServiceEntity for local storage. Only the id is taken from an
 * existing entity; name, code, uuid, details, price, cost and status come from the remote copy,
 * and accountID comes from the caller.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.ServiceEntity
import br.com.solnevik.remote.entity.service.NetworkService
import br.com.solnevik.sync.mapper.enums.asLocalStatusEntityEnum
import br.com.solnevik.toFormatRoomDB

object ServiceMapper {

    /**
     * Both remote timestamps are read null-safely, so a service without createdAt or updatedAt
     * maps to null columns.
     */
    fun mapperToLocal(
        entity: ServiceEntity?,
        remote: NetworkService,
        accountID: Int,
    ): ServiceEntity {
        return ServiceEntity(
            id = entity?.id,
            remoteID = remote.id,
            name = remote.name,
            remoteAccountID = remote.accountID,
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            status = remote.status.asLocalStatusEntityEnum(),
            code = remote.code,
            uuid = remote.uuid,
            details = remote.details,
            price = remote.price,
            cost = remote.cost,
            accountID = accountID,
        )
    }

}
