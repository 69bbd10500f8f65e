/*
 * Loads active projects from the local database and maps each entity to a ProjectModel. Every
 * query runs on the injected dispatcher, and the DAO is resolved once, on first use.
 */
package br.com.solnevik.core.domain.repository

import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.model.ProjectModel
import br.com.solnevik.core.domain.mapper.model.ext.asModel
import br.com.solnevik.database.dao.ProjectsDao
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class ProjectRepository(
        private val providerDatabase: ProviderDatabase,
        private val dispatcher: CoroutineDispatcher
) {
    private val projectDao: ProjectsDao by lazy {
        providerDatabase.instanceDB().projectDao()
    }

    suspend fun getAllActiveProjects(): List<ProjectModel> = withContext(dispatcher) {
        // The !! makes a null DAO result throw NullPointerException rather than return an empty
        // list.
        projectDao.fetchAllActiveProjectsInAllActiveAccounts()!!.map {
            it.asModel()
        }
    }

    suspend fun getAllActiveProjectsByAccountId(accountId: Int): List<ProjectModel> = withContext(dispatcher) {
        // A null result for this account throws in the same way.
        projectDao.fetchAllActiveByAccountId(accountId)!!.map {
            it.asModel()
        }
    }
}
