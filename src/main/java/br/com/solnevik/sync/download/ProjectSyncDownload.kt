/*
 * Downloads projects for an account during sync, deciding whether a download is due by comparing
 * the account's synced and remote project version timestamps. If nothing has been synced yet it
 * fetches every project, otherwise only those updated after the synced timestamp. Fetched projects
 * are written locally through ProjectOverride, then the account's synced version moves to the
 * newest updatedAt among them. An empty batch sets a flag that makes later checks on this instance
 * return false.
 */
package br.com.solnevik.sync.download

import android.util.Log
import br.com.solnevik.database.dao.AccountsDao
import br.com.solnevik.database.entities.AccountEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.project.NetworkProject
import br.com.solnevik.remote.repository.ProjectRepository
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.sync.interfaces.BaseDownload
import br.com.solnevik.sync.override.ProjectOverride
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.toSolnevikCalendar
import java.util.Date

class ProjectSyncDownload(
    private val database: SolnevikDatabase,
    private val projectRemote: ProjectRepository
): BaseDownload<NetworkProject> {

    /**
     * Set only by updateAccountEntitySyncedVersion and never cleared, so it holds for this
     * object's lifetime across all owners.
     */
    private var lastDownloadIsEmpty = false

    override fun descriptionStepSync(): StepSyncDescriptionEnum {
        return StepSyncDescriptionEnum.DOWNLOAD_PROJECT
    }


    private val accountLocalDao: AccountsDao by lazy {
        database.accountDao()
    }

    override suspend fun checkNeedDownload(owner: Int): Boolean {
        // Throws if no account exists for owner.
        val currentAuth = accountLocalDao.findByID(owner)!!
        val lastTimeCalendar= currentAuth.syncedProjectsVersion?.toSolnevikCalendar()
        val recentTimeCalendar = currentAuth.remoteProjectsVersion?.toSolnevikCalendar()

        // An empty last download stops further downloads; a missing version always triggers one
        return if (lastDownloadIsEmpty) {
            false
        } else if (lastTimeCalendar != null && recentTimeCalendar!=null) {
            // Example: synced 10:00 and remote 10:05 gives true; equal timestamps give false.
            lastTimeCalendar.timeInMillis < recentTimeCalendar.timeInMillis
        } else {
            true
        }
    }

    override suspend fun downloadEntityFromRemote(owner: Int): BaseResultResponse<List<NetworkProject?>?>? {
        val currentAuth = database.accountDao().findByID(owner)!!
        val lastTimeCalendar= currentAuth.syncedProjectsVersion?.toSolnevikCalendar()

        // A null synced version means a full download, otherwise an incremental one from that
        // timestamp; both calls throw if the account has no remoteID.
        if(lastTimeCalendar == null) {
            return projectRemote.getProjectSync(currentAuth.remoteID!!)
        }else{
            return projectRemote.getProjectUpdateAfterDateSync(lastTimeCalendar, currentAuth.remoteID!!)
        }
    }

    override suspend fun overrideEntity(networkList: List<NetworkProject>, owner: Int) {
        ProjectOverride.overrideLocal(database, networkList, owner)
    }

    override suspend fun updateAccountEntitySyncedVersion(currentAuth: AccountEntity, networkList: List<NetworkProject>) {

        // Sorting ascending by updatedAt makes last() the newest item, e.g. updates at 09:00 and
        // 11:00 yield 11:00.
        val lastUpdatedEntity = networkList.sortedBy { it.updatedAt }
        var lastDateTransaction : Date? = null
        // Returns without touching the account, so the stored synced version stays unchanged.
        if(lastUpdatedEntity.isEmpty()){
            lastDownloadIsEmpty = true
            return
        }else{
            lastDateTransaction =  lastUpdatedEntity.last().updatedAt
        }

        val authUpdated = currentAuth.copy(syncedProjectsVersion = lastDateTransaction?.toFormatRoomDB())
        accountLocalDao.update(authUpdated)
        Log.d("UpdateDataRoom", "update project with: ${lastDateTransaction?.toFormatRoomDB()}")
    }
}
