/*
 * Loads a form fill, a work and an account from the local repositories, each call switching to the
 * IO dispatcher so it does not block the caller's thread. Each call builds a fresh repository
 * instance, so nothing is shared between calls. The signing validator in this package reads all of
 * its data through these three methods.
 */
package br.com.solnevik.app.usecase.formfill

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object FormFillUseCaseDataSource {
    suspend fun fetchFormFill(formFillId: Int): FormFill = withContext(Dispatchers.IO) {
        val formFillsLocalRepository = FormFillsLocalRepository()
        formFillsLocalRepository.findFormFillModel(formFillId)
    }

    /**
     * Used when a work carries no account object, looking the account up by its remote id instead.
     */
    suspend fun fetchAccountByRemoteId(remoteAccountId: Int): Account = withContext(Dispatchers.IO) {
        val accountsLocalRepository = AccountsLocalRepository()
        accountsLocalRepository.findWithRemoteId(remoteAccountId)
    }

    suspend fun fetchWork(workId: Int): Work = withContext(Dispatchers.IO) {
        val worksLocalRepository = WorksLocalRepository()
        worksLocalRepository.findModel(workId)
    }
}
