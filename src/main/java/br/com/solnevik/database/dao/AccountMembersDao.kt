/*
 * Declares Room access to the account_members table: insert or replace, update, and lookups of all
 * rows, by remote id, by local id, and for the logged-in user's member in one account. Every
 * method is a suspend function and must be called from a coroutine.
 */
package br.com.solnevik.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import br.com.solnevik.database.entities.AccountMemberEntity

@Dao
interface AccountMembersDao {
    /**
     * A row that conflicts on a key is replaced. The returned value is the row id of the written
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(accountMember: AccountMemberEntity): Long

    @Update
    suspend fun update(accountMember: AccountMemberEntity)

    @Query("SELECT * FROM account_members")
    suspend fun fetchAll(): List<AccountMemberEntity>

    @Query("SELECT * FROM account_members WHERE remoteId = :remoteID")
    suspend fun fetchByRemoteID(remoteID: Int): AccountMemberEntity?

    @Query("SELECT * FROM account_members WHERE id = :id")
    suspend fun findByID(id: Int): AccountMemberEntity?

    /**
     * The member of the logged-in user (matched through the e-mail in preferences_in_app) in the
     * given account; null when the user has no member row there.
     */
    @Transaction
    @Query("""SELECT account_members.* FROM account_members
        LEFT JOIN users ON users.id = account_members.user_id
        LEFT JOIN preferences_in_app ON preferences_in_app.email = users.email
        WHERE preferences_in_app.email = users.email
        AND account_members.account_id = :accountID""")
    /**
     * The WHERE test on the e-mail makes both LEFT JOINs keep only matched rows. If several rows
     * match, the first one is returned.
     */
    suspend fun fetchAccountMemberByAccountID(accountID: Int): AccountMemberEntity?
}
