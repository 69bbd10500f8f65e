/*
 * Converts field values between entity and model, turning timestamps into the database format one
 * way and into calendars the other.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.FieldValueModel
import br.com.solnevik.database.entities.FieldValueEntity
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

/**
 * The value and accuracy come from the caller, not the model, and localUpdatedAt is set to the
 * current time on every call.
 */
fun FieldValueModel.asEntity(
    value: String?,
    accuracy: Float? = null
) = FieldValueEntity(
    id = id,
    remoteID = remoteID,
    name = name,
    localCreatedAt = localCreatedAt?.toFormatRoomDB(),
    localUpdatedAt = Calendar.getInstance().toFormatRoomDB(),
    value = value,
    accuracy = accuracy,
    notes = notes,
    modified = modified,
    formFillID = formFillID
)

/**
 * A null name throws NullPointerException.
 */
fun FieldValueEntity.asModel() = FieldValueModel(
    id = id,
    remoteID = remoteID,
    name = name!!,
    localCreatedAt = localCreatedAt?.toSolnevikCalendar(),
    localUpdatedAt = localUpdatedAt?.toSolnevikCalendar(),
    value = value,
    accuracy = accuracy,
    notes = notes,
    modified = modified,
    formFillID = formFillID
)
