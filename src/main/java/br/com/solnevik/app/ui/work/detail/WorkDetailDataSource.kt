/*
 * Wraps a work repository and an account repository to load works, their models and accounts for a
 * detail screen. Start, finish and file actions each reload the work by id, then hand it to the
 * work repository. Finish option lookup turns a remote option id into its display name through the
 * owning account's preferences.
 */
package br.com.solnevik.app.ui.work.detail

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.model.WorkModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkDetailDataSource(
    private val workDataSource: WorksImplementsLocalRepo,
    private val accountLocalRepository: AccountsLocalRepository
) {
    suspend fun findWorkById(id: Int): Work {
        return workDataSource.findWorkById(id).apply {
            // When the loaded work has no account, it is filled by matching the work's
            // remoteAccountId against local accounts.
            if (account == null) {
                account = accountLocalRepository.findWithRemoteId(remoteAccountId)
            }
        }
    }

    suspend fun fetchWorkModelById(id: Int): WorkModel {
        // The !! throws a NullPointerException when the repository finds no model for the id,
        // rather than returning null.
        return workDataSource.fetchWorkModelById(id, loadFullOptions = true)!!
    }

    suspend fun fetchAccountById(accountId: Int): Account =
        withContext(Dispatchers.IO) {
            accountLocalRepository.findOne(accountId)
        }

    suspend fun startWorkById(id: Int) =
        workDataSource.findWorkById(id).let {
            workDataSource.startWork(it)
        }

    suspend fun finishWorkById(id: Int, workFinishOptionId: Int?) =
        workDataSource.findWorkById(id).let {
            // A null option id leaves the work's current finish option unchanged before it is
            // finished.
            if (workFinishOptionId != null)
                it.workFinishOptionId = workFinishOptionId
            workDataSource.finishWork(it)
        }

    suspend fun toFileWorkById(id: Int) =
        workDataSource.findWorkById(id).let {
            workDataSource.toFileWork(it)
        }

    suspend fun findFinishWorkOption(workId: Int, workOptionRemoteId: Int?): String {
        return withContext(Dispatchers.IO) {
            // With no option id, this returns an empty string without reading either repository.
            if (workOptionRemoteId == null) {
                return@withContext ""
            }

            val work = workDataSource.findWorkById(workId)
            var account = work.account
            // The account is reloaded by remote id when the work has none or its preferences are
            // missing.
            if (account == null || account.accountPreferences == null) {
                account = accountLocalRepository.findWithRemoteId(work.remoteAccountId)
            }
            val activeWorkFinishOptions =
                account.accountPreferences.activeWorkFinishOptions
            // This returns the name of the first active option whose remoteId matches. A null list
            // or no match falls through to the empty string.
            activeWorkFinishOptions?.forEach {
                if (it.remoteId == workOptionRemoteId) {
                    return@withContext it.name
                }
            }
            ""
        }
    }

}
