/*
 * Gives the work create-or-update screen its data from local storage: works, forms, resource
 * places and projects. Nearly every call switches to Dispatchers.IO through withContext and
 * returns the repository's result unchanged. Creation is handed to a CreateWorkStore built for
 * each call. Updating marks the work as pending before saving it.
 */
package br.com.solnevik.app.ui.work.createorupdate

import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.Project
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.UsersLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.sync.work.download.AccountMembersWorksLocalRepository
import br.com.jalvanex.formapp.usecase.CreateWorkStore
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.app.enums.SyncStatusEnum

import java.util.Calendar

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/***
 * a fonte e sucesso unica de dados da tela WorkCreteOrUpdate
 */

class WorkCreateOrUpdateDataSource(private val worksLocalRepository: WorksLocalRepository,
                                   private val formsLocalRepository: FormsLocalRepository,
                                   private val resourcePlacesLocalRepository: ResourcePlacesLocalRepository,
                                   private val projectsLocalRepository: ProjectsLocalRepository) {

    /**
     * Passes every argument, in the same order, to CreateWorkStore.create and returns its result.
     * The project, place, times and fills goal default to null, but remoteTicketId has no default
     * and must always be passed, even when it is null.
     */
    suspend fun createWork(form: Form,
                           workName: String,
                           workDetail: String,
                           contactName: String?,
                           contactPhone: String?,
                           contactEmail: String?,
                           project: Project? = null,
                           customerOrPlace: ResourcePlace? = null,
                           startTime: Calendar? = null,
                           endTime: Calendar? = null,
                           fillsGoal: Int? = null,
                           remoteTicketId: Int?,
                           notifyContactAboutUpdateStatus: Boolean) = withContext(Dispatchers.IO) {
        // Built again on each call with new repository objects and the shared PreferencesStorage
        // instance, so it does not use the works repository given to the constructor.
        val createWorkStore = CreateWorkStore(
            AccountMembersLocalRepository(),
            AccountMembersWorksLocalRepository(),
            WorksLocalRepository(),
            UsersLocalRepository(),
            PreferencesStorage.getInstance()
        )
        createWorkStore.create(form, workName, workDetail, contactName, contactPhone, contactEmail, project, customerOrPlace, startTime, endTime,
                fillsGoal, remoteTicketId, notifyContactAboutUpdateStatus)
    }

    suspend fun updateWork(work: Work) = withContext(Dispatchers.IO)
    {
        // The status is set on the caller's own object before the update, so the saved row is
        // stored as PENDING and the caller's copy changes too.
        work.syncStatus = SyncStatusEnum.PENDING
        worksLocalRepository.update(work)
    }

    /**
     * Not wrapped in withContext, so the lookup runs on whatever thread calls it.
     */
    fun fetchFetchRootParent(resourcePlace: ResourcePlace) : ResourcePlace {
        return resourcePlacesLocalRepository.getRootParent(resourcePlace)
    }

    suspend fun fetchProjectFrom(accountId: Int) = withContext(Dispatchers.IO) {
        return@withContext projectsLocalRepository.findWithAccountId(accountId)
    }
    suspend fun fetchProjectFromName(accountId: Int, projectName: String) = withContext(Dispatchers.IO) {
        // The !! throws if the repository returns null for the account. The name must match
        // exactly, with case counting. If two projects share a name, the first one is returned,
        // and if none matches, the result is null.
        return@withContext projectsLocalRepository.findWithAccountId(accountId)!!.find {it.name == projectName}
    }

    suspend fun fetchFormFromId(formId: Int) = withContext(Dispatchers.IO) {
        return@withContext formsLocalRepository.findOne(formId)
    }

    suspend fun fetchCustomerOrPlaceFromId(resourceId: Int) = withContext(Dispatchers.IO) {
        return@withContext resourcePlacesLocalRepository.findOne(resourceId)
    }

    /**
     * The result is whatever findOne gives for that id.
     */
    suspend fun fetchWorkByID(workId: Int) = withContext(Dispatchers.IO) {
        return@withContext worksLocalRepository.findOne(workId)
    }
}
