/*
 * Connects the work-responsible screen to local storage and the remote work API, running every
 * call on the IO dispatcher. The local reads look up a work by local or remote id and an account
 * by remote id. The remote calls build authentication headers from stored preferences and the
 * device id, then create a new client and WorkRepository for each request. overrideWorkToLocal
 * takes a NetworkWork, the type that updateRemoteWithLocalWork's response carries. It merges that
 * work into the stored record through a WorkOverrider and saves the result. No state is kept
 * between calls, and each method creates its own repositories.
 */
package br.com.solnevik.app.ui.work.responsible

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.sync.work.download.AccountMembersWorksLocalRepository
import br.com.jalvanex.formapp.sync.work.download.WorkOverrider
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.model.mapper.WorkMapper
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.WorkRemoteRepositoryDao
import br.com.solnevik.remote.entity.NetworkPossibleAccountMember
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.WorkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorkResponsibleDataSources {
    suspend fun fetchWorkWithLocalId(workLocalId: Int): Work {
        return withContext(Dispatchers.IO) {
            val repository = WorksLocalRepository()
            repository.findById(workLocalId)
        }
    }

    /**
     * Looks up the stored work by its server-side id rather than the local key;
     * overrideWorkToLocal uses this to find the local copy of a downloaded work.
     */
    suspend fun fetchWorkWithRemoteId(workRemoteId: Int): Work {
        return withContext(Dispatchers.IO) {
            val repository = WorksLocalRepository()
            repository.findWithRemoteId(workRemoteId)
        }
    }

    suspend fun fetchAccountWithRemoteId(accountRemoteId: Int): Account {
        return withContext(Dispatchers.IO) {
            val repository = AccountsLocalRepository()
            repository.findWithRemoteId(accountRemoteId)
        }
    }

    /* Remote */
    suspend fun getPossibleAccountMemberToDoWork(
            formId: Int,
            page: Int,
            resourcePlaceId: Int? = null
    ): BaseResultResponse<List<NetworkPossibleAccountMember>> {
        return withContext(Dispatchers.IO) {
            // Headers are read from preferences on each call, so a token saved after this object
            // was created is still used.
            val preferences = PreferencesStorage.getInstance()
            val authToken = preferences.authToken
            val userEmail = preferences.userEmail
            val deviceId = DeviceInstallation.id(
                    SolnevikApplication.getInstance())

            val headers = CustomHeaders(authToken, userEmail, deviceId)
            // Each call builds a new client for the fixed base URL and the DAO interface; nothing
            // is cached between requests.
            val remote = PayloadRemote.Builder(
                    WorkRemoteRepositoryDao::class.java,
                    headers,
                    "https://app.example/",
                    false).build()

            val repository = WorkRepository(remote)
            // The repository takes resourcePlaceId before page, the reverse of this method's
            // parameters, and a null resourcePlaceId is passed on unchanged.
            repository.getPossibleAccountMemberToDoWork(
                    formId,
                    resourcePlaceId,
                    page
            )
        }
    }

    suspend fun updateRemoteWithLocalWork(localWork: Work): BaseResultResponse<out NetworkWork> {
        return withContext(Dispatchers.IO) {
            // The work is mapped before any header or client setup, so a mapping failure throws
            // before any network work starts.
            val network = WorkMapper()
                    .mapAppToNetworkSender(localWork)

            val preferences = PreferencesStorage.getInstance()
            val authToken = preferences.authToken
            val userEmail = preferences.userEmail
            val deviceId = DeviceInstallation.id(
                    SolnevikApplication.getInstance())

            val headers = CustomHeaders(authToken, userEmail, deviceId)
            val remote = PayloadRemote.Builder(
                    WorkRemoteRepositoryDao::class.java,
                    headers,
                    "https://app.example/",
                    false).build()

            val repository = WorkRepository(remote)
            repository.updateWork(network)
        }
    }

    suspend fun overrideWorkToLocal(remote: NetworkWork) {
        withContext(Dispatchers.IO) {
            // remote.id is asserted non-null, so a network work without an id throws
            // NullPointerException here. The nested withContext calls stay on the IO dispatcher.
            val findWork = fetchWorkWithRemoteId(remote.id!!)
            val account = fetchAccountWithRemoteId(remote.accountId)

            val mapper = WorkMapper()
            val remoteWork = mapper.mapRemoteToApp(remote)

            // account, local and remote must be assigned before overrideLocal, which works on
            // them. Afterwards local is checked again and is saved only if it is a Work; otherwise
            // nothing is written.
            providerWorkOverrider().apply {
                this.account = account
                this.local = findWork
                this.remote = remoteWork

                overrideLocal()

                if (this.local is Work) {
                    updateLocalWork(this.local as Work)
                }
            }
        }
    }

    /**
     * Returns an overrider with its five local repositories set; account, local and remote are
     * left for the caller to assign.
     */
    suspend fun providerWorkOverrider(): WorkOverrider {
        return withContext(Dispatchers.IO) {
            WorkOverrider().apply {
                formsLocalRepository = FormsLocalRepository()
                projectsLocalRepository = ProjectsLocalRepository()
                accountMembersLocalRepository = AccountMembersLocalRepository()
                resourcePlacesLocalRepository = ResourcePlacesLocalRepository()
                accountMembersWorksLocalRepository = AccountMembersWorksLocalRepository()
            }
        }
    }

    /**
     * Writes through a new repository instance; overrideWorkToLocal calls this to save the merged
     * work.
     */
    suspend fun updateLocalWork(localWork: Work) {
        withContext(Dispatchers.IO) {
            WorksLocalRepository().update(localWork)
        }
    }

}
