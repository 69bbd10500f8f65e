/*
 * Downloads an account's form fills from a remote repository, stores them locally and moves the
 * account's synced form-fill version forward. checkNeedDownload compares the account's stored
 * synced and remote versions. downloadEntityFromRemote asks for changes since the synced version,
 * and overrideEntity writes them. updateAccountEntitySyncedVersion then saves the newest
 * updatedAt. After an empty download, this instance stops asking for downloads.
 */
package br.com.solnevik.sync.download

import android.util.Log
import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver
import br.com.solnevik.remote.repository.FormFillsRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.FormFillOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

class FormFillSyncDownload(
    private val database: SolnevikDatabase,
    private val formFillRemote: FormFillsRepository
): BaseDownload<NetworkFormFillReceiver> {
    private val accountLocalDao: AccountsDao by lazy {
        database.accountDao()
    }

    override suspend fun checkNeedDownload(accountID: Int): Boolean {
        // The account must exist; a null result throws here.
        val accountLocal = accountLocalDao.findByID(accountID)!!
        val syncedVersion =
            if (accountLocal.syncedFormFillsVersion != null) accountLocal.syncedFormFillsVersion.toSolnevikCalendar() else null
        val remoteVersion =
            if (accountLocal.remoteFormFillsVersion != null) accountLocal.remoteFormFillsVersion.toSolnevikCalendar() else null

        // After one empty batch, this instance returns false on every later check, whatever the
        // versions say.
        if (lastDownloadIsEmpty) return false

        // A download is needed only when the synced version is strictly earlier, for example 1000
        // ms against 2000 ms. If either version is missing, it downloads anyway.
        return if (syncedVersion != null && remoteVersion != null) {
            syncedVersion.timeInMillis < remoteVersion.timeInMillis
        } else true
    }

    override fun descriptionStepSync(): StepSyncDescriptionEnum = StepSyncDescriptionEnum.DOWNLOAD_FORM_FILL

    override suspend fun downloadEntityFromRemote(accountID: Int): BaseResultResponse<List<NetworkFormFillReceiver>>? {
        val account = database.accountDao().findByID(accountID)!!
        return formFillRemote.getFormFillSync(
            accountId = account.remoteID!!,
            calendarDate = account.syncedFormFillsVersion?.toSolnevikCalendar()
        )
    }

    /**
     * Set only when a download comes back empty, and never reset.
     */
    private var lastDownloadIsEmpty = false

    override suspend fun overrideEntity(list: List<NetworkFormFillReceiver>, accountID: Int) {
        FormFillOverride.overrideLocal(database, list, accountID)
    }

    override suspend fun updateAccountEntitySyncedVersion(
        accountLocal: AccountEntity,
        downloadedEntityList: List<NetworkFormFillReceiver>
    ) {
        // Sorted ascending, so the last element holds the latest updatedAt; sortedBy places null
        // updatedAt values first.
        val sortedList = downloadedEntityList.sortedBy { it.updatedAt }
        if (sortedList.isEmpty()) {
            lastDownloadIsEmpty = true
            return
        }
        val newVersion = sortedList.last()

        val updatedAccountLocal = accountLocal.copy(
            syncedFormFillsVersion = newVersion.updatedAt?.toFormatRoomDB()
        )
        accountLocalDao.update(updatedAccountLocal)
        Log.d("UpdateDataRoom", "update FormFill with: ${newVersion.updatedAt?.toFormatRoomDB()}")
    }

}
