/*
 * Downloads an account's customer places and resources and keeps the account's synced version in
 * step with what was fetched. checkNeedDownload compares the account's stored synced and remote
 * versions. downloadEntityFromRemote fetches either everything or only the changes since the
 * synced version. overrideEntity writes the list locally, and updateAccountEntitySyncedVersion
 * moves the synced version to the newest item's updatedAt. The account lookups use !!, so the
 * account and its remoteID must exist.
 */
package br.com.solnevik.sync.download

import android.util.Log

import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace
import br.com.solnevik.remote.repository.ResourcePlaceRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.CustomerPlaceAndResourceOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

class CustomerPlaceAndResourceSyncDownload(
    val database: SolnevikDatabase,
    val customerPlaceAndResource: ResourcePlaceRepository
): BaseDownload<NetworkResourcePlace> {

    /**
     * Becomes true when a download yields no items, after which checkNeedDownload returns false.
     * Nothing in this class sets it back to false.
     */
    var lastDownloadIsEmpty = false

    private val accountLocalDao: AccountsDao by lazy {
        database.accountDao()
    }

    // No download after an empty one; otherwise download unless the synced version is already up to date
    override suspend fun checkNeedDownload(accountId: Int): Boolean {
        val account = accountLocalDao.findByID(accountId)!!

        val syncedVersion = account.syncedResourcePlacesVersion?.toSolnevikCalendar()
        val remoteVersion = account.remoteResourcePlacesVersion?.toSolnevikCalendar()

        // Example: synced 10:00 and remote 11:00 gives true; synced 11:00 and remote 11:00 gives
        // false; a missing version on either side gives true.
        return !lastDownloadIsEmpty && (syncedVersion == null || remoteVersion == null || syncedVersion.timeInMillis < remoteVersion.timeInMillis)
    }

    override fun descriptionStepSync() = StepSyncDescriptionEnum.DOWNLOAD_CUSTOMER_PLACE_AND_RESOURCE

    override suspend fun downloadEntityFromRemote(accountId: Int): BaseResultResponse<List<NetworkResourcePlace?>?>? {
        val accountLocalDao = database.accountDao()
        val account = accountLocalDao.findByID(accountId)!!

        val syncedVersion = account.syncedResourcePlacesVersion?.toSolnevikCalendar()

        // With no synced version yet, every place is requested; otherwise only places updated
        // after that version are requested.
        return if (syncedVersion == null) {
            customerPlaceAndResource.getResourcePlaceSync(account.remoteID!!)
        } else {
            customerPlaceAndResource.getResourcePlaceUpdatedAfterDateSync(syncedVersion, account.remoteID!!)
        }
    }

    override suspend fun overrideEntity(
        data: List<NetworkResourcePlace>,
        accountId: Int
    ) {
        CustomerPlaceAndResourceOverride.overrideLocal(database, data, accountId)
    }

    override suspend fun updateAccountEntitySyncedVersion(
        account: AccountEntity,
        data: List<NetworkResourcePlace>
    ) {
        // Sorting by updatedAt makes the last element the newest one, and sortedBy places null
        // timestamps first.
        val customerPlaceAndResourceDownload = data.sortedBy { it.updatedAt }

        if (customerPlaceAndResourceDownload.isEmpty()) {
            lastDownloadIsEmpty = true
            return
        }

        val lastCustomerPlaceAndResourcePlaceSync = customerPlaceAndResourceDownload.last()

        // copy keeps the account's other fields, so the next incremental download starts from this
        // newest timestamp.
        val accountUpdated = account.copy(
            syncedResourcePlacesVersion = lastCustomerPlaceAndResourcePlaceSync.updatedAt?.toFormatRoomDB()
        )

        accountLocalDao.update(accountUpdated)
        Log.d("UpdateDataRoom", "update CustomerPlaceAndResource with: ${lastCustomerPlaceAndResourcePlaceSync.updatedAt?.toFormatRoomDB()}")
    }
}
