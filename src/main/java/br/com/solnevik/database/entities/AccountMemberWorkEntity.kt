/*
 * Room table row pairing an account member id with a work id.
 */
package br.com.solnevik.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leaving id at its null default lets Room generate it on insert.
 */
@Entity(tableName = "account_members_works")
data class AccountMemberWorkEntity (
    @PrimaryKey(autoGenerate = true)
    val id: Int? = null,
    @ColumnInfo(name= "accountMember_id")
    val accountMemberId: Int?,
    @ColumnInfo(name= "work_id")
    val workId: Int?,)
