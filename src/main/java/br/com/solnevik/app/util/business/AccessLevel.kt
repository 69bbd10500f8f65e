/*
 * Answers per-account permission questions by looking up the current user's member record through
 * AccessLevelDatabase and checking its role. Most checks follow one pattern: a MEMBER gets the
 * matching flag from account.accountPreferences, while any other role gets true, as does a missing
 * member record where the lookup uses `?.`. Each suspend overload taking an accountRemoteId loads
 * the Account on Dispatchers.IO and then passes it to the Account overload of the same name, so
 * callers can use it from a coroutine without doing the lookup on their own dispatcher.
 */
package br.com.solnevik.app.util.business

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.solnevik.app.database.AccessLevelDatabase
import br.com.solnevik.app.enums.AccountMemberRoleEnum

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object AccessLevel {

    @JvmStatic
    fun canAcceptTicket(account: Account): Boolean {
        // The `!!` makes this throw a NullPointerException when no member record exists for the
        // account, unlike the `?.` checks below. A MEMBER is answered by allowMemberCreateWork,
        // and every other role may accept.
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)!!

        if (accountMember.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberCreateWork
        }

        return true
    }

    @JvmStatic
    fun canAllowMemberChangeWorkStatus(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        // A missing member record makes this comparison false, so the method falls through and
        // returns true.
        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberChangeWorkStatus
        }

        return true
    }

    @JvmStatic
    fun canAllowMembersToChangeWorkAccountMembers(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMembersToChangeWorkAccountMembers
        }

        return true
    }

    @JvmStatic
    fun canCreateOrEditWork(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberCreateWork

        }

        return true
    }

    @JvmStatic
    fun canCreatePlaceOrCustomer(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        // A null member gives false. Any role other than MEMBER and SUPERVISOR gives true. MEMBER
        // and SUPERVISOR need both allowMemberCreateResourcePlace and
        // allowWorkAssigneesWithNoResourcePlaceAccess, so true and false gives false.
        return if (accountMember == null) false else if ((accountMember.memberRole != AccountMemberRoleEnum.MEMBER) && (accountMember.memberRole != AccountMemberRoleEnum.SUPERVISOR)) true else if (account.accountPreferences.allowMemberCreateResourcePlace && account.accountPreferences.allowWorkAssigneesWithNoResourcePlaceAccess) true else false
    }

    @JvmStatic
    suspend fun canCreateWorkInSomeAccount(): Boolean {
        return withContext(Dispatchers.IO) {
            // Each active local account is checked with canCreateOrEditWork, and the result is
            // true if at least one allows it. An empty list gives false, and the `!!` throws if
            // the repository returns null.
            val accountsFetchAll = AccountsLocalRepository().fetchAllActives()!!

            var canCreateWork = false

            for (account in accountsFetchAll) {
                val canCreateWorkInAccount = AccessLevel.canCreateOrEditWork(account)
                if (canCreateWorkInAccount) canCreateWork = true
            }

            canCreateWork
        }
    }

    @JvmStatic
    fun canCreateWorkWithTemplate(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        // Only the ADMIN and MANAGER roles pass. MEMBER, SUPERVISOR, any other role and a missing
        // member record all give false, which is the opposite default from the MEMBER-flag checks.
        val founderOrAdmin = (accountMember?.memberRole == AccountMemberRoleEnum.ADMIN)
        val manager = (accountMember?.memberRole == AccountMemberRoleEnum.MANAGER)
        return founderOrAdmin || manager
    }

    @JvmStatic
    fun canDeleteWork(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberDeleteWork
        }

        return true
    }

    @JvmStatic
    fun canDuplicateFormFill(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberDuplicateFormFill
        }

        return true
    }

    @JvmStatic
    fun canExportWork(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)
        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberExport
        }

        return true
    }

    @JvmStatic
    fun canImportPhotosFromGallery(account: Account): Boolean {
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)

        if (accountMember?.memberRole == AccountMemberRoleEnum.MEMBER) {
            return account.accountPreferences.allowMemberImportPhotosFromGallery
        }

        return true
    }

    @JvmStatic
    fun canRefuseOrDeleteTicket(account: Account): Boolean {
        // This throws when no member record exists. Otherwise a MEMBER is refused and every other
        // role is allowed, and no account preference is consulted.
        val accountMember = AccessLevelDatabase.fetchAccountMember(account)!!

        return if (accountMember.memberRole == AccountMemberRoleEnum.MEMBER) {
            false

        } else {
            true
        }
    }

    @JvmStatic
    suspend fun canSaveFormFillWithBlankMandatoryFields(accountRemoteId: Int): Boolean {
        // The account is loaded on the IO dispatcher, and the call below then resolves to the
        // Account overload because its argument type differs from Int.
        return withContext(Dispatchers.IO) {
            val account = AccessLevelDatabase.fetchAccount(accountRemoteId)
            canSaveFormFillWithBlankMandatoryFields(account)
        }
    }

    @JvmStatic
    fun canSaveFormFillWithBlankMandatoryFields(account: Account): Boolean {
        // The answer depends only on this account preference, not on the user's role.
        return account.accountPreferences.allowSaveFormFillWithBlankMandatoryFields
    }

    @JvmStatic
    suspend fun canAllowMemberChangeWorkStatus(accountRemoteId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val account = AccessLevelDatabase.fetchAccount(accountRemoteId)
            canAllowMemberChangeWorkStatus(account)
        }
    }

    @JvmStatic
    suspend fun canAllowMembersToChangeWorkAccountMembers(accountRemoteId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val account = AccessLevelDatabase.fetchAccount(accountRemoteId)
            canAllowMembersToChangeWorkAccountMembers(account)
        }
    }

    @JvmStatic
    suspend fun canExportWork(accountRemoteId: Int): Boolean {
        return withContext(Dispatchers.IO) {
            val account = AccessLevelDatabase.fetchAccount(accountRemoteId)
            canExportWork(account)
        }
    }

}
