/*
 * Runs one sync pass: it counts local form fills, attachments and works by sync status, downloads
 * accounts, then downloads and uploads entities for each active account. The lazy members take the
 * database, remote provider and both preference stores from payloadSync on first use, so every
 * step shares those instances. execute runs exec in a GlobalScope coroutine on the IO dispatcher,
 * saving RUNNING before and a finished state after. An exception from any step ends the pass,
 * calls finishSync on the delegate and records the error message with blockUser false.
 */
package br.com.solnevik.sync.manager

import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref
import br.com.solnevik.sync.PayloadSync
import br.com.solnevik.sync.ProviderRemote
import br.com.solnevik.sync.workaround.DelegateWorkaround
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class SyncManager(val payloadSync: PayloadSync) {

    val database: SolnevikDatabase by lazy {
        payloadSync.instanceDB()
    }

    val remote: ProviderRemote by lazy {
        payloadSync.instanceRemote()
    }

    val syncInfoRepo: SyncInfoSharedPref by lazy {
        payloadSync.instanceSyncInfo()
    }

    val userBlockSharedPref: UserBlockSharedPref by lazy {
        payloadSync.instanceUserSharedPref()
    }

    /**
     * The account download runs before fetchAllAccountActive, so that query sees whatever
     * syncAccount saved; for each account, download comes before upload.
     */
    suspend fun exec() {
        refreshSyncInfoWithCounts()

        // A single sequence provider serves the account step and every per-account step.
        val providerList = ProviderListEntitySequence(database, remote, syncInfoRepo, userBlockSharedPref)

        syncAccount(providerList)

        val listAccounts = database.accountDao().fetchAllAccountActive()

        listAccounts.forEach { account ->
            syncDownloadEverything(providerList, account)
            syncUploadEverything(providerList, account)
        }
    }

    /**
     * The Deferred completes normally even when a step fails, because the catch takes every
     * Exception; failure shows only through the delegate and the saved sync info.
     */
    @Throws(Exception::class)
    fun execute(delegateWorkaround: DelegateWorkaround): Deferred<Unit> = GlobalScope.async {
        withContext(Dispatchers.IO) {
            try {
                saveSyncInfoAndUpdateSyncStep(syncInfoRepo, "RUNNING", totalRemainDownload = 0)

                exec()

                saveFinishedSync(syncInfoRepo)
            } catch (error: Exception) {
                delegateWorkaround.finishSync()
                saveSyncInfoWithFailure(syncInfoRepo, userBlockSharedPref, blockUser = false, errorMessage = error.message.toString())
            }
        }
    }

    /**
     * Each counter adds the three DAO counts for one status; for example, 2 pending form fills, 1
     * pending attachment and 0 pending works save 3 as the first count.
     */
    suspend fun refreshSyncInfoWithCounts() {
        var temTudoParaSincronizar = 0
        var emExecucao = 0
        var sincronizados = 0
        temTudoParaSincronizar += database.formFillDao().countWithSyncStatus(LocalSyncStatusEnum.PENDING)
        temTudoParaSincronizar += database.attachmentDao().countWithSyncStatus(LocalSyncStatusEnum.PENDING)
        temTudoParaSincronizar += database.workDao().countWithSyncStatus(LocalSyncStatusEnum.PENDING)
        emExecucao += database.formFillDao().countWithSyncStatus(LocalSyncStatusEnum.RUNNING)
        emExecucao += database.attachmentDao().countWithSyncStatus(LocalSyncStatusEnum.RUNNING)
        emExecucao += database.workDao().countWithSyncStatus(LocalSyncStatusEnum.RUNNING)
        sincronizados += database.formFillDao().countWithSyncStatus(LocalSyncStatusEnum.DONE)
        sincronizados += database.attachmentDao().countWithSyncStatus(LocalSyncStatusEnum.DONE)
        sincronizados += database.workDao().countWithSyncStatus(LocalSyncStatusEnum.DONE)
        syncInfoRepo.saveCountItemsToSync(temTudoParaSincronizar, emExecucao, sincronizados)
    }

    suspend fun syncAccount(providerList: ProviderListEntitySequence) {
        val accountSequenceList = providerList.makeDownloadAccount()
        accountSequenceList.executeAccountDownload()
    }

    suspend fun syncDownloadEverything(providerList: ProviderListEntitySequence, account: AccountEntity) {
        val seqDownload = providerList.makeDownloadEntityBySequence()
        // A null account id throws here, which ends the pass for all remaining accounts.
        seqDownload.execute(account.id!!)
    }

    suspend fun syncUploadEverything(providerList: ProviderListEntitySequence, account: AccountEntity) {
        val seqUpload = providerList.makeUploadEntityBySequence()
        seqUpload.execute(account.id!!)
    }

}
