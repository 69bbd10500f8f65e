/*
 * Serves a work list screen by wrapping local repositories: it starts and finishes works, pages
 * work models, loads one work, and reads sync info, the current user id, the active account count
 * and a create permission check. Start and finish both load the Work by id, then run the
 * repository update while holding the monitor of the object that SyncMutexProvider returns for
 * that work. Most calls run on Dispatchers.IO, but the paging flow and fetchWorkById are not
 * switched here.
 */
package br.com.solnevik.app.ui.work.list

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.jalvanex.formapp.sync.SyncMutexProvider
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.SimpleDataStorage
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.app.data.work.WorkPagingSource
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.util.business.AccessLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow

class WorkListDataSource(
    private val workRepo: WorksImplementsLocalRepo,
    private val simpleDataStorage: SimpleDataStorage
) {
    private val workRepository = WorksLocalRepository()
    private val accountsLocalRepository = AccountsLocalRepository()

    suspend fun startWork(workId: Int) {
        withContext(Dispatchers.IO) {
            val work: Work = this@WorkListDataSource.workRepository.get(workId)
            val mutex = SyncMutexProvider.getMutex(work)

            // synchronized blocks the IO thread rather than suspending it. This serializes the
            // start with any other code that locks the same object for this work.
            synchronized(mutex) { this@WorkListDataSource.workRepository.startWork(work) }
        }
    }

    suspend fun finishWork(workId: Int, workFinishOptionRemoteId: Int?) {
        withContext(Dispatchers.IO) {
            val work: Work = this@WorkListDataSource.workRepository.get(workId)

            // A null option id leaves the work's existing workFinishOptionId as it was before
            // finishing.
            workFinishOptionRemoteId?.let {
                work.workFinishOptionId = it
            }
            val mutex = SyncMutexProvider.getMutex(work)

            synchronized(mutex) { this@WorkListDataSource.workRepository.finishWork(work) }
        }
    }

    suspend fun getCurrentUserRemoteId(): Int = withContext(Dispatchers.IO) {
        PreferencesStorage.getInstance().userId
    }

    /**
     * Each time Pager needs a source, the factory builds a new WorkPagingSource over a fresh
     * WorksImplementsLocalRepo, not the injected workRepo. Pages hold 10 items, and currentPage is
     * passed through unchanged.
     */
    fun fetchWorkLocalByPage(
        workStatus: List<WorkStatus>,
        currentPage: Int,
        workFilter: WorksFilter? = null
    ): Flow<PagingData<WorkModel>> =
        Pager(
            config = PagingConfig(pageSize = 10),
            pagingSourceFactory = {
                WorkPagingSource(
                    WorksImplementsLocalRepo(),
                    workStatus,
                    currentPage,
                    workFilter
                )
            }
        ).flow

    suspend fun fetchWorkById(workId: Int): WorkModel? =
        workRepo.fetchWorkModelById(
            workId,
            loadFullOptions = true
        )

    suspend fun fetchSyncInfo(): SyncInfo = withContext(Dispatchers.IO) {
        // Reads the "syncInfo" entry as SyncInfo, with a fresh SyncInfo() given as the default.
        simpleDataStorage.get(
            "syncInfo",
            SyncInfo::class.java,
            SyncInfo()
        )
    }

    suspend fun howManyAccountsAreThere(): Int = withContext(Dispatchers.IO) {
        // Counts only the accounts that fetchAllActives returns, so it yields 0 when there are
        // none.
        return@withContext accountsLocalRepository.fetchAllActives().size
    }

    suspend fun canCreateWorkInSomeAccount(): Boolean = withContext(Dispatchers.IO) {
        AccessLevel.canCreateWorkInSomeAccount()
    }
}
