/*
 * Maps a stored field-value part row to its domain model by copying each listed property
 * unchanged, with no date conversion or null assertion.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.FieldValuePartModel
import br.com.solnevik.database.entities.FieldValuePartEntity

/**
 * Public cap of three parts, kept as a compile-time constant so other code can reference it.
 */
const val LIMIT_FIELD_VALUE_PART_TO_SHOW: Int = 3

fun FieldValuePartEntity.asModel() = FieldValuePartModel(
        id = this.id,
        remoteID = this.remoteID,
        remotePartID = this.remotePartID,
        quantity = this.quantity,
        unitPrice = this.unitPrice,
        subtotalPrice = this.subtotalPrice,
        removed = this.removed,
        fieldValueID = this.fieldValueID,
)
