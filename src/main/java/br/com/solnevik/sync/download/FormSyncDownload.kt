/*
 * Downloads an account's forms through FormRepository, writes them locally with FormOverride and
 * stores the newest form update time on the account row. checkNeedDownload compares the account's
 * synced and remote form versions. downloadEntityFromRemote asks only for forms changed since the
 * synced version. The instance keeps lastDownloadIsEmpty: after one empty list reaches
 * updateAccountEntitySyncedVersion, every later check returns false.
 */
package br.com.solnevik.sync.download

import android.util.Log
import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.form.NetworkForm
import br.com.solnevik.remote.repository.FormRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.FormOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar

class FormSyncDownload(
    val database: SolnevikDatabase,
    val formRepository: FormRepository,
): BaseDownload<NetworkForm> {
    private val accountLocalDao: AccountsDao by lazy { database.accountDao() }
    /**
     * Set only when an empty list is received and never reset, so it lasts for the life of this
     * instance.
     */
    var lastDownloadIsEmpty: Boolean = false

    override suspend fun checkNeedDownload(accountID: Int): Boolean {
        // The lookup is force-unwrapped, so an unknown accountID throws.
        val accountEntity = accountLocalDao.findByID(accountID)!!
        val deviceFormVersion = accountEntity
            .syncedFormsVersion
            ?.toSolnevikCalendar()
        val remoteCurrentFormVersion = accountEntity
            .remoteFormsVersion
            ?.toSolnevikCalendar()

        // No download after an empty result; otherwise download when a version is unknown or the local one is older
        return !lastDownloadIsEmpty &&
                (deviceFormVersion == null || remoteCurrentFormVersion == null ||
                        deviceFormVersion.timeInMillis < remoteCurrentFormVersion.timeInMillis)
    }

    override fun descriptionStepSync(): StepSyncDescriptionEnum =
        StepSyncDescriptionEnum.DOWNLOAD_FORM

    override suspend fun downloadEntityFromRemote(accountID: Int): BaseResultResponse<List<NetworkForm>>? {
        val accountLocalDao = database.accountDao()
        val accountEntity = accountLocalDao.findByID(accountID)!!

        val lastSyncDate = accountEntity
            .syncedFormsVersion
            ?.toSolnevikCalendar()

        // A null lastSyncDate means nothing has synced yet; the account's remoteID must be
        // non-null.
        return formRepository.getFormsSync(
            accountId = accountEntity.remoteID!!,
            calendarDate = lastSyncDate
        )
    }

    override suspend fun overrideEntity(data: List<NetworkForm>, accountID: Int) =
        FormOverride.overrideLocal(
            db = database,
            networkForms = data as List<NetworkForm>,
            productId = accountID
        )

    override suspend fun updateAccountEntitySyncedVersion(
        accountEntity: AccountEntity,
        data: List<NetworkForm>
    ) {
        val list = data as List<NetworkForm>
        // Sorting puts the newest form last: forms updated at 10:00 and 09:00 become [09:00,
        // 10:00], so 10:00 becomes the synced version the next download starts from.
        val updatedListForms = list.sortedBy { it.updatedAt }

        // An empty list leaves syncedFormsVersion unchanged.
        if (updatedListForms.isEmpty()) {
            lastDownloadIsEmpty = true
            return
        }

        val updatedAt = updatedListForms.last().updatedAt

        accountEntity
            .copy(
                syncedFormsVersion = updatedAt?.toFormatRoomDB(),
            ).let {
                // Only the copy is saved; the passed accountEntity keeps the old version.
                accountLocalDao.update(it)
                Log.d("UpdateDataRoom", "update form with: ${updatedAt?.toFormatRoomDB()}")
            }
    }
}
