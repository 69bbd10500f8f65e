/*
 * Room entity for a member of an account, holding the local foreign keys account_id and user_id
 * next to the matching remote ids and remote timestamps.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import br.com.solnevik.database.enums.LocalMemberRoleEnum
import br.com.solnevik.database.enums.LocalStatusEntityEnum

/**
 * A null id lets Room assign one on insert. The status and memberRole defaults live only in the
 * SQL schema, since the Kotlin constructor still needs both values. userID is the only field that
 * can change after construction.
 */
@Entity(tableName = "account_members")
data class AccountMemberEntity(
    @PrimaryKey(autoGenerate = true) @JvmField val id: Int?,

    @ColumnInfo(name = "remoteId")
    @JvmField val remoteID: Int?,

    @ColumnInfo(name = "account_id")
    @JvmField val accountID: Int?,

    @ColumnInfo(name = "remoteAccountId")
    @JvmField val remoteAccountID: Int?,

    @ColumnInfo(name = "remoteCreatedAt")
    @JvmField val remoteCreatedAt: String?,

    @ColumnInfo(name = "remoteUpdatedAt")
    @JvmField val remoteUpdatedAt: String?,

    @ColumnInfo(name = "status", defaultValue = "ACTIVE")
    @JvmField val status: LocalStatusEntityEnum,

    @ColumnInfo(name = "remoteUserId")
    @JvmField val remoteUserID: Int?,

    @ColumnInfo(name = "memberRole", defaultValue = "UNKNOWN")
    @JvmField val memberRole: LocalMemberRoleEnum,

    @ColumnInfo(name = "user_id")
    @JvmField var userID: Int?
)
