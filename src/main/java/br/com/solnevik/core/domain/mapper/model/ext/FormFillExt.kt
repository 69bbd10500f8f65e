/*
 * Converts form fills both ways between the domain model and the Room entity. Timestamps go from
 * Calendar to the Room storage format through toFormatRoomDB when writing, and back through
 * toSolnevikCalendar when reading. The two directions are not mirrors. Writing always stamps
 * localUpdatedAt with the current time, takes removed from the caller rather than the model, and
 * may override the sync status. Reading requires workID to be present. The creator and updater IDs
 * also change names, from createdByID to createdByUserID and back.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.SyncStatusEnum
import br.com.solnevik.core.domain.mapper.enums.ext.asEntity
import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.FormFillModel
import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

/**
 * The model's own removed flag is never read, so a removed fill written without passing removed =
 * true is stored as not removed.
 */
fun FormFillModel.asEntity(
        sse: SyncStatusEnum? = null,
        removed: Boolean = false,
): FormFillEntity {
    // A missing creation time stays null here; it is not filled in with the current time.
    val localCreatedAtRoom = this.localCreatedAt?.toFormatRoomDB()
    // Computed once per call, so every conversion marks the row as updated at the moment asEntity
    // runs, not when the model last changed.
    val now = Calendar.getInstance().toFormatRoomDB()
    // A non-null sse takes precedence, so passing a value stores that value's entity form. A null
    // sse falls back to the model's own syncStatus.
    val lsse = sse?.asEntity() ?: this.syncStatus.asEntity()

    return FormFillEntity(
            id = this.id,
            remoteID = this.remoteID,

            remoteCreatedAt = this.remoteCreatedAt?.toFormatRoomDB(),
            remoteUpdatedAt = this.remoteUpdatedAt?.toFormatRoomDB(),
            remoteDeletedAt = this.remoteDeletedAt?.toFormatRoomDB(),

            localCreatedAt = localCreatedAtRoom,
            localUpdatedAt = now,

            syncUUID = this.syncUUID,
            removed = removed,
            documentNumber = this.documentNumber,
            title = this.title,
            syncStatus = lsse,

            remoteWorkID = this.remoteWorkID,
            remoteResourceId = this.remoteResourceId,

            remoteCreatedByID = this.remoteCreatedByID,
            remoteUpdatedByID = this.remoteUpdatedByID,

            createdByUserID = this.createdByID,
            updatedByUserID = this.updatedByID,

            itHasModified = this.itHasModified,
            isValid = this.isValid,

            workID = this.workID,
            resourceID = this.resourceID,
    )
}

/**
 * Throws NullPointerException when the stored workID is null. Null timestamps simply map to null
 * Calendars.
 */
fun FormFillEntity.asModel() = FormFillModel(
        id = this.id,
        remoteID = this.remoteID,

        remoteCreatedAt = this.remoteCreatedAt?.toSolnevikCalendar(),
        remoteUpdatedAt = this.remoteUpdatedAt?.toSolnevikCalendar(),
        remoteDeletedAt = this.remoteDeletedAt?.toSolnevikCalendar(),

        localCreatedAt = this.localCreatedAt?.toSolnevikCalendar(),
        localUpdatedAt = this.localUpdatedAt?.toSolnevikCalendar(),

        syncStatus = this.syncStatus.asModel(),
        syncUUID = this.syncUUID,
        removed = this.removed,
        documentNumber = this.documentNumber,
        title = this.title,

        remoteWorkID = this.remoteWorkID,
        remoteResourceId = this.remoteResourceId,

        remoteCreatedByID = this.remoteCreatedByID,
        remoteUpdatedByID = this.remoteUpdatedByID,

        createdByID = this.createdByUserID,
        updatedByID = this.updatedByUserID,

        itHasModified = this.itHasModified,
        isValid = this.isValid,

        workID = this.workID!!,
        resourceID = this.resourceID,
)
