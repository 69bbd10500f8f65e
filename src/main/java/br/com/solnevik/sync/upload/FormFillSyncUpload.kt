/*
 * Uploads locally stored form fills to the remote repository as one sync step. overrideToRemote
 * first fills in missing remote IDs for the linked work and resource and saves them. It then
 * gathers each field value with its attachments, parts and services into the sender object.
 * uploadEntity creates or updates the record remotely, and overrideToLocal hands the response to
 * FormFillOverride. Status helpers move rows between PENDING and RUNNING.
 */
package br.com.solnevik.sync.upload

import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver
import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.FormFillsRepository
import br.com.solnevik.sync.interfaces.BaseUpload
import br.com.solnevik.sync.mapper.model.FieldValueMapper
import br.com.solnevik.sync.mapper.model.FieldValuePartMapper
import br.com.solnevik.sync.mapper.model.FieldValueServiceMapper
import br.com.solnevik.sync.mapper.model.FormFillMapper
import br.com.solnevik.sync.override.FormFillOverride
import java.io.IOException

class FormFillSyncUpload(
    private val database: SolnevikDatabase,
    private val remoteRepository: FormFillsRepository
) : BaseUpload<FormFillEntity, NetworkFormFillSender, NetworkFormFillReceiver>
{

    override fun descriptionStepSync(): StepSyncDescriptionEnum {
        return StepSyncDescriptionEnum.UPLOAD_FORM_FILL
    }

    @Throws(IOException::class)
    override fun uploadEntity(objectRemote: NetworkFormFillSender): BaseResultResponse<NetworkFormFillReceiver> {
        // A null id means the form fill has no remote record yet, so it is created; otherwise the
        // existing remote record is updated.
        return if (objectRemote.id == null){
            remoteRepository.createFormFillSync(objectRemote)
        }else{
            remoteRepository.updateFormFillSync(objectRemote)
        }
    }

    override suspend fun overrideToLocal(object_: NetworkFormFillReceiver, createdQuantity: Int) {
        // The single response is wrapped in a list for FormFillOverride, and createdQuantity is
        // passed through unchanged.
        FormFillOverride.overrideLocal(this.database, listOf(object_), createdQuantity)
    }

    override suspend fun overrideToRemote(object_: FormFillEntity): NetworkFormFillSender{
        // When remoteWorkID is missing, workID must be set or the !! throws; if no work row is
        // found, remoteWorkID stays null but the row is still saved.
        val owner = if (object_.remoteWorkID == null) {
            val work = database.workDao().findByID(object_.workID!!)
            val ownerUpdated = object_.copy(
                remoteWorkID = work?.remoteID
            )
            database.formFillDao().update(ownerUpdated)
            ownerUpdated
        } else {
            object_
        }

        // The remote resource ID is looked up only when a local resource is linked but its remote
        // ID is unknown; it is saved so later uploads skip the lookup.
        val formFillOwner = if (owner.resourceID != null && owner.remoteResourceId == null){
            val customerPlace = database.customerPlaceAndResourceDao().findByID(owner.resourceID!!)
            val ownerUpdated = owner.copy(
                remoteResourceId = customerPlace?.remoteID
            )
            database.formFillDao().update(ownerUpdated)
            ownerUpdated
        }else{
            owner
        }
        // Field values are mapped after the remote IDs are resolved. Each carries sets of
        // attachment remote IDs, mapped parts and mapped services, and every id must be non-null.
        val fieldValues = database.fieldValueDao().fetchByFormFill(formFillOwner.id!!).orEmpty()
        val fieldValuesList = fieldValues.map {
            val attachments = database.fieldValueAttachmentDao().fetchRemoteIDsFromFieldValue(it.id!!).toHashSet()
            val parts = database.fieldValuePartDao().fetchFromFieldValueID(it.id!!).map { item -> FieldValuePartMapper.mapperToRemote(item) }.toHashSet()
            val services = database.fieldValueServiceDao().fetchFromFieldValueID(it.id!!).orEmpty().map { item -> FieldValueServiceMapper.mapperToRemote(item) }.toHashSet()
            FieldValueMapper.mapperToRemote(it, attachments, parts, services)
        }
        return FormFillMapper.mapperToRemote(formFillOwner).copy(
            fieldValues = fieldValuesList.toHashSet()
        )
    }

    override suspend fun userChangedRegisterOrDependenciesBeforeUploadStart(registerFetchedBeforeStart: FormFillEntity): Boolean {
        val itemNow = database.formFillDao().findByID(registerFetchedBeforeStart.id!!)
        // Returns true when the stored row still has the same sync status as the copy fetched
        // before upload; the !! throws if the row no longer exists.
        return itemNow!!.syncStatus == registerFetchedBeforeStart.syncStatus
    }

    override suspend fun resetStatusToPendingAndUpdateDB(entity: FormFillEntity) : FormFillEntity{
        val entityUpdated = entity.copy(syncStatus = LocalSyncStatusEnum.PENDING)
        database.formFillDao().update(entityUpdated)
        return entityUpdated
    }
    override suspend fun setSyncStatusToRunningAndUpdateDB(entity: FormFillEntity): FormFillEntity {
        val entityUpdated = entity.copy(syncStatus = LocalSyncStatusEnum.RUNNING)
        database.formFillDao().update(entityUpdated)
        return entityUpdated
    }

    companion object {
        /**
         * Caps how many rows fetchToSync returns per call.
         */
        const val LIMIT_TO_UPLOAD = 5
    }

    override suspend fun allPendingRegisterWasSent(): List<FormFillEntity> {
        val all = database.formFillDao().fetchAll()
        // The whole table is loaded only to print its size; the returned list comes from
        // fetchToSync.
        println("all FormFill = ${all.size}")
        return database.formFillDao().fetchToSync(LIMIT_TO_UPLOAD)
    }
}
