/*
 * Room row for the work_finish_options table: a named option with success and removed flags, plus
 * remoteId and accountPreferences_id columns.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id on insert lets Room generate the key; the schema defaults success and removed to 0
 * (false).
 */
@Entity(tableName = "work_finish_options")
data class WorkFinishOptionEntity(

    @PrimaryKey(autoGenerate = true)
    val id: Int?,

    @ColumnInfo(name = "remoteId")
    val remoteID: Int?,

    @ColumnInfo(name = "accountPreferences_id")
    val accountPreferencesID: Int?,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "success", defaultValue = "0")
    val success: Boolean,

    @ColumnInfo(name = "removed", defaultValue = "0")
    val removed: Boolean
)
