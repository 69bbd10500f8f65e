/*
 * Converts form fills in both directions between the app's local entities and the network sender
 * and receiver shapes. For sending, mapAppToRemote passes each field value through
 * mapAppFieldValueToRemote, which maps every part and service row with the two ToRemote helpers
 * and gathers attachment ids from prepareToSync. For receiving, mapRemoteToApp builds a fresh
 * FormFill and fills each field value's part, service and attachment lists through the ToLocal
 * helpers and AttachmentMapper. The class has no fields, so its methods can be called in any
 * order.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FieldValuePart
import br.com.jalvanex.formapp.entities.FieldValueService
import br.com.jalvanex.formapp.entities.FormFill
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver
import br.com.solnevik.remote.entity.formfill.receiver.NetworkPartReceived
import br.com.solnevik.remote.entity.formfill.receiver.NetworkServiceReceived
import br.com.solnevik.remote.entity.formfill.sender.NetworkFieldValueSender
import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender
import br.com.solnevik.remote.entity.formfill.sender.NetworkPartSender
import br.com.solnevik.remote.entity.formfill.sender.NetworkServiceSender

class FormFillMapper: ModelMapperFomRemote<NetworkFormFillReceiver, FormFill> {

    /**
     * Builds one outbound part row; quantity!! throws NullPointerException when the local quantity
     * is null, and destroy is sent as true for removed parts but as null, not false, for kept
     * ones.
     */
    fun mapFieldValuePartToRemote(fieldValuePart: FieldValuePart): NetworkPartSender{
        return NetworkPartSender(
                id = fieldValuePart.remoteId ,
                partId = fieldValuePart.remotePartId.toInt(),
                quantity = fieldValuePart.quantity!!,
                unitPrice = fieldValuePart.unitPrice,
                subtotalPrice = fieldValuePart.subtotalPrice,
                destroy = if (fieldValuePart.isRemoved) fieldValuePart.isRemoved else null
                )
    }

    /**
     * Same shape as the part mapping: a null quantity throws, and destroy is true only for removed
     * services and null otherwise.
     */
    fun mapFieldValueServiceToRemote(fieldValueService: FieldValueService): NetworkServiceSender{
        return NetworkServiceSender(
                id = fieldValueService.remoteId,
                serviceId = fieldValueService.remoteServiceId.toInt(),
                quantity = fieldValueService.quantity!!,
                unitPrice = fieldValueService.unitPrice,
                subtotalPrice = fieldValueService.subtotalPrice,
                destroy = if (fieldValueService.isRemoved) fieldValueService.isRemoved else null
                )
    }

    /**
     * Part and service rows go into HashSets, so rows that compare equal collapse into one and the
     * list order is not carried over; a null part or service list yields an empty set, not null.
     */
    fun mapAppFieldValueToRemote(fieldValue: FieldValue): NetworkFieldValueSender{
        val partSender = HashSet<NetworkPartSender>()
        val serviceSender = HashSet<NetworkServiceSender>()
        var attachments = HashSet<Int>()
       // Ids returned by prepareToSync are copied into a new set, so repeated ids are sent once.
       attachments.addAll(fieldValue.prepareToSync())
        val valuesParts =fieldValue.fieldValuePartList
        // The safe call skips a null list, leaving partSender empty.
        valuesParts?.forEach {
            partSender.add(mapFieldValuePartToRemote(it))
        }
        val valuesServices = fieldValue.fieldValueServiceList
        valuesServices?.forEach { serviceSender.add(mapFieldValueServiceToRemote(it)) }
        val sender = NetworkFieldValueSender(
                id = fieldValue.remoteId,
                name = fieldValue.name,
                value = fieldValue.value,
                accuracy = fieldValue.accuracy,
                notes =  fieldValue.notes,
                partsAttributes = partSender,
                servicesAttributes =  serviceSender,
                attachmentIds =  attachments

        )
        return sender
    }

    /**
     * Arguments are positional, so their order must match NetworkFormFillSender's parameter order;
     * swapping two values of the same type, such as the created-by and updated-by ids, would
     * compile and send wrong data.
     */
    fun mapAppToRemote(local: FormFill): NetworkFormFillSender {
        val fieldValues = HashSet<NetworkFieldValueSender>()
        local.fieldValuesAttributes.forEach {
            fieldValues.add(mapAppFieldValueToRemote(it))
        }
        return NetworkFormFillSender(
                local.remoteId,
                local.title,
                local.removed,
                local.syncUUID,
                local.documentNumber,
                local.isValid,
                local.remoteWorkId.toInt(),
                local.remoteResourceId,
                local.localCreatedAt,
                local.localUpdatedAt,
                local.remoteCreatedById,
                local.remoteUpdatedById,
                local.remoteCreatedAt,
                local.remoteUpdatedAt,
                fieldValues
        )
    }

    /**
     * Builds a new FormFill from the received data; localCreatedAt comes from deviceCreatedAt,
     * while both localUpdatedAt and remoteUpdatedAt take the same updatedAt value.
     */
    override fun mapRemoteToApp(remote: NetworkFormFillReceiver): FormFill {
        val form = FormFill()
        form.remoteId = remote.id
        form.title = remote.title
        form.removed = remote.removed
        form.syncUUID = remote.uuid
        form.documentNumber = remote.documentNumber
        form.isValid = remote.isValid
        form.remoteWorkId = remote.workId
        form.remoteResourceId = remote.resourceId
        form.localCreatedAt = remote.deviceCreatedAt
        form.localUpdatedAt = remote.updatedAt
        form.remoteCreatedById = remote.createdByID
        form.remoteUpdatedById = remote.updatedByID
        form.remoteCreatedAt = remote.createdAt
        form.remoteUpdatedAt = remote.updatedAt
        // Each received field value becomes a new FieldValue appended to form.fieldValues; that
        // list is created only inside this loop, so with zero received values form.fieldValues
        // keeps whatever FormFill's constructor gave it.
        remote.fieldValues.forEach {
            val fieldValue = FieldValue()
            fieldValue.remoteId = it.id
            fieldValue.name = it.name
            fieldValue.value = it.value
            fieldValue.accuracy = it.accuracy
            fieldValue.notes = it.notes

            // The lists are created only when the fresh FieldValue has none, so the later
            // safe-call adds land in a real list instead of being silently skipped.
            if (fieldValue.fieldValuePartList == null) {
                fieldValue.fieldValuePartList = ArrayList<FieldValuePart>()
            }
            if (fieldValue.fieldValueServiceList == null) {
                fieldValue.fieldValueServiceList = ArrayList<FieldValueService>()
            }

            // The inner it shadows the outer field value; here it is the received part.
            it.networkPartReceived.forEach {
                fieldValue.fieldValuePartList?.add(
                        mapFieldValuePartToLocal(it)
                )
            }

            it.networkServiceReceived.forEach {
                fieldValue.fieldValueServiceList?.add(mapFieldValueServiceToLocal(it))
            }

            if (fieldValue.remoteAttachments == null) {
                fieldValue.remoteAttachments = ArrayList<Attachment>()
            }
            it.attachments.forEach {
                // A new AttachmentMapper is created for each attachment.
                fieldValue.remoteAttachments?.add(AttachmentMapper().mapRemoteToApp(it))
            }
            if (form.fieldValues == null) {
                form.fieldValues = ArrayList<FieldValue>()
            }
            form.fieldValues?.add(fieldValue)
        }
        return form;
    }

    /**
     * isRemoved is not set, so the part keeps FieldValuePart's default; remotePartId is stored as
     * received, with no toInt conversion as on the way out.
     */
    fun mapFieldValuePartToLocal(network: NetworkPartReceived): FieldValuePart {
        val part = FieldValuePart()
        part.remoteId = network.id;
        part.remotePartId = network.partId
        part.quantity = network.quantity
        part.unitPrice = network.unitPrice
        part.subtotalPrice = network.subtotalPrice
        return part
    }

    /**
     * Mirrors the part mapping: isRemoved keeps its default and remoteServiceId is copied
     * unchanged.
     */
    fun mapFieldValueServiceToLocal(services: NetworkServiceReceived): FieldValueService {
        val serv = FieldValueService()
        serv.remoteId = services.id
        serv.remoteServiceId = services.serviceId
        serv.quantity = services.quantity
        serv.unitPrice = services.unitPrice
        serv.subtotalPrice = services.subtotalPrice
        return serv
    }
}
