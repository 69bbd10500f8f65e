/*
 * Room row for the form_sections table: a locally generated key beside server-side ids and
 * timestamps, the owning form, ordering and hierarchy placement.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room assign the key on insert; removed is the only non-null column and defaults
 * to 0 (false) in the schema.
 */
@Entity(tableName = "form_sections")
data class FormSectionEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,
    @ColumnInfo(name = "remoteId") @JvmField val remoteID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") @JvmField val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") @JvmField val remoteUpdatedAt: String?,
    @ColumnInfo(name = "remoteParentId") @JvmField val remoteParentSectionID: Int?,
    @ColumnInfo(name = "form_id") @JvmField val formID: Int?,
    @ColumnInfo(name = "name") @JvmField val name: String?,
    @ColumnInfo(name = "position") @JvmField val position: Int?,
    @ColumnInfo(name = "removed", defaultValue = "0") @JvmField val removed: Boolean,
    @ColumnInfo(name = "hierarchyLevel") @JvmField val hierarchyLevel: Int?,
    @ColumnInfo(name = "hierarchyFlatPosition") @JvmField val hierarchyFlatPosition: Int?
)
