/*
 * Room entity for the field_options table: one selectable option per row, linked to its field
 * through field_id.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key on insert, and localCreatedAt is kept as plain text.
 */
@Entity(tableName = "field_options")
data class FieldOptionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,

    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "localCreatedAt") val localCreatedAt: String?,
    @ColumnInfo(name = "field_id") val fieldID: Int?
)
