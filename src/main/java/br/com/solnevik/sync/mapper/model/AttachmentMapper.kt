/*
 * Translates attachments between the server model and the local AttachmentEntity in both
 * directions. Incoming data is marked as already synced and keeps device-only state such as the
 * local file path. Outgoing data requires the account id and the uuid to be present.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.database.enums.LocalAttachmentSourceEnum
import br.com.solnevik.database.enums.LocalStorageTypeEnum
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.sync.mapper.enums.asEntity
import br.com.solnevik.sync.mapper.enums.asRemoteEntity
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

object AttachmentMapper {

    fun mapperToLocal(entity: AttachmentEntity?, remote: NetworkAttachment, accountLocalId: Int)
            : AttachmentEntity {
        // Device-side fields are kept from the existing entity, with storage defaulting to remote
        // for new rows. A missing attachment source becomes UNKNOWN, and missing device timestamps
        // fall back to the current time.
        return AttachmentEntity(
                entity?.id,
                remote.id,
                accountLocalId,
                remote.accountId,
                remote.title,
                remote.uuid,
                remote.removed,
                LocalSyncStatusEnum.DONE,
                entity?.localPath,
                remote.fileURL,
                remote.latitude,
                remote.longitude,
                remote.accuracy,
                entity?.storageType ?: LocalStorageTypeEnum.STORAGE_REMOTE,
                remote.attachmentSource?.asEntity() ?: LocalAttachmentSourceEnum.UNKNOWN,
                remote.deviceCreatedAt?.toFormatRoomDB() ?: Calendar.getInstance().toFormatRoomDB(),
                remote.deviceUpdatedAt?.toFormatRoomDB() ?: Calendar.getInstance().toFormatRoomDB(),
        )
    }

    fun mapperToRemote(local: AttachmentEntity): NetworkAttachment {
        // The !! on remoteAccountID and uuid throws NullPointerException when either is null. The
        // two null arguments are never filled from the local row.
        return NetworkAttachment(
                local.remoteID,
                local.remoteAccountID!!,
                local.title,
                local.removed,
                local.uuid!!,
                local.latitude,
                local.longitude,
                local.accuracy,
                local.localCreatedAt?.toSolnevikCalendar()?.time,
                local.localUpdatedAt?.toSolnevikCalendar()?.time,
                null,
                null,
                local.remoteUrl,
                local.attachmentSource.asRemoteEntity()
        )
    }
}
