/*
 * Loads active accounts, and the active forms of a given account, from local repositories. Each
 * call switches to Dispatchers.IO, so callers on the main thread are not blocked.
 */
package br.com.solnevik.app.ui.work.create.selectform

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkNewMyFormsDataSource {

    private val accountRepository = AccountsLocalRepository()
    private val formRepository = FormsLocalRepository()

    suspend fun fetchAccounts(): List<Account> = withContext(Dispatchers.IO) {
        accountRepository.fetchAllActives()
    }

    /**
     * The view model calls this once for each account that is allowed to create or edit work.
     */
    suspend fun fetchFormFromAccount(account: Account): List<Form> = withContext(Dispatchers.IO) {
        formRepository.listActiveForms(account)
    }

}
