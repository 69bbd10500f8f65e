/*
 * Reads account data by running each DAO query on the injected dispatcher and mapping database
 * rows to domain models. Both DAOs are fetched lazily from the provider's database.
 */
package br.com.solnevik.core.domain.repository

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.model.AccountModel
import br.com.solnevik.core.domain.mapper.model.ext.asModel
import br.com.solnevik.database.dao.AccountPreferencesDao
import br.com.solnevik.database.dao.AccountsDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AccountRepository(
    private val providerDatabase: ProviderDatabase,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Resolved on first access, so instanceDB() is not called until a query runs.
     */
    private val accountPreferencesDao: AccountPreferencesDao by lazy { providerDatabase.instanceDB().accountPreferenceDao() }

    private val accountsDao: AccountsDao by lazy { providerDatabase.instanceDB().accountDao() }

    /**
     * Only rows the DAO reports as active are returned.
     */
    suspend fun getAllActiveAccounts(): List<AccountModel> = withContext(dispatcher) {
        accountsDao.fetchAllAccountActive().map { it.asModel() }
    }

    suspend fun getAllowFinishWorkWithoutFormFill(accountPreferencesId: Int): Boolean =
        withContext(dispatcher) {
            // If no preferences row matches the id, the result is false.
            accountPreferencesDao.findByID(accountPreferencesId)?.asModel()?.allowFinishWorkWithoutFormFill
                ?: false
        }
}
