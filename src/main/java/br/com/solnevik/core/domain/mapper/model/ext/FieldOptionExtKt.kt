/*
 * Maps a field option entity to its model; a null in any field throws.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.FieldOptionModel
import br.com.solnevik.database.entities.FieldOptionEntity

fun FieldOptionEntity.asModel() = FieldOptionModel(
    id = id!!,
    remoteID = remoteID!!,
    name = name!!,
    fieldID = fieldID!!
)
