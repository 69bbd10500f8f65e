/*
 * Downloads the services changed since an account's last synced service version and stores them
 * locally. The check compares the account's synced and remote service versions, the download sends
 * the synced version as the lower date bound, the override writes the batch through
 * ServiceOverride, and the update step moves the synced version to the newest updatedAt in the
 * batch. The lastDownloadIsEmpty flag links the update step back to the check: an empty batch
 * makes later checks return false.
 */
package br.com.solnevik.sync.download

import android.util.Log
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.service.NetworkService
import br.com.solnevik.remote.repository.ServicesRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.ServiceOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Calendar

class ServiceSyncDownload(
    val database: SolnevikDatabase,
    private val serviceRemote: ServicesRepository
): BaseDownload<NetworkService> {

    /**
     * Becomes true once a downloaded batch is empty, and this class never sets it back to false.
     */
    var lastDownloadIsEmpty = false

    private val accountLocalDao by lazy { database.accountDao() }

    override suspend fun checkNeedDownload(accountId: Int): Boolean {
        val accountLocal = accountLocalDao.findByID(accountId)

        val serviceSynchedDateLocal = accountLocal.syncedServiceVersion?.toSolnevikCalendar()
        val serviceRemoteVersion = accountLocal.remoteServiceVersion?.toSolnevikCalendar()

        // An empty last download stops the sync; unknown versions always force a download.
        return when {
            lastDownloadIsEmpty -> false
            // Suppose the synced version is 10:00 and the remote version is 10:05: the check
            // returns true. Equal times return false.
            serviceSynchedDateLocal != null && serviceRemoteVersion != null ->
                serviceSynchedDateLocal.timeInMillis < serviceRemoteVersion.timeInMillis
            else -> true
        }
    }

    override fun descriptionStepSync(): StepSyncDescriptionEnum = StepSyncDescriptionEnum.DOWNLOAD_SERVICE

    override suspend fun downloadEntityFromRemote(accountId: Int): BaseResultResponse<List<NetworkService>?>? {
        val accountLocal = database.accountDao().findByID(accountId)

        // This is null when the account has never been synced, and it is sent as the date bound
        // for updates.
        val syncedServiceVersion = accountLocal.syncedServiceVersion?.toSolnevikCalendar()

        // The account must already have a remote ID, or this throws a NullPointerException.
        val accountRemoteId = accountLocal.remoteID!!

        return serviceRemote.getServicesSync(
            resultsPerPage = accountRemoteId,
            dateOfAfterUpdate = syncedServiceVersion
        )
    }

    override suspend fun overrideEntity(list: List<NetworkService>, accountId: Int) {
        ServiceOverride.overrideLocal(
            database = database,
            list = list,
            uid = accountId
        )
    }

    override suspend fun updateAccountEntitySyncedVersion(
        entity: AccountEntity,
        list: List<NetworkService>
    ) {
        // The sort is ascending, and null updatedAt values sort first. For updatedAt values of
        // 10:00, 12:00 and 11:00, last() returns the 12:00 item.
        val listDownloadedSortedByUpdatedAt = list.sortedBy { it.updatedAt }

        if (listDownloadedSortedByUpdatedAt.isEmpty()) {
            lastDownloadIsEmpty = true
            return
        }

        val mLastServiceDownloadedInList = listDownloadedSortedByUpdatedAt.last()

        // If the newest updatedAt is null, the synced version becomes null, and the next check
        // forces a download.
        val accountUpdated = entity.copy(
            syncedServiceVersion = mLastServiceDownloadedInList.updatedAt?.toFormatRoomDB()
        )

        accountLocalDao.update(accountUpdated)

        Log.d(
            "UpdateDataRoom",
            "update service with: ${mLastServiceDownloadedInList.updatedAt?.toFormatRoomDB()}"
        )
    }
}
