/*
 * Maps a stored form field to its model and declares two option limit constants.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.enums.ext.asModel
import br.com.solnevik.core.domain.mapper.model.FieldModel
import br.com.solnevik.database.entities.FieldEntity

const val LIMIT_CHECKLIST_OPTION_TO_SHOW = 4
const val LIMIT_SELECT_OPTION_TO_SHOW = 5

/**
 * A null remoteID, name, position or formSectionID throws NullPointerException; the three enum
 * fields are converted directly.
 */
fun FieldEntity.asModel() = FieldModel(
    id = id,
    remoteID = remoteID!!,
    name = name!!,
    position = position!!,
    fieldType = fieldType.asModel(),
    removed = removed,
    mandatory = mandatory,
    cannotRepeat = cannotRepeat,
    permissionLevelFirstValue = permissionLevelFirstValue.asModel(),
    permissionLevelChangeValue = permissionLevelChangeValue.asModel(),
    formSectionID = formSectionID!!

)
