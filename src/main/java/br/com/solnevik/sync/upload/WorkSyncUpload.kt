/*
 * Supplies the work-record step of upload sync through the BaseUpload contract. Pending work rows
 * are read from the local database in batches, and their status is written as RUNNING or PENDING
 * through the work DAO. Each row is mapped to the sender model with its members' remote IDs and
 * its finish option's remote ID. It is then created or updated remotely, and a returned
 * NetworkWork is written back locally under a parent ID.
 */
package br.com.solnevik.sync.upload

import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.entity.work.NetworkWorkSender
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.WorkRepository
import br.com.solnevik.sync.interfaces.BaseUpload
import br.com.solnevik.sync.mapper.model.WorkMapper
import br.com.solnevik.sync.override.WorkOverride
import java.io.IOException

class WorkSyncUpload(
    val database: SolnevikDatabase,
    val remoteRepository: WorkRepository,
) : BaseUpload<WorkEntity, NetworkWorkSender, NetworkWork> {

    companion object {
        /**
         * Passed to fetchToSync as the batch limit.
         */
        const val LIMIT_TO_UPLOAD = 5
    }

    override suspend fun allPendingRegisterWasSent() = database.workDao().fetchToSync(LIMIT_TO_UPLOAD)

    override fun descriptionStepSync() = StepSyncDescriptionEnum.UPLOAD_WORK

    override suspend fun overrideToLocal(objectRemote: NetworkWork, parentLocalID: Int) {
        WorkOverride.overrideLocal(database, listOf(objectRemote), parentLocalID)
    }

    override suspend fun overrideToRemote(objectEntity: WorkEntity): NetworkWorkSender {
        // The entity must already have a local ID; a null ID throws here.
        val members = database.accountMemberWorkDao().getListAccountMemberRemoteIDFromWork(objectEntity.id!!)
            .toCollection(arrayListOf())
        // A null workFinishOptionId skips the lookup, so the mapper receives a null finish option
        // remote ID.
        val finishOption = objectEntity.workFinishOptionId?.let {
            database.workFinishOptionDao().findByID(localID = it)
        }
        return WorkMapper.mapperToRemote(entity = objectEntity, accountMembers = members, workFinishOption = finishOption?.remoteID)
    }

    override suspend fun resetStatusToPendingAndUpdateDB(objectEntity: WorkEntity): WorkEntity {
        // Returns the copy that was saved, so the caller holds the stored status.
        return objectEntity.copy(syncStatus = LocalSyncStatusEnum.PENDING).also {
            database.workDao().update(entity = it)
        }
    }

    override suspend fun setSyncStatusToRunningAndUpdateDB(objectEntity: WorkEntity): WorkEntity {
        return objectEntity.copy(syncStatus = LocalSyncStatusEnum.RUNNING).also {
            database.workDao().update(entity = it)
        }
    }

    @Throws(IOException::class)
    override fun uploadEntity(objectRemote: NetworkWorkSender): BaseResultResponse<NetworkWork> = if (objectRemote.id == null) remoteRepository.createWorkSync(objectRemote) else remoteRepository.updateWorkSync(objectRemote)

    override suspend fun userChangedRegisterOrDependenciesBeforeUploadStart(objectEntity: WorkEntity): Boolean {
        // Compares the stored status with the copy the caller holds: both RUNNING gives true, and
        // any other stored status gives false. A missing row throws.
        return database.workDao().findByID(id = objectEntity.id!!)!!.syncStatus == objectEntity.syncStatus
    }
}
