/*
 * Maps a stored finish-option row to its domain model. It asserts with !! that id, remoteID,
 * accountPreferencesID and name are present, so a row lacking any of them throws
 * NullPointerException.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.WorkFinishOptionModel
import br.com.solnevik.database.entities.WorkFinishOptionEntity

fun WorkFinishOptionEntity.asModel(): WorkFinishOptionModel {
    val entity = this
    return entity.run {
        WorkFinishOptionModel(
            id!!,
            remoteID!!,
            accountPreferencesID!!,
            name!!,
            success,
            removed
        )
    }
}
