/*
 * Maps a stored project row to its domain model, converting the remote timestamps to Calendar and
 * passing status through the enum extension.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.ProjectModel
import br.com.solnevik.database.entities.ProjectEntity
import br.com.solnevik.toSolnevikCalendar

/**
 * Throws NullPointerException if id, remoteID, name, remoteAccountID or accountID is null.
 */
fun ProjectEntity.asModel() = ProjectModel(
        id = this.id!!,
        remoteID = this.remoteID!!,
        name = this.name!!,
        remoteAccountID = this.remoteAccountID!!,
        remoteCreatedAt = this.remoteCreatedAt?.toSolnevikCalendar(),
        remoteUpdatedAt = this.remoteUpdatedAt?.toSolnevikCalendar(),
        status = this.status.asModel(),
        accountID = this.accountID!!,
)
