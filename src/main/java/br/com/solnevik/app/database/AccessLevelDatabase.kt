package br.com.solnevik.app.database

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.AccountMember
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.util.PreferencesStorage

/**
 * Local lookups behind AccessLevel: the account and the logged-in user's member in it. Both read
 * the database on the calling thread.
 */
object AccessLevelDatabase {

    /**
     * The member of this account whose user is the logged-in user, or null when there is none.
     */
    @JvmStatic
    fun fetchAccountMember(account: Account): AccountMember? =
        AccountMembersLocalRepository().fetchAccountMemberByUserRemoteId(
            account.id,
            PreferencesStorage.getInstance().userId
        )

    @JvmStatic
    fun fetchAccount(accountRemoteId: Int): Account =
        AccountsLocalRepository().findWithRemoteId(accountRemoteId)
}
