/*
 * Copies downloaded services into the local database in list order. Unlike parts and projects,
 * each service is matched to its stored row by uuid. It is then merged by ServiceMapper with uid
 * and created or updated.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.ServicesDao
import br.com.solnevik.database.entities.ServiceEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.service.NetworkService
import br.com.solnevik.sync.mapper.model.ServiceMapper

object ServiceOverride {

    suspend fun overrideLocal(database: SolnevikDatabase, list: List<NetworkService>, uid: Int) {
        for (service in list) {
            val serviceDao = database.serviceDao()
            // The match is by uuid, so two network services with the same uuid resolve to the same
            // local row.
            val entity = serviceDao.fetchByUUID(service.uuid)
            val mapped = ServiceMapper.mapperToLocal(entity, service, uid)

            createOrUpdate(serviceDao, mapped)
        }
    }

    private suspend fun createOrUpdate(dao: ServicesDao, entity: ServiceEntity) {

        // A mapped entity with no id becomes a new row; any id updates that row.
        if (entity.id == null) {
            dao.create(entity)
        } else {
            dao.update(entity)
        }

    }
}
