/*
 * Suspending wrappers that move single reads and writes of accounts, fields, works and field
 * values from local repositories onto the IO dispatcher, so callers can await them without
 * blocking their own thread. Each call builds a new repository instance and returns whatever that
 * repository returns, and nothing is cached between calls.
 */
package br.com.solnevik.app.usecase

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object DbQueryUseCase {

    suspend fun fetchAccount(accountId: Int): Account {
        // withContext suspends the caller until the lookup finishes on an IO thread, then resumes
        // it with the repository's result.
        return withContext(Dispatchers.IO) {
            AccountsLocalRepository().findOne(accountId)
        }
    }

    suspend fun fetchField(fieldId: Int): Field {
        return withContext(Dispatchers.IO) {
            FieldsLocalRepository().findOne(fieldId)
        }
    }

    suspend fun fetchWork(workId: Int): Work {
        return withContext(Dispatchers.IO) {
            WorksLocalRepository().findOne(workId)
        }
    }

    suspend fun checkFieldValuesAlreadyUsedInThisWork(
        fieldValue: FieldValue,
        workId: Int,
        isFieldTime: Boolean
    ): Boolean {
        return withContext(Dispatchers.IO) {
            FieldValuesLocalRepository()
                .checkFieldValuesAlreadyUsedInThisWork(fieldValue, workId, isFieldTime)
        }
    }

    /**
     * Returns nothing, so the caller only knows the write has finished when this suspension
     * resumes.
     */
    suspend fun createOrUpdateFieldValue(fieldValue: FieldValue) {
        withContext(Dispatchers.IO) {
            FieldValuesLocalRepository().createOrUpdate(fieldValue)
        }
    }
}
