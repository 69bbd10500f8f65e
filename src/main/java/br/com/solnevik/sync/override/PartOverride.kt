/*
 * Copies downloaded parts into the local database one by one, in list order. Each part is looked
 * up by remote id, merged by PartMapper with uid, then created or updated. An empty list writes
 * nothing.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.PartsDao
import br.com.solnevik.database.entities.PartEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.part.NetworkPart
import br.com.solnevik.sync.mapper.model.PartMapper

object PartOverride {

    suspend fun overrideLocal(database: SolnevikDatabase, list: List<NetworkPart>, uid: Int) {
        for (part in list) {
            val partDao = database.partDao()
            val entity = partDao.fetchByRemoteID(part.id)
            val mapped = PartMapper.mapperToLocal(entity, part, uid)

            createOrUpdate(partDao, mapped)
        }
    }

    /**
     * Public, so a caller can save an already-mapped entity directly; the id null check decides
     * between create and update.
     */
    suspend fun createOrUpdate(dao: PartsDao, entity: PartEntity) {

        if (entity.id == null) {
            dao.create(entity)
        } else {
            dao.update(entity)
        }

    }
}
