/*
 * Finds the account that owns a stored form, running the local repository lookup on the IO
 * dispatcher.
 */
package br.com.solnevik.domain.data.form

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormsDataSource(private val formsLocalRepository: FormsLocalRepository) {

    /**
     * The cast fails if findOne yields no Form, so null comes back only when the form's account is
     * null.
     */
    suspend fun fetchAccountByFormId(formId: Int): Account? {
        return withContext(Dispatchers.IO) {
            (formsLocalRepository.findOne(formId) as Form).account
        }
    }
}
