/*
 * Translates attachments between the network format, the local database entity and the app's
 * AttachmentRemote type. Both inbound methods fill a fresh Attachment field by field, while
 * mapAppToRemote goes the other way and uses parseAttachmentSource for the source enum.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Attachment
import br.com.solnevik.app.entity.remote.AttachmentRemote
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.remote.entity.work.NetworkAttachmentSource

class AttachmentMapper : ModelMapperFomRemote<NetworkAttachment, Attachment> {

    /**
     * The source is rebuilt from the network object's raw source string through
     * AttachmentSource.wrap; a missing source passes null to wrap.
     */
    override fun mapRemoteToApp(remote: NetworkAttachment) = Attachment().apply {
        remoteId = remote.id
        remoteAccountId = remote.accountId
        title = remote.title
        removed = remote.removed
        uuid = remote.uuid
        latitude = remote.latitude
        longitude = remote.longitude
        accuracy = remote.accuracy
        localCreatedAt = remote.deviceCreatedAt
        localUpdatedAt = remote.deviceUpdatedAt
        remoteUrl = remote.fileURL
        attachmentSource = AttachmentSource.wrap(remote.attachmentSource?.source)
    }

    /**
     * Creator, updater, file URL and thumb URL are sent as null, the local remoteUrl is placed in
     * fileName, and the account id is narrowed with toInt.
     */
    fun mapAppToRemote(local: Attachment): NetworkAttachment {
        return NetworkAttachment(
            id = local.remoteId,
            accountId = local.remoteAccountId.toInt(),
            title = local.title,
            removed = local.removed,
            uuid = local.uuid,
            latitude = local.latitude,
            longitude = local.longitude,
            accuracy = local.accuracy,
            deviceCreatedAt = local.localCreatedAt,
            deviceUpdatedAt = local.localUpdatedAt,
            createdByID = null,
            updatedByID = null,
            fileURL = null,
            thumbURL = null,
            fileName = local.remoteUrl,
            attachmentSource = parseAttachmentSource(local.attachmentSource)
        )
    }

    /**
     * An exhaustive when with no else, so adding an AttachmentSource constant stops compilation
     * until it is mapped here.
     */
    fun parseAttachmentSource(source: AttachmentSource) = when (source) {
        AttachmentSource.CAMERA -> NetworkAttachmentSource.CAMERA
        AttachmentSource.GALLERY -> NetworkAttachmentSource.GALLERY
        AttachmentSource.TOUCH -> NetworkAttachmentSource.TOUCH
        AttachmentSource.UNKNOWN -> NetworkAttachmentSource.UNKNOWN
        AttachmentSource.WEB -> NetworkAttachmentSource.WEB
    }

    /**
     * Same field copy as mapRemoteToApp, but the source is wrapped from the enum constant's name
     * and the URL comes from fileUrl.
     */
    fun mapRemoteToAppInApp(remote: AttachmentRemote): Attachment {
        return Attachment().apply {
            remoteId = remote.id
            remoteAccountId = remote.accountId
            title = remote.title
            removed = remote.removed
            uuid = remote.uuid
            latitude = remote.latitude
            longitude = remote.longitude
            accuracy = remote.accuracy
            localCreatedAt = remote.deviceCreatedAt
            localUpdatedAt = remote.deviceUpdatedAt
            remoteUrl = remote.fileUrl
            attachmentSource = AttachmentSource.wrap(remote.attachmentSource?.name)
        }
    }
}
