/*
 * Downloads remote data step by step into the local database and reports each step's progress and
 * failures through the sync-info preferences. Callers register steps with addDownloadEntity, or
 * set the account step with provideAccountToDownload, before running execute or
 * executeAccountDownload. execute runs the steps in the order they were added and fetches batches
 * until each step reports nothing left. The first failed batch stops the whole run.
 */
package br.com.solnevik.sync.manager

import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.model.sync.SyncStateModel
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref
import br.com.solnevik.sync.download.AccountSyncDownload
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.reflection.KotlinBus

class BaseSyncDownload(
    private val accountDao: AccountsDao,
    private val syncInfoRepo: SyncInfoSharedPref,
    private val userBlockSharedPref: UserBlockSharedPref
) {

    /**
     * Entries are stored as Any, but execute casts each one to BaseDownload, so every entry must
     * implement it.
     */
    private val listEntityToDownload: MutableList<Any> = mutableListOf()
    lateinit var accountDownload: AccountSyncDownload

    fun addDownloadEntity(entitySync: Any) {
        listEntityToDownload.add(entitySync)
    }

    suspend fun execute(accountId: Int) {
        listEntityToDownload.forEach { instance ->
            val download = (instance as BaseDownload<Any>)
            val ssde = download.descriptionStepSync()
            // Progress for each step starts at 0 before its first batch is fetched.
            saveSyncInfoAndUpdateSyncStep(syncInfoRepo, ssde.friendlyDescription, 0)

            // Each pass downloads one batch. The loop ends when checkNeedDownload reports
            // nothing left, and a failed batch ends the download.
            while (download.checkNeedDownload(accountId) == true) {
                val response = download.downloadEntityFromRemote(accountId)
                // A null response or a missing meta reports 0 pending. That value is saved even
                // when the batch then fails.
                val totalPendingRegisters = response?.meta?.count ?: 0
                saveSyncInfoAndUpdateSyncStep(syncInfoRepo, ssde.friendlyDescription, totalPendingRegisters)

                if (response != null && response.success) {
                    // The account is reloaded for each batch and must exist locally, because the
                    // non-null assertion throws otherwise.
                    val accountEntity = accountDao.findByID(accountId)!!
                    saveEntityDownloadInDatabase(download, response, accountEntity)
                } else {
                    saveSyncInfoWithFailure(
                        syncInfoRepo,
                        userBlockSharedPref,
                        response?.deviceBlocked ?: false,
                        response?.errorObject?.joinToString("\n") ?: ""
                    )
                    // Returning here also skips every step queued after the failing one.
                    return
                }
            }
        }

    }

    suspend fun executeAccountDownload() {
        // Fails fast when no account download was provided
        val ssde = accountDownload.let { StepSyncDescriptionEnum.DOWNLOAD_ACCOUNT }
        saveSyncInfoAndUpdateSyncStep(syncInfoRepo, ssde.friendlyDescription, 0)

        // On failure, the error is recorded and a failure event is published. Nothing is returned
        // or thrown to the caller.
        val response = accountDownload.accountRemote.getAccountSync()
        if (response.success) {
            accountDownload.overrideEntity(response.responseObject!!, 0)
        } else {
            syncInfoRepo.saveLastFail(response.errorObject.joinToString("\n"))
            KotlinBus.publish(
                SyncStateModel.SyncStateFailure(
                    ssde.friendlyDescription,
                    response.errorObject
                )
            )
        }
    }

    fun provideAccountToDownload(accountDownload: AccountSyncDownload) {
        this.accountDownload = accountDownload
    }

    private suspend fun saveEntityDownloadInDatabase(download: BaseDownload<Any>, response: BaseResultResponse<List<Any>>, accountEntity: AccountEntity) {
        // Entities are written before the account's synced version is updated. A failed write
        // therefore leaves the previous version in place.
        download.overrideEntity(response.responseObject!!, accountEntity.id!!)
        download.updateAccountEntitySyncedVersion(accountEntity, response.responseObject!!)
    }
}
