/*
 * Converts a filled-in form between the local FormFillEntity and the server's receiver and sender
 * payloads. Dates are held locally as strings made by toFormatRoomDB and are read back with
 * toSolnevikCalendar when the upload is built. The caller resolves the local user, resource and
 * work ids and passes them in, while the server's ids are kept alongside them in the remote
 * columns.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver
import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

object FormFillMapper {

    /**
     * A form fill received from the server is always stored with syncStatus DONE, remoteDeletedAt
     * null and itHasModified false. The existing entity supplies only the local id.
     */
    fun mapperToLocal(
        localEntity: FormFillEntity?,
        networkFormFillReceiver: NetworkFormFillReceiver,
        createdByID: Int?,
        resourceID: Int?,
        updatedByID: Int?,
        workID: Int?
    ): FormFillEntity {
        val entity = localEntity
        val remote = networkFormFillReceiver
        // Unlike FormMapper and FieldValueMapper, this mapper does not keep localCreatedAt from
        // the existing row. It replaces it with the server's deviceCreatedAt, so it becomes null
        // when that value is missing, whereas localUpdatedAt falls back to the current time. Each
        // user, resource and work reference is stored twice: for example, remote.workId goes into
        // remoteWorkID and the workID argument goes into workID.
        return FormFillEntity(
            id = entity?.id,
            remoteID = remote.id,
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            remoteDeletedAt = null,
            localCreatedAt = remote.deviceCreatedAt?.toFormatRoomDB(),
            localUpdatedAt = remote.deviceUpdatedAt?.toFormatRoomDB()
                ?: Calendar.getInstance().toFormatRoomDB(),
            syncUUID = remote.uuid,
            removed = remote.removed,
            documentNumber = remote.documentNumber,
            title = remote.title,
            syncStatus = LocalSyncStatusEnum.DONE,
            remoteWorkID = remote.workId,
            remoteResourceId = remote.resourceId,
            remoteCreatedByID = remote.createdByID,
            remoteUpdatedByID = remote.updatedByID,
            createdByUserID = createdByID,
            updatedByUserID = updatedByID,
            itHasModified = false,
            isValid = remote.isValid,
            workID = workID,
            resourceID = resourceID
        )
    }

    /**
     * syncUUID and remoteWorkID must be set, or the !! throws. Stored date strings are parsed back
     * with toSolnevikCalendar, and a null string gives a null date. fieldValues is left empty
     * here.
     */
    fun mapperToRemote(formFillLocal: FormFillEntity): NetworkFormFillSender {
        // The local timestamps are sent as the device dates, and the remote ones as createdAt and
        // updatedAt. This reverses the assignments made in mapperToLocal.
        return NetworkFormFillSender(
            id = formFillLocal.remoteID,
            title = formFillLocal.title,
            removed = formFillLocal.removed,
            uuid = formFillLocal.syncUUID!!,
            documentNumber = formFillLocal.documentNumber,
            isValid = formFillLocal.isValid,
            workId = formFillLocal.remoteWorkID!!,
            resourceId = formFillLocal.remoteResourceId,
            deviceCreatedAt = formFillLocal.localCreatedAt?.toSolnevikCalendar()?.time,
            deviceUpdatedAt = formFillLocal.localUpdatedAt?.toSolnevikCalendar()?.time,
            createdByID = formFillLocal.remoteCreatedByID,
            updatedByID = formFillLocal.remoteUpdatedByID,
            createdAt = formFillLocal.remoteCreatedAt?.toSolnevikCalendar()?.time,
            updatedAt = formFillLocal.remoteUpdatedAt?.toSolnevikCalendar()?.time,
            fieldValues = hashSetOf()
        )
    }
}
