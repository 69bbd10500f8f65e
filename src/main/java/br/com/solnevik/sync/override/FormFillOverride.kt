/*
 * Writes form fills received from the network into the local database, inserting or updating each
 * one together with its field values, attachments, parts and services. overrideLocal drives the
 * flow: for each received form fill it turns the remote ids of the work, resource, creator and
 * updater into local ids, maps and saves the form fill, then saves each of its field values. Each
 * saved field value then gets its attachments upserted and linked, and its parts and services
 * rebuilt. The create-or-update helpers insert when the mapped entity has no local id and update
 * otherwise, and the id-returning ones hand back the local id that child rows reference. Because
 * of this, a form fill must be saved before its field values, and each field value before its
 * children.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.AccountMembersDao
import br.com.solnevik.database.dao.AttachmentsDao
import br.com.solnevik.database.dao.CustomersPlacesAndResourcesDao
import br.com.solnevik.database.dao.FieldValuePartsDao
import br.com.solnevik.database.dao.FieldValueServicesDao
import br.com.solnevik.database.dao.FieldValuesDao
import br.com.solnevik.database.dao.FormFillsDao
import br.com.solnevik.database.dao.WorksDao
import br.com.solnevik.database.dao.indexing.FieldValueAttachmentDao
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.database.entities.FieldValueAttachmentEntity
import br.com.solnevik.database.entities.FieldValueEntity
import br.com.solnevik.database.entities.FieldValuePartEntity
import br.com.solnevik.database.entities.FieldValueServiceEntity
import br.com.solnevik.database.entities.FormFillEntity
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver
import br.com.solnevik.sync.mapper.model.AttachmentMapper
import br.com.solnevik.sync.mapper.model.FieldValueMapper
import br.com.solnevik.sync.mapper.model.FieldValuePartMapper
import br.com.solnevik.sync.mapper.model.FieldValueServiceMapper
import br.com.solnevik.sync.mapper.model.FormFillMapper

internal object FormFillOverride {

    /**
     * Inserts a link row between an attachment and a field value only if no row exists for that
     * pair, so syncing the same attachment again adds no duplicate link.
     */
    private suspend fun createFieldValueAttachment(
        fieldValueAttachmentDao: FieldValueAttachmentDao,
        attachmentId: Int,
        fieldValueId: Int
    ) {
        val inDatabase = fieldValueAttachmentDao
            .fetchByFieldValueAndAttachment(
                attachmentID = attachmentId,
                fieldValueID = fieldValueId
            )
        if (inDatabase == null) {
            // A null id lets the database assign the key.
            val localEntity = FieldValueAttachmentEntity(
                id = null,
                attachmentID = attachmentId,
                fieldValueID = fieldValueId
            )
            fieldValueAttachmentDao.insertInSync(localEntity)
        }
    }

    /**
     * Returns the local id. A new entity gets the value returned by create, converted to Int. An
     * existing one is updated and keeps its own id, so an entity with id 7 is updated and 7 is
     * returned.
     */
    private suspend fun createOrUpdateAttachment(
        attachmentDao: AttachmentsDao,
        localEntity: AttachmentEntity,
    ): Int {
        return if (localEntity.id == null) {
            attachmentDao.create(localEntity).toInt()
        } else {
            attachmentDao.update(localEntity)
            localEntity.id!!
        }
    }

    /**
     * Follows the same pattern as createOrUpdateAttachment. Here create returns a nullable value,
     * so the !! throws if it yields null.
     */
    private suspend fun createOrUpdateFieldValue(
        dao: FieldValuesDao,
        localEntity: FieldValueEntity
    ): Int {
        return if (localEntity.id == null) {
            dao.create(localEntity)!!.toInt()
        } else {
            dao.update(localEntity)
            localEntity.id!!
        }
    }

    /**
     * Returns nothing because no other row in this flow references a part.
     */
    private suspend fun createOrUpdateFieldValuePart(
        fieldValuePartsDao: FieldValuePartsDao,
        it: FieldValuePartEntity
    ) {
        if (it.id == null) {
            fieldValuePartsDao.create(it)
        } else {
            fieldValuePartsDao.updateInSync(it)
        }
    }

    private suspend fun createOrUpdateFieldValueService(
        fieldValueServicesDao: FieldValueServicesDao,
        it: FieldValueServiceEntity
    ) {
        if (it.id == null) {
            fieldValueServicesDao.create(it)
        } else {
            fieldValueServicesDao.update(it)
        }
    }

    /**
     * The returned id becomes the formFillId that every field value of this form fill is stored
     * and looked up under.
     */
    private suspend fun createOrUpdateFormFill(
        formFillsDao: FormFillsDao,
        localEntity: FormFillEntity
    ): Int {
        return if (localEntity.id == null) {
            formFillsDao.create(localEntity).toInt()
        } else {
            formFillsDao.update(localEntity)
            localEntity.id!!
        }
    }

    /**
     * Looks up an existing row by the received uuid, so a form fill seen before is updated rather
     * than duplicated. It also translates each remote reference into a local id. A reference that
     * is null or not yet stored locally becomes null in the mapped entity.
     */
    private suspend fun loadAllDependenciesAndOverrideLocalFormFill(
        formFillsDao: FormFillsDao,
        accountMembersDao: AccountMembersDao,
        customersPlacesAndResourcesDao: CustomersPlacesAndResourcesDao,
        receiver: NetworkFormFillReceiver,
        workLocalId: Int?,
    ): FormFillEntity {
        val formFillEntity = formFillsDao.findByUUID(receiver.uuid)
        val resourceLocalId = loadDependencyResourceLocalID(
            customersPlacesAndResourcesDao,
            receiver.resourceId
        )
        val createdLocalId = loadDependencyAccountMemberLocal(
            accountMembersDao,
            receiver.createdByID
        )?.id
        // Skip a second lookup when the creator also made the last update
        val updatedLocalId = if (receiver.createdByID == receiver.updatedByID) {
            createdLocalId
        } else {
            loadDependencyAccountMemberLocal(
                accountMembersDao,
                receiver.updatedByID
            )?.id
        }
        return FormFillMapper.mapperToLocal(
            localEntity = formFillEntity,
            networkFormFillReceiver = receiver,
            createdByID = createdLocalId,
            resourceID = resourceLocalId,
            updatedByID = updatedLocalId,
            workID = workLocalId
        )
    }

    /**
     * A null remote id returns null without querying the DAO.
     */
    private suspend fun loadDependencyAccountMemberLocal(
        accountMembersDao: AccountMembersDao,
        remoteId: Int?,
    ): AccountMemberEntity? {
        return remoteId?.let { accountMembersDao.fetchByRemoteID(it) }
    }

    /**
     * Mirrors loadDependencyAccountMemberLocal but returns only the local id.
     */
    private suspend fun loadDependencyResourceLocalID(
        dao: CustomersPlacesAndResourcesDao,
        resourceId: Int?
    ): Int? {
        return if (resourceId == null) {
            null
        } else {
            dao.fetchByRemoteID(resourceId)?.id
        }
    }

    /**
     * Returns null when the work has not been stored locally; the caller then passes a null workID
     * to the mapper.
     */
    private suspend fun loadDependencyWorkLocal(
        workDao: WorksDao,
        id: Int
    ): WorkEntity? {
        return workDao.fetchByRemoteID(id)
    }

    /**
     * Processes the list in order. accountId is handed to the attachment mapper as the local
     * account id of every attachment saved here.
     */
    suspend fun overrideLocal(
        database: SolnevikDatabase,
        list: List<NetworkFormFillReceiver>,
        accountId: Int,
    ) {
        for (it in list) {
            // The work is resolved first because its local id is part of the mapped form fill.
            val work = loadDependencyWorkLocal(database.workDao(), it.workId)
            val receivedFormFill = loadAllDependenciesAndOverrideLocalFormFill(
                formFillsDao = database.formFillDao(),
                accountMembersDao = database.accountMemberDao(),
                customersPlacesAndResourcesDao = database.customerPlaceAndResourceDao(),
                receiver = it,
                workLocalId = work?.id
            )
            val formFillID = createOrUpdateFormFill(database.formFillDao(), receivedFormFill)
            for (subFill in it.fieldValues) {
                // A field value is matched by its name inside this form fill. Two form fills that
                // each have a field named the same keep separate rows because formFillID differs.
                val fieldValueInDatabase =
                    database.fieldValueDao().fetchByNameAndFormFillID(subFill.name, formFillID)
                val fieldValue = FieldValueMapper.mapperToLocal(
                    entity = fieldValueInDatabase,
                    remote = subFill,
                    formFillId = formFillID
                )
                val fieldValueID = createOrUpdateFieldValue(database.fieldValueDao(), fieldValue)

                for (image in subFill.attachments) {
                    // The !! throws if a received attachment carries no remote id, which aborts
                    // the rest of the list.
                    val attachmentInDatabase = database.attachmentDao().fetchByRemoteID(image.id!!)
                    val localAttachment = AttachmentMapper.mapperToLocal(
                        entity = attachmentInDatabase,
                        remote = image,
                        accountLocalId = accountId
                    )
                    val attachmentID = createOrUpdateAttachment(database.attachmentDao(), localAttachment)
                    // Runs only after the attachment is saved, because the link needs its local
                    // id.
                    createFieldValueAttachment(database.fieldValueAttachmentDao(), attachmentID, fieldValueID)
                }
                // Parts and services are replaced wholesale by the received ones
                database.fieldValuePartDao().deleteInBatch(fieldValueID)
                // The mapper gets entity = null because the old rows were just deleted. Each
                // received part is therefore mapped as new under this field value's id.
                for (part in subFill.networkPartReceived) {
                    val fieldValuePartEntity = FieldValuePartMapper.mapperToLocal(
                        entity = null,
                        remote = part,
                        fieldValueId = fieldValueID
                    )
                    createOrUpdateFieldValuePart(database.fieldValuePartDao(), fieldValuePartEntity)
                }
                // Services follow the same delete-then-recreate order as parts, keyed by the same
                // fieldValueID.
                database.fieldValueServiceDao().deleteInBatch(fieldValueID)
                for (service in subFill.networkServiceReceived) {
                    val fieldValueServiceEntity = FieldValueServiceMapper.mapperToLocal(
                        entity = null,
                        remote = service,
                        fieldValueId = fieldValueID
                    )
                    createOrUpdateFieldValueService(
                        database.fieldValueServiceDao(),
                        fieldValueServiceEntity
                    )
                }
            }
        }
    }
}
