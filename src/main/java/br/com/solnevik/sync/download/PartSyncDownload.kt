/*
 * Downloads parts for an account and stores them locally as one BaseDownload sync step. Version
 * strings on the account drive it: checkNeedDownload compares the synced and remote versions,
 * downloadEntityFromRemote requests parts from the synced version onward, and overrideEntity hands
 * the result to PartOverride. updateAccountEntitySyncedVersion advances the synced version, or
 * sets lastDownloadIsEmpty on an empty list, which makes checkNeedDownload return false from then
 * on.
 */
package br.com.solnevik.sync.download

import android.util.Log
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.part.NetworkPart
import br.com.solnevik.remote.repository.PartsRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.PartOverride

class PartSyncDownload(
    private val database: SolnevikDatabase,
    private val partRemote: PartsRepository
): BaseDownload<NetworkPart> {

    private val accountLocalDao by lazy {
        database.accountDao()
    }

    // Set once a download returns no parts, so no further download is requested
    var lastDownloadIsEmpty = false

    override suspend fun checkNeedDownload(accountId: Int): Boolean {
        val accountEntity = accountLocalDao.findByID(accountId)
        val accountSyncedVersion = accountEntity.syncedPartsVersion?.toSolnevikCalendar()
        val accountRemoteVersion = accountEntity.remotePartsVersion?.toSolnevikCalendar()

        // A missing version on either side forces a download. With both present, downloads only
        // while synced is earlier, e.g. synced 1000 ms and remote 2000 ms gives true. A set flag
        // gives false whatever the versions.
        val res = if(lastDownloadIsEmpty || (accountSyncedVersion != null && accountRemoteVersion != null)) {
            if(!lastDownloadIsEmpty) accountSyncedVersion!!.timeInMillis < accountRemoteVersion!!.timeInMillis
            else false
        } else {
            true
        }
        return res
    }

    override fun descriptionStepSync() = StepSyncDescriptionEnum.DOWNLOAD_PART

    override suspend fun downloadEntityFromRemote(accountId: Int): BaseResultResponse<List<NetworkPart>?>? {
        val account = database.accountDao().findByID(accountId)
        val lastSyncedVersion = account.syncedPartsVersion?.toSolnevikCalendar()
        // A null synced version is passed as is, and a null remoteID throws here.
        return partRemote.getPartsSync(account.remoteID!!, lastSyncedVersion)
    }

    override suspend fun overrideEntity(data: List<NetworkPart>, accountId: Int) {
        PartOverride.overrideLocal(database, data, accountId)
    }

    override suspend fun updateAccountEntitySyncedVersion(accountEntity: AccountEntity, data: List<NetworkPart>){
        // sortedBy places the newest updatedAt last, and null dates sort first.
        val partsSortedByLast = data.sortedBy { it.updatedAt }
        if(partsSortedByLast.isEmpty()) {
            lastDownloadIsEmpty = true
            return
        }

        val lastPart = partsSortedByLast.last()

        // The newest part's date becomes the next request's starting version; it is null if that
        // part has no date.
        val accountUpdated = accountEntity.copy(syncedPartsVersion = lastPart.updatedAt?.toFormatRoomDB())
        accountLocalDao.update(accountUpdated)
        Log.d("UpdateDataRoom", "update part with: ${lastPart.updatedAt?.toFormatRoomDB()}")
    }
}
