/*
 * Downloads work records for an account from the remote repository and stores them locally,
 * tracking progress through version timestamps on the account row. downloadEntityFromRemote
 * requests changes after the account's syncedWorksVersion, overrideEntity writes them through
 * WorkOverride, and updateAccountEntitySyncedVersion moves that version to the newest updatedAt in
 * the batch. checkNeedDownload compares it with remoteWorksVersion.
 */
package br.com.solnevik.sync.download

import android.util.Log
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.repository.WorkRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.WorkOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

class WorkSyncDownload(
    val database: SolnevikDatabase,
    val workRepository: WorkRepository
): BaseDownload<NetworkWork> {

    /**
     * Set to true when a batch has no items. While true, checkNeedDownload returns false, and
     * nothing in this class resets it.
     */
    var lastDownloadIsEmpty = false

    private val accountLocalDao by lazy {
        database.accountDao()
    }

    override suspend fun checkNeedDownload(accountId: Int): Boolean {
        // The account must exist; a missing ID throws on the non-null assertion.
        val account = accountLocalDao.findByID(accountId)!!
        val syncedWorkVersion = account.syncedWorksVersion?.toSolnevikCalendar()
        val remoteWorkVersion = account.remoteWorksVersion?.toSolnevikCalendar()

        // Não baixa se o último download veio vazio; senão baixa se faltar alguma versão ou se a versão remota for mais recente que a sincronizada
        return !lastDownloadIsEmpty && (
                (syncedWorkVersion == null || remoteWorkVersion == null) ||
                        syncedWorkVersion!!.timeInMillis < remoteWorkVersion!!.timeInMillis
                )
    }

    override fun descriptionStepSync(): StepSyncDescriptionEnum {
        return StepSyncDescriptionEnum.DOWNLOAD_WORK
    }

    override suspend fun downloadEntityFromRemote(accountId: Int): BaseResultResponse<List<NetworkWork>>? {
        val account = database.accountDao().findByID(accountId)!!
        val syncedWorkVersion = account.syncedWorksVersion?.toSolnevikCalendar()

        // A null synced version is passed through when the account has never synced.
        return workRepository.getWorkSync(account.remoteID!!, syncedWorkVersion)
    }

    override suspend fun overrideEntity(list: List<NetworkWork>, accountId: Int) {
        WorkOverride.overrideLocal(database, list, accountId)
    }

    override suspend fun updateAccountEntitySyncedVersion(
        account: AccountEntity,
        retrieve: List<NetworkWork>
    ) {
        // Sorting by updatedAt puts the newest item last. For example, items updated at 10:00 and
        // 12:00 give 12:00 as the new synced version.
        val workVersionFound = retrieve.sortedBy { it.updatedAt }

        //Se não tem versão, não atualiza
        if(workVersionFound.isEmpty()) {
            lastDownloadIsEmpty = true
            return;
        }

        val workMostRecent = workVersionFound.last()
        val workVersionSynced = workMostRecent.updatedAt

        // copy keeps every other account field. A null updatedAt stores null, which makes
        // checkNeedDownload ask for another download.
        val newAccount = account.copy(syncedWorksVersion = workVersionSynced?.toFormatRoomDB())
        accountLocalDao.update(newAccount)

        Log.d("UpdateDataRoom", "update work with: ${workMostRecent.updatedAt?.toFormatRoomDB()}")
    }
}
