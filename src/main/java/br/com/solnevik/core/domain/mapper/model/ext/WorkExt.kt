/*
 * Converts work records both ways between the stored WorkEntity row and the WorkModel domain
 * object, field by field. On the way in, timestamps become calendar values through
 * toSolnevikCalendar; on the way out, they become database-format values through toFormatRoomDB.
 * Status and sync status go through their enum asModel and asEntity extensions. Both constructors
 * take their arguments by position, so each function must list them in the same order as the
 * constructor's parameters.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asEntity
import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.WorkModel
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

/**
 * Maps a stored row to the domain model. Nullable timestamps stay null; the others go through
 * toSolnevikCalendar.
 */
fun WorkEntity.asModel(): WorkModel {
    val entity = this
    // A reordered argument of the same type would silently swap values. accountID and formID are
    // asserted with !!, so a row missing either one throws NullPointerException here instead of
    // producing a model.
    return entity.run {
        WorkModel(
            id,
            remoteID,
            allowNotification,
            contactEmail,
            contactMobilePhone,
            contactName,
            details,
            endTime?.toSolnevikCalendar(),
            fillsGoal,
            localCreatedAt?.toSolnevikCalendar(),
            localUpdatedAt?.toSolnevikCalendar(),
            localUpdatedStatusToStartedAt?.toSolnevikCalendar(),
            localUpdatedStatusToFinishedAt?.toSolnevikCalendar(),
            localUpdatedStatusToCanceledAt?.toSolnevikCalendar(),
            remoteCreatedAt?.toSolnevikCalendar(),
            remoteDeletedAt?.toSolnevikCalendar(),
            remoteUpdatedAt?.toSolnevikCalendar(),
            startTime?.toSolnevikCalendar(),
            status.asModel(),
            syncUUID,
            syncStatus.asModel(),
            title,
            workType,
            fillsCount,
            accountID!!,
            formID!!,
            projectID,
            resourcePlaceID,
            workFinishOptionId,
            remoteAccountID,
            remoteFormID,
            remoteProjectID,
            remoteTicketId,
            remoteResourcePlaceId
        )
    }
}

/**
 * Builds the stored row from a model, undoing asModel. accountID and formID pass through directly,
 * without the !! checks that asModel applies.
 */
fun WorkModel.asEntity(): WorkEntity {
    val model = this
    return model.run {
        WorkEntity(
            id,
            remoteID,
            allowNotification,
            contactEmail,
            contactMobilePhone,
            contactName,
            details,
            endTime?.toFormatRoomDB(),
            fillsGoal,
            localCreatedAt?.toFormatRoomDB(),
            localUpdatedAt?.toFormatRoomDB(),
            localUpdatedStatusToStartedAt?.toFormatRoomDB(),
            localUpdatedStatusToFinishedAt?.toFormatRoomDB(),
            localUpdatedStatusToCanceledAt?.toFormatRoomDB(),
            remoteCreatedAt?.toFormatRoomDB(),
            remoteDeletedAt?.toFormatRoomDB(),
            remoteUpdatedAt?.toFormatRoomDB(),
            startTime?.toFormatRoomDB(),
            status.asEntity(),
            syncUUID,
            syncStatus.asEntity(),
            title,
            workType,
            fillsCount,
            accountID,
            formID,
            projectID,
            resourcePlaceID,
            workFinishOptionId,
            remoteAccountID,
            remoteFormID,
            remoteProjectID,
            remoteTicketId,
            remoteResourcePlaceId
        )
    }
}
