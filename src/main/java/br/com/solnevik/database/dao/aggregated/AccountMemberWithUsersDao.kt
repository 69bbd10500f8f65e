/*
 * Reads the account members linked to a work through account_members_works, each aggregated with
 * its user, either capped or in full.
 */
package br.com.solnevik.database.dao.aggregated

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import br.com.solnevik.database.entities.aggregated.AccountMemberWithUser

@Dao
interface AccountMemberWithUsersDao {
    @Transaction
    @Query("""SELECT account_members.* FROM account_members
        JOIN account_members_works ON account_members.id = account_members_works.accountMember_id 
        WHERE account_members_works.work_id = :workID
        LIMIT :max""")
    /**
     * Returns at most max members, 8 by default, in no fixed order. These calls are not suspend
     * functions and block, so Room's main-thread check applies.
     */
    fun fetchByWorkIdAndAggregatedUser(workID: Int, max: Int = 8): List<AccountMemberWithUser>

    @Transaction
    @Query("""SELECT account_members.* FROM account_members
        JOIN account_members_works ON account_members.id = account_members_works.accountMember_id 
        WHERE account_members_works.work_id = :workID""")
    fun fetchAllByWorkIdAndAggregatedUser(workID: Int): List<AccountMemberWithUser>
}
