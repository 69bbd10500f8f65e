/*
 * Room row shape for the projects table: a locally generated key beside the remote identifiers and
 * timestamps, with every column but status nullable.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalStatusEntityEnum

/**
 * A null id lets Room assign the next key on insert; status has a schema default of ACTIVE but no
 * Kotlin default, so every caller must still pass one.
 */
@Entity(tableName = "projects")
data class ProjectEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "remoteAccountId") val remoteAccountID: Int?,
    @ColumnInfo(name = "remoteCreatedAt") val remoteCreatedAt: String?,
    @ColumnInfo(name = "remoteUpdatedAt") val remoteUpdatedAt: String?,
    @ColumnInfo(name = "status", defaultValue = "ACTIVE") val status: LocalStatusEntityEnum,
    @ColumnInfo(name = "account_id") val accountID: Int?
)
