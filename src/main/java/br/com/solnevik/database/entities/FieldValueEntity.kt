/*
 * Maps one row of the field_values table: a named string value with accuracy, notes, string
 * timestamps, a remote id and the id of its form fill.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Passing null as id lets Room assign the key on insert, and modified defaults to 0, read back as
 * false; queries use the column names, such as remoteId and formFill_id.
 */
@Entity(tableName = "field_values")
data class FieldValueEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int?,

    @ColumnInfo(name = "remoteId")
    val remoteID: Int?,

    @ColumnInfo(name = "name")
    val name : String?,

    @ColumnInfo(name = "localCreatedAt")
    val localCreatedAt: String?,

    @ColumnInfo(name = "localUpdatedAt")
    val localUpdatedAt: String?,

    @ColumnInfo(name = "value")
    val value: String?,

    @ColumnInfo(name = "accuracy")
    val accuracy: Float?,

    @ColumnInfo(name = "notes")
    val notes: String?,

    @ColumnInfo(name = "modified", defaultValue = "0")
    val modified: Boolean,

    @ColumnInfo(name = "formFill_id")
    val formFillID: Int?
)
