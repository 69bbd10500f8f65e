/*
 * Converts form sections between the Room entity and the domain model in both directions with
 * matching field lists, so a round trip keeps each listed property. Only the two remote timestamps
 * change form, between Calendar and the Room storage format, and a null timestamp stays null.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.FormSectionModel
import br.com.solnevik.database.entities.FormSectionEntity
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

fun FormSectionEntity.asModel() = FormSectionModel(
        id = this.id,
        remoteID = this.remoteID,

        remoteCreatedAt = this.remoteCreatedAt?.toSolnevikCalendar(),
        remoteUpdatedAt = this.remoteUpdatedAt?.toSolnevikCalendar(),

        remoteParentSectionID = this.remoteParentSectionID,

        formID = this.formID,
        name = this.name,
        position = this.position,
        removed = this.removed,
        hierarchyLevel = this.hierarchyLevel,
        hierarchyFlatPosition = this.hierarchyFlatPosition,
)

/**
 * Unlike the form fill mapper, this one stamps nothing with the current time and copies removed
 * straight from the model.
 */
fun FormSectionModel.asEntity() = FormSectionEntity(
        id = this.id,
        remoteID = this.remoteID,

        remoteCreatedAt = this.remoteCreatedAt?.toFormatRoomDB(),
        remoteUpdatedAt = this.remoteUpdatedAt?.toFormatRoomDB(),

        remoteParentSectionID = this.remoteParentSectionID,

        formID = this.formID,
        name = this.name,
        position = this.position,
        removed = this.removed,
        hierarchyLevel = this.hierarchyLevel,
        hierarchyFlatPosition = this.hierarchyFlatPosition,
)
