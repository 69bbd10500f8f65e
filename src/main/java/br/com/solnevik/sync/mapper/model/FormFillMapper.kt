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
     * A form fill received from the server is always stored with syncStatus DONE, deletedAt null
     * and removedAttachmentsIds false. The existing entity supplies only the local id.
     */
    fun mapperToLocal(
        entity: FormFillEntity?,
        remote: NetworkFormFillReceiver,
        localFormId: Int?,
        localAccountId: Int?,
        localWorkId: Int?,
        localResourceId: Int?
    ): FormFillEntity {
        // The local timestamps come from the device times the server reports. If no device update
        // time is sent, localUpdatedAt falls back to now. A missing device creation time leaves
        // localCreatedAt null.
        return FormFillEntity(
            id = entity?.id,
            remoteID = remote.id,
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            deletedAt = null,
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
            fkLocalForm = localFormId,
            fkLocalWorkID = localWorkId,
            removedAttachmentsIds = false,
            isValid = remote.isValid,
            fkLocalResourceID = localResourceId,
            fkLocalAccountID = localAccountId
        )
    }

    /**
     * syncUUID and remoteWorkID must be set, or the !! throws. Stored date strings are parsed back
     * with toSolnevikCalendar, and a null string gives a null date. fieldValues is left empty
     * here.
     */
    fun mapperToRemote(formFillLocal: FormFillEntity): NetworkFormFillSender {
        return NetworkFormFillSender(
            id = formFillLocal.remoteID,
            title = formFillLocal.title,
            removed = formFillLocal.removed,
            syncUUID = formFillLocal.syncUUID!!,
            documentNumber = formFillLocal.documentNumber,
            isValid = formFillLocal.isValid,
            remoteWorkID = formFillLocal.remoteWorkID!!,
            remoteResourceId = formFillLocal.remoteResourceId,
            localCreatedAt = formFillLocal.localCreatedAt?.toSolnevikCalendar()?.time,
            localUpdatedAt = formFillLocal.localUpdatedAt?.toSolnevikCalendar()?.time,
            remoteCreatedByID = formFillLocal.remoteCreatedByID,
            remoteUpdatedByID = formFillLocal.remoteUpdatedByID,
            remoteCreatedAt = formFillLocal.remoteCreatedAt?.toSolnevikCalendar()?.time,
            remoteUpdatedAt = formFillLocal.remoteUpdatedAt?.toSolnevikCalendar()?.time,
            fieldValues = hashSetOf()
        )
    }
}
