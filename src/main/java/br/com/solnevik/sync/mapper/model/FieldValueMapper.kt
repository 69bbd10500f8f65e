/*
 * Converts answered field values between the local FieldValueEntity and the server payloads.
 * mapperToLocal stores a received value, and mapperToRemote builds the value to upload together
 * with its part, service and attachment sets.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FieldValueEntity
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFieldValueReceiver
import br.com.solnevik.remote.entity.formfill.sender.NetworkFieldValueSender
import br.com.solnevik.remote.entity.formfill.sender.NetworkPartSender
import br.com.solnevik.remote.entity.formfill.sender.NetworkServiceSender
import br.com.solnevik.toFormatRoomDB
import java.util.Calendar
import java.util.HashSet

object FieldValueMapper {

    fun mapperToLocal(
        entity: FieldValueEntity?,
        remote: NetworkFieldValueReceiver,
        formFillId: Int
    ): FieldValueEntity {
        // An existing row keeps its id and localCreatedAt, while localUpdatedAt becomes the
        // current time. Setting modified to false records that the row matches what the server
        // sent.
        return FieldValueEntity(
            id = entity?.id,
            remoteID = remote.id,
            name = remote.name,
            localCreatedAt = entity?.localCreatedAt ?: Calendar.getInstance().toFormatRoomDB(),
            localUpdatedAt = Calendar.getInstance().toFormatRoomDB(),
            value = remote.value,
            accuracy = remote.accuracy,
            notes = remote.notes,
            modified = false,
            formFillID = formFillId
        )
    }

    fun mapperToRemote(
        fieldValueLocal: FieldValueEntity,
        attachmentIdsHashSet: HashSet<Int>,
        partsHashSet: HashSet<NetworkPartSender>,
        serviceHashSet: HashSet<NetworkServiceSender>
    ): NetworkFieldValueSender {
        // name must be non-null or the !! throws. The caller supplies all three sets, and they go
        // into the payload as given. Their part and service entries have the types returned by
        // FieldValuePartMapper and FieldValueServiceMapper mapperToRemote.
        return NetworkFieldValueSender(
            id = fieldValueLocal.remoteID,
            name = fieldValueLocal.name!!,
            value = fieldValueLocal.value,
            accuracy = fieldValueLocal.accuracy,
            notes = fieldValueLocal.notes,
            partsAttributes = partsHashSet,
            servicesAttributes = serviceHashSet,
            attachmentIds = attachmentIdsHashSet
        )

    }

}
