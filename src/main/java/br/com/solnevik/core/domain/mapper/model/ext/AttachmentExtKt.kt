/*
 * Maps a stored attachment to its model, converting sync status, storage type and source through
 * enum mappers and the local timestamps into calendars when present.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.AttachmentModel
import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.toSolnevikCalendar

/**
 * Public constant; the mapper below does not read it.
 */
const val LIMIT_ATTACHMENT_TO_SHOW = 4

/**
 * Only the two timestamps are null-checked before conversion; the three enum fields are converted
 * directly.
 */
fun AttachmentEntity.asModel() = AttachmentModel(
    id = id,
    remoteID = remoteID,
    accountID = accountID,
    remoteAccountID = remoteAccountID,
    title = title,
    uuid = uuid,
    removed = removed,
    syncStatus = syncStatus.asModel(),
    localPath = localPath,
    remoteUrl = remoteUrl,
    latitude = latitude,
    longitude = longitude,
    accuracy = accuracy,
    storageType = storageType.asModel(),
    attachmentSource = attachmentSource.asModel(),
    localCreatedAt = localCreatedAt?.toSolnevikCalendar(),
    localUpdatedAt = localUpdatedAt?.toSolnevikCalendar()
)
