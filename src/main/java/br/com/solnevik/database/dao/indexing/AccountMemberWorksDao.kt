/*
 * Keeps the links between account members and works in account_members_works. create adds a link
 * row or overwrites one with a clashing key. removeAllFromWorkID drops every link for one work,
 * and the join maps a work's local id to its members' remote ids.
 */
package br.com.solnevik.database.dao.indexing

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import br.com.solnevik.database.entities.AccountMemberWorkEntity

@Dao
interface AccountMemberWorksDao {
    /**
     * On a key clash, the old row is deleted before the new one is inserted. The returned Long is
     * the new rowid.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun create(entity: AccountMemberWorkEntity): Long

    @Query("DELETE FROM account_members_works WHERE work_id = :workID")
    suspend fun removeAllFromWorkID(workID: Int)

    /**
     * Remote ids of the members linked to the work with this local id.
     */
    @Query("""SELECT account_members.remoteId FROM account_members
        INNER JOIN account_members_works ON account_members_works.accountMember_id = account_members.id
        WHERE account_members_works.work_id = :workID""")
    suspend fun getListAccountMemberRemoteIDFromWork(workID: Int): List<Int>
}
