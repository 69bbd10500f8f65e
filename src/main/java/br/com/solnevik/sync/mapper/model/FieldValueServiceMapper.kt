/*
 * Maps a service attached to a field value in both directions, between the server's service
 * records and FieldValueServiceEntity rows, in the same way as the part mapper.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FieldValueServiceEntity
import br.com.solnevik.remote.entity.formfill.receiver.NetworkServiceReceived
import br.com.solnevik.remote.entity.formfill.sender.NetworkServiceSender

object FieldValueServiceMapper {

    fun mapperToLocal(
        entity: FieldValueServiceEntity?,
        remote: NetworkServiceReceived,
        fieldValueId: Int
    ): FieldValueServiceEntity {
        // Received services are always stored with removed false, and an existing row keeps its
        // local id.
        return FieldValueServiceEntity(
            id = entity?.id,
            remoteID = remote.id,
            remoteServiceID = remote.serviceId,
            quantity = remote.quantity,
            unitPrice = remote.unitPrice,
            subtotalPrice = remote.subtotalPrice,
            removed = false,
            fieldValueID = fieldValueId
        )
    }

    fun mapperToRemote(local: FieldValueServiceEntity): NetworkServiceSender {
        // remoteServiceID and quantity must be non-null or the !! throws. removed is sent as
        // destroy, so a local deletion is carried in the upload payload.
        return NetworkServiceSender(
            id = local.remoteID,
            serviceId = local.remoteServiceID!!,
            quantity = local.quantity!!,
            unitPrice = local.unitPrice,
            subtotalPrice = local.subtotalPrice,
            destroy = local.removed
        )
    }

}
