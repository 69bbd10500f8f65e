/*
 * Gives the work filter suspend lookups of locally stored projects and accounts. Each lookup
 * switches to the IO dispatcher, so callers can use it from the main thread. Every method wraps a
 * single call on one of two repositories that are created with this class. Projects are looked up
 * by remote id or name, and accounts by id or company name. The single lookups return nullable
 * results.
 */
package br.com.solnevik.app.ui.work.filter

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Project
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkFilterDataSource {

    /**
     * Both repositories are built with the same argument and kept for the life of this data
     * source, where every call shares them.
     */
    private val projectsLocalRepository: ProjectsLocalRepository =
        ProjectsLocalRepository(0)

    private val accountLocalRepository: AccountsLocalRepository =
        AccountsLocalRepository(0)

    /**
     * withContext suspends the caller until the repository returns and hands the result back on
     * the caller's own dispatcher.
     */
    suspend fun fetchAllProjects(): List<Project> =
        withContext(Dispatchers.IO) {
            projectsLocalRepository.fetchAllActive()
        }

    suspend fun fetchProjectByProjectRemoteId(
        projectRemoteId: Int
    ): Project? =
        withContext(Dispatchers.IO) {
            projectsLocalRepository.findWithRemoteId(projectRemoteId)
        }

    suspend fun fetchProjectByName(projectName: String): Project? =
        withContext(Dispatchers.IO) {
            projectsLocalRepository.searchByName(projectName)
        }

    suspend fun fetchAllAccounts(): List<Account> =
        withContext(Dispatchers.IO) {
            accountLocalRepository.fetchAllActives()
        }

    suspend fun fetchAccountByAccountId(
        accountId: Int
    ): Account? =
        withContext(Dispatchers.IO) {
            accountLocalRepository.findOne(accountId)
        }

    suspend fun fetchAccountByCompanyName(
        companyName: String
    ): Account? =
        withContext(Dispatchers.IO) {
            accountLocalRepository.searchByName(companyName)
        }
}
