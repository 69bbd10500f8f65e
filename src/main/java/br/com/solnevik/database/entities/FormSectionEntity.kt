package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert. The removed column defaults to 0 in the schema,
 * so rows written without it read back as false.
 */
@Entity(tableName = "form_sections")
data class FormSectionEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,
    @ColumnInfo(name = "remoteParentId") val remoteParentSectionID: Int?,
    @ColumnInfo(name = "form_id") val formID: Int?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "position") val position: Int?,
    @ColumnInfo(name = "removed", defaultValue = "0") val removed: Boolean,
    @ColumnInfo(name = "hierarchyLevel") val hierarchyLevel: Int?,
    @ColumnInfo(name = "hierarchyFlatPosition") val hierarchyFlatPosition: Int?
)
