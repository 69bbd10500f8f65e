/*
 * Maps a part attached to a field value in both directions, between the server's part records and
 * FieldValuePartEntity rows.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FieldValuePartEntity
import br.com.solnevik.remote.entity.formfill.receiver.NetworkPartReceived
import br.com.solnevik.remote.entity.formfill.sender.NetworkPartSender

object FieldValuePartMapper {

    fun mapperToLocal(
        entity: FieldValuePartEntity?,
        remote: NetworkPartReceived,
        fieldValueId: Int
    ): FieldValuePartEntity {
        // Received parts are never marked removed. The row is tied to the local field value by
        // fieldValueId.
        return FieldValuePartEntity(
            id = entity?.id,
            remoteID = remote.id,
            remotePartID = remote.partId,
            quantity = remote.quantity,
            unitPrice = remote.unitPrice,
            subtotalPrice = remote.subtotalPrice,
            removed = false,
            fieldValueID = fieldValueId
        )
    }

    fun mapperToRemote(local: FieldValuePartEntity): NetworkPartSender {
        // remotePartID and quantity must be set or the !! throws. A part removed locally is sent
        // with destroy set.
        return NetworkPartSender(
            id = local.remoteID,
            partId = local.remotePartID!!,
            quantity = local.quantity!!,
            unitPrice = local.unitPrice,
            subtotalPrice = local.subtotalPrice,
            destroy = local.removed
        )
    }

}
