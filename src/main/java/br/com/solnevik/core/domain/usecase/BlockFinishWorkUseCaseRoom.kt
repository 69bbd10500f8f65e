/*
 * Decides whether finishing a work must be blocked for lack of form fills. It returns false at
 * once when the caller allows finishing without fills or when the finish options report no
 * success. Only otherwise does it count the work's fills in the database, on the given dispatcher.
 */
package br.com.solnevik.core.domain.usecase

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.model.WorkFinishOptionModel
import br.com.solnevik.database.dao.FormFillsDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class BlockFinishWorkUseCaseRoom(
    private val providerDatabase: ProviderDatabase,
    private val dispatcher: CoroutineDispatcher,
) {
    /**
     * The DAO is fetched on first use, so building this class does not open the database.
     */
    private val formFillDao: FormFillsDao by lazy { providerDatabase.instanceDB().formFillDao() }

    // True when the work may not be finished because it has no form fill yet
    suspend fun blockFinishWork(
        allowFinishWorkWithoutFormFill: Boolean,
        workId: Int,
        workOptions: WorkFinishOptionModel?
    ) = withContext(dispatcher) {
        // The branches are checked in order, so the database is queried only when neither flag
        // decides the result.
        when {
            allowFinishWorkWithoutFormFill -> false
            workOptions != null && !workOptions.success -> false
            else -> formFillDao.countFormFillInWork(workId) < MIN_FORM_FILL_COUNT
        }
    }

    companion object {
        /**
         * With a minimum of 1, the work is blocked only when its form fill count is 0.
         */
        const val MIN_FORM_FILL_COUNT = 1
    }
}
