/*
 * Room entity for the "fields" table. Each row is one form field with its remote id, display
 * position, type, flags and permission levels, and is tied to its form section through
 * formSection_id.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalFieldTypeEnum
import br.com.solnevik.database.enums.LocalPermissionLevelChangeValueEnum
import br.com.solnevik.database.enums.LocalPermissionLevelFirstValueEnum

@Entity(tableName = "fields")
data class FieldEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,

    @ColumnInfo(name = "remoteId") @JvmField val remoteID: Int?,
    @ColumnInfo(name = "name") @JvmField val name: String?,
    @ColumnInfo(name = "position") @JvmField val position: Int?,
    @ColumnInfo(name = "fieldType", defaultValue = "UNSUPPORTED") @JvmField val fieldType: LocalFieldTypeEnum,
    @ColumnInfo(name = "removed", defaultValue = "0") @JvmField val removed: Boolean,
    @ColumnInfo(name = "mandatory", defaultValue = "0") @JvmField val mandatory: Boolean,
    @ColumnInfo(name = "cannotRepeat", defaultValue = "0") @JvmField val cannotRepeat: Boolean,

    @ColumnInfo(name = "permissionLevelFirstValue", defaultValue = "ANYONE") @JvmField val permissionLevelFirstValue: LocalPermissionLevelFirstValueEnum,
    @ColumnInfo(name = "permissionLevelChangeValue", defaultValue = "ANYONE") @JvmField val permissionLevelChangeValue: LocalPermissionLevelChangeValueEnum,

    @ColumnInfo(name = "formSection_id") @JvmField val formSectionID: Int?
)
