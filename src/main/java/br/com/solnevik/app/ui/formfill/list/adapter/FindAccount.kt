/*
 * Finds the account that owns a form fill's work: it loads the work locally and, if no account is
 * attached, looks one up by the work's remote account id.
 */
package br.com.solnevik.app.ui.formfill.list.adapter

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo

suspend fun findAccount(formFill:FormFill): Account? {
    // The work id is converted to Int for the local lookup.
    val localWork = WorksImplementsLocalRepo().findWorkById(formFill.work.id.toInt())
    return localWork.account
        ?: AccountsLocalRepository(0).findWithRemoteId(localWork.remoteAccountId)
}
