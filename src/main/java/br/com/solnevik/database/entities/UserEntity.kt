package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * profileID is the only var, so it can be reassigned on an existing instance.
 */
@Entity(tableName = "users")
data class UserEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "remoteId") val remoteID: Int?,
    @ColumnInfo(name = "email", defaultValue = "") val email: String,
    @ColumnInfo(
        name = "completeNameAndEmail",
        defaultValue = ""
    ) val completeNameAndEmail: String,
    @ColumnInfo(name = "profile_id") var profileID: Int?
)
