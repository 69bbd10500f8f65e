/*
 * Holds one attachment's record as an immutable value, with local and remote identifiers, sync and
 * removal state, local path or remote URL, optional coordinates with accuracy, and local
 * timestamps.
 */
package br.com.solnevik.core.domain.mapper.model

import br.com.solnevik.core.domain.mapper.enums.AttachmentSourceEnum
import br.com.solnevik.core.domain.mapper.enums.StorageTypeEnum
import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import java.util.Calendar

/**
 * Only removed, syncStatus, storageType and attachmentSource are non-nullable, and equality and
 * copy cover every field.
 */
data class AttachmentModel(
    val id: Int?,
    val remoteID: Int?,
    val accountID: Int?,
    val remoteAccountID: Int?,
    val title: String?,
    val uuid: String?,
    val removed: Boolean,
    val syncStatus: SyncStatusEnum,
    val localPath: String?,
    val remoteUrl: String?,
    val latitude: Double?,
    val longitude: Double?,
    val accuracy: Float?,
    val storageType: StorageTypeEnum,
    val attachmentSource: AttachmentSourceEnum,

    val localCreatedAt: Calendar?,
    val localUpdatedAt: Calendar?,
)
