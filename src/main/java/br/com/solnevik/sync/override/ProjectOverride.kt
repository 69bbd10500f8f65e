/*
 * Copies downloaded projects into the local database in list order. Each project is looked up by
 * remote id and merged by ProjectMapper with uid. The merged entity is then created or updated,
 * one project at a time.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.ProjectsDao
import br.com.solnevik.database.entities.ProjectEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.project.NetworkProject
import br.com.solnevik.sync.mapper.model.ProjectMapper

object ProjectOverride {

    suspend fun overrideLocal(database: SolnevikDatabase, list: List<NetworkProject>, uid: Int) {
        for (project in list) {
            val projectDao = database.projectDao()
            // The stored row found here, if any, is handed to the mapper, so the mapper's result
            // decides whether an existing row is reused.
            val entity = projectDao.fetchByRemoteId(project.id)
            val mapped = ProjectMapper.mapperToLocal(entity, project, uid)

            createOrUpdate(projectDao, mapped)
        }
    }

    private suspend fun createOrUpdate(dao: ProjectsDao, entity: ProjectEntity) {

        // A mapped entity with no id becomes a new row; any id updates that row.
        if (entity.id == null) {
            dao.create(entity)
        } else {
            dao.update(entity)
        }

    }
}
