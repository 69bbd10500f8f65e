/*
 * Stores one remote attachment locally. The row with the same UUID is looked up, the mapper merges
 * the remote data and service order id into it, and the result is inserted when it has no id and
 * updated otherwise.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.AttachmentsDao
import br.com.solnevik.database.entities.AttachmentEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.attachment.NetworkAttachment
import br.com.solnevik.sync.mapper.model.AttachmentMapper

object AttachmentOverride {

    /**
     * Returns the local id: on insert, the DAO's returned row id narrowed to Int; on update, the
     * id the entity already carries.
     */
    private suspend fun createOrUpdate(dao: AttachmentsDao, entity: AttachmentEntity): Int {
        return if (entity.id == null) {
            dao.create(entity).toInt()
        } else {
            dao.update(entity)
            entity.id!!
        }
    }

    suspend fun overrideLocal(database: SolnevikDatabase, attachment: NetworkAttachment, serviceOrderId: Int) {
        val dao = database.attachmentDao()
        val local = dao.fetchByUUID(attachment.uuid)
        val normalizedEntity = AttachmentMapper.mapperToLocal(local, attachment, serviceOrderId)
        createOrUpdate(dao, normalizedEntity)
    }
}
