/*
 * Room entity for the field_value_attachment table, whose rows pair an attachment_id with a
 * fieldValue_id.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key, and both link columns are nullable integers.
 */
@Entity(tableName = "field_value_attachment")
data class FieldValueAttachmentEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "attachment_id") val attachmentID: Int?,
    @ColumnInfo(name = "fieldValue_id") val fieldValueID: Int?,
)
