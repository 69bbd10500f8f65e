/*
 * Builds a FormSectionEntity from a section of a server form, reusing the local id of an existing
 * row.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.FormSectionEntity
import br.com.solnevik.remote.entity.form.NetworkFormSection
import br.com.solnevik.toFormatRoomDB

object FormSectionMapper {

    fun mapperToLocal(
        entity: FormSectionEntity?,
        remote: NetworkFormSection,
        remoteFormID: Int
    ): FormSectionEntity {
        // The parent section is kept as its server id in remoteParentSectionID. hierarchyLevel and
        // hierarchyFlatPosition are copied as received, and remoteFormID becomes formID.
        return FormSectionEntity(
            id = entity?.id,
            remoteID = remote.id,
            remoteCreatedAt = remote.createdAt?.toFormatRoomDB(),
            remoteUpdatedAt = remote.updatedAt?.toFormatRoomDB(),
            remoteParentSectionID = remote.parentId,
            formID = remoteFormID,
            name = remote.name,
            position = remote.position,
            removed = remote.removed,
            hierarchyLevel = remote.hierarchyLevel,
            hierarchyFlatPosition = remote.hierarchyFlatPosition
        )
    }
}
