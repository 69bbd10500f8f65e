/*
 * Pushes locally stored customer place-and-resource records to the remote resource-place
 * repository by implementing the BaseUpload contract. Rows are fetched five at a time and marked
 * RUNNING in the database. They are then mapped to NetworkResourcePlace and sent as a create or an
 * update. Server replies are written back through CustomerPlaceAndResourceOverride. A record can
 * also be reset to PENDING.
 */
package br.com.solnevik.sync.upload

import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.ResourcePlaceRepository
import br.com.solnevik.sync.interfaces.BaseUpload
import br.com.solnevik.sync.mapper.model.CustomerPlaceAndResourceMapper
import br.com.solnevik.sync.override.CustomerPlaceAndResourceOverride
import java.io.IOException

class CustomerPlaceAndResourceSyncUpload(
    val database: SolnevikDatabase,
    val remoteRepository: ResourcePlaceRepository
) : BaseUpload<CustomerPlaceAndResourceEntity, NetworkResourcePlace, NetworkResourcePlace> {

    companion object{
        /**
         * Batch size passed to fetchToSync, so one fetch returns at most five records.
         */
        const val LIMIT_TO_UPLOAD = 5
    }

    override suspend fun allPendingRegisterWasSent(): List<CustomerPlaceAndResourceEntity> =
        database.customerPlaceAndResourceDao().fetchToSync(LIMIT_TO_UPLOAD)

    override fun descriptionStepSync(): StepSyncDescriptionEnum =
        StepSyncDescriptionEnum.UPLOAD_CUSTOMER_PLACE_AND_RESOURCE

    override suspend fun overrideToLocal(place: NetworkResourcePlace, index: Int) {
        // The single reply is wrapped in a one-element list, and the index is passed through
        // unchanged.
        CustomerPlaceAndResourceOverride.overrideLocal(database, listOf(place), index)
    }

    override suspend fun overrideToRemote(entity: CustomerPlaceAndResourceEntity): NetworkResourcePlace =
        CustomerPlaceAndResourceMapper.mapperToRemote(entity)

    override suspend fun resetStatusToPendingAndUpdateDB(entity: CustomerPlaceAndResourceEntity): CustomerPlaceAndResourceEntity {
        // The copy carries the new status; the same copy is both saved and returned, so the caller
        // continues with what the database holds.
        val entityCopy = entity.copy(syncStatus = LocalSyncStatusEnum.PENDING)
        database.customerPlaceAndResourceDao().update(entityCopy)
        return entityCopy
    }

    override suspend fun setSyncStatusToRunningAndUpdateDB(entity: CustomerPlaceAndResourceEntity): CustomerPlaceAndResourceEntity {
        val entityCopy = entity.copy(syncStatus = LocalSyncStatusEnum.RUNNING)
        // A child without the parent's remote ID takes it from the local parent record
        if (entityCopy.parentID != null && entityCopy.remoteParentID == null) {
            // If the parent row is missing or has no remoteID yet, remoteParentID stays null in
            // the saved copy.
            val parentEntity = database.customerPlaceAndResourceDao().findByID(entityCopy.parentID!!)
            val updateParentID = entityCopy.copy(remoteParentID = parentEntity?.remoteID)
            database.customerPlaceAndResourceDao().update(updateParentID)
            return updateParentID
        }
        database.customerPlaceAndResourceDao().update(entityCopy)
        return entityCopy
    }

    @Throws(IOException::class)
    override fun uploadEntity(objectRemote: NetworkResourcePlace): BaseResultResponse<NetworkResourcePlace?> =
        if (objectRemote.id == null)
            remoteRepository.createResourcePlaceSync(objectRemote)
        else
            remoteRepository.updateResourcePlaceSync(objectRemote)

    override suspend fun userChangedRegisterOrDependenciesBeforeUploadStart(entity: CustomerPlaceAndResourceEntity): Boolean {
        val entityLastLocal = database.customerPlaceAndResourceDao().findByID(entity.id!!)
        // Returns true only when the stored status still equals the passed entity's status, for
        // example RUNNING and RUNNING; a null id or missing row throws.
        return entityLastLocal!!.syncStatus == entity.syncStatus
    }
}
