/*
 * Uploads local attachment rows through the BaseUpload contract. Rows are fetched from the
 * attachment DAO with a limit of five and mapped to NetworkAttachment by AttachmentMapper. Their
 * status is set to RUNNING, or reset to PENDING, by copying the entity and writing the copy back.
 * They are then sent through AttachmentRepository, and AttachmentOverride writes server results
 * back against the local id.
 */
package br.com.solnevik.sync.upload

import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.database.enums.LocalSyncStatusEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.enums.StepSyncDescriptionEnum
import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.AttachmentRepository
import br.com.solnevik.sync.interfaces.BaseUpload
import br.com.solnevik.sync.mapper.model.AttachmentMapper
import br.com.solnevik.sync.override.AttachmentOverride
import java.io.File

class AttachmentSyncUpload(
    val database: SolnevikDatabase,
    val remoteRepository: AttachmentRepository,
) : BaseUpload<AttachmentEntity, NetworkAttachment, NetworkAttachment> {

    companion object {
        /**
         * Passed as the limit to fetchToSync on every pending-row query.
         */
        const val LIMIT_TO_UPLOAD = 5
    }

    override fun descriptionStepSync(): StepSyncDescriptionEnum = StepSyncDescriptionEnum.UPLOAD_ATTACHMENT

    override suspend fun allPendingRegisterWasSent(): List<AttachmentEntity> =
        database.attachmentDao().fetchToSync(LIMIT_TO_UPLOAD)

    override suspend fun overrideToLocal(objectRemote: NetworkAttachment, id: Int) {
        AttachmentOverride.overrideLocal(database, objectRemote, id)
    }

    override suspend fun overrideToRemote(entity: AttachmentEntity): NetworkAttachment =
        AttachmentMapper.mapperToRemote(entity)

    override fun uploadEntity(objectRemote: NetworkAttachment): BaseResultResponse<NetworkAttachment?> {
        throw IllegalArgumentException("This method not used in AttachmentSyncUpload")
    }

    override suspend fun userChangedRegisterOrDependenciesBeforeUploadStart(entity: AttachmentEntity): Boolean {
        // Reloads the stored row by id; either !! throws NullPointerException if the entity has no
        // id or the row is gone.
        val updated = database.attachmentDao().findByID(entity.id!!)!!

        // True only when the stored status equals the in-memory one, e.g. RUNNING and RUNNING.
        return updated.syncStatus == entity.syncStatus
    }

    override suspend fun resetStatusToPendingAndUpdateDB(entity: AttachmentEntity): AttachmentEntity {
        // The passed entity stays unchanged, so callers must continue with the returned copy.
        val updated = entity.copy(syncStatus = LocalSyncStatusEnum.PENDING)
        database.attachmentDao().update(updated)

        return updated
    }

    override suspend fun setSyncStatusToRunningAndUpdateDB(entity: AttachmentEntity): AttachmentEntity {
        val updated = entity.copy(syncStatus = LocalSyncStatusEnum.RUNNING)
        database.attachmentDao().update(updated)

        return updated
    }

    fun uploadEntity(
        objectRemote: NetworkAttachment,
        localPath: String?,
    ): BaseResultResponse<NetworkAttachment?> {
        // A null id selects create; any id selects update, which never sends the file.
        return if (objectRemote.id == null) {
            val file = if (localPath == null) null else File(localPath)
            // A null path, or a path such as "/x.jpg" whose file is gone, falls back to the create
            // call without a file.
            if (file == null || !file.exists()) {
                remoteRepository.createAttachmentSync(objectRemote)
            } else {
                remoteRepository.createAttachmentSync(objectRemote, file)
            }
        } else {
            remoteRepository.updateAttachmentSync(objectRemote)
        }
    }
}
