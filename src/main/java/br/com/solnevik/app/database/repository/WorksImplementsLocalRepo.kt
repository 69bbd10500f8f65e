/*
 * Reads Work records from local repositories on the IO dispatcher and turns them into WorkModel
 * objects, with permission flags taken from AccessLevel using the work's remote account id and its
 * local account. For one work, the method builds the model and then lets private helpers fill in
 * customer contact, finish option, possible finish options and account members, each writing into
 * that same model. For a list, a page of ten works gets the same mapping without the optional
 * data. Start, finish and to-file changes run while holding the lock object SyncMutexProvider
 * returns for the work.
 */
package br.com.solnevik.app.database.repository

import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorkFinishOptionsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.sync.SyncMutexProvider
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.app.database.dao.WorkLocalDao
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.model.mapper.AccountMemberWorkMapper
import br.com.solnevik.app.model.mapper.WorkMapper
import br.com.solnevik.app.util.business.AccessLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WorksImplementsLocalRepo : WorkLocalDao {

    /**
     * One repository instance serves every method, while the other repositories are created anew
     * on each use.
     */
    private val workRepository = WorksLocalRepository()

    override suspend fun fetchWorkModelById(
        workId: Int,
        loadFullOptions: Boolean,
        loadCustomer: Boolean,
        loadWorkFinishOption: Boolean,
        loadListPossibleFinishOption: Boolean,
        loadAccountMembers: Boolean
    ): WorkModel? {
        return withContext(Dispatchers.IO){
            val work = workRepository.getById(workId)
            val canExportWork = AccessLevel.canExportWork(work.remoteAccountId)
            val canAllowMemberChangeWorkStatus = AccessLevel.canAllowMemberChangeWorkStatus(work.remoteAccountId)
            val changeWorkAccountMember = AccessLevel.canAllowMembersToChangeWorkAccountMembers(work.remoteAccountId)
            // When the work's account relation is not loaded, the account is looked up by remote
            // id instead.
            val accountLocal = work.account ?:
            AccountsLocalRepository().findWithRemoteId(work.remoteAccountId)
            // Throws NullPointerException when neither source yields an account, so a missing
            // account makes the call fail instead of returning null.
            accountLocal!!

            val canDeleteWork = AccessLevel.canDeleteWork(accountLocal)

            // This overload also takes the local account id, which the list mapping below does not
            // pass.
            val model = WorkMapper().mapDbToModel(
                work,
                accountLocal.id,
                canAllowMemberChangeWorkStatus,
                canDeleteWork,
                changeWorkAccountMember,
                canExportWork
            )
            val countFormFillIns = FormFillsLocalRepository().countFormFillInWork(model.workId)
            model.countFormFillInWorkLocal =  countFormFillIns.toInt()

            // loadFullOptions overrides each separate flag; for example, loadFullOptions true with
            // every other flag false still runs all four loaders.
            if (loadFullOptions || loadCustomer) {
                loadCustomer(model, work)
            }

            if (loadFullOptions || loadWorkFinishOption){
                loadWorkFinishOptions(model, work)
            }

            if (loadFullOptions || loadListPossibleFinishOption){
                loadListPossibleFinishOption(model, work)
            }

            if (loadFullOptions || loadAccountMembers){
                loadAccountMembers(model, work)
            }

            model
        }
    }

    override suspend fun fetchWorksModelList(
        workStatus: List<WorkStatus>,
        userRemoteId: Int,
        page: Int,
        filter: WorksFilter?
    ): List<WorkModel> {
        // When filter is null, every filter value below is null and only status, page and user
        // narrow the query.
        return withContext(Dispatchers.IO){
            val startDate = filter?.startDate
            val endDate = filter?.endDate
            val remoteProjectId = filter?.remoteProjectId
            val sortBy = filter?.sortBy
            val dateSelect = filter?.dateSelect
            val search = filter?.searchText
            val remoteAccountId = filter?.accountId

            // Page size is fixed at 10 here.
            val works = workRepository.find(
                workStatus,
                startDate,
                endDate,
                remoteProjectId,
                page,
                10,
                sortBy,
                dateSelect,
                search,
                remoteAccountId,
                userRemoteId
            )

            val list: MutableList<WorkModel> = mutableListOf()

            // Throws if the repository returns null instead of a list.
            for(work in works!!){
                val canExportWork = AccessLevel.canExportWork(work.remoteAccountId)
                val canAllowMemberChangeWorkStatus = AccessLevel.canAllowMemberChangeWorkStatus(work.remoteAccountId)
                val changeWorkAccountMember = AccessLevel.canAllowMembersToChangeWorkAccountMembers(work.remoteAccountId)

                // The looked-up account is stored on the work itself, and it may still be null
                // when no local account matches.
                if(work.account == null)
                    work.account = AccountsLocalRepository()
                    .findWithRemoteId(work.remoteAccountId)

                val account = work.account

                val canDeleteWork = AccessLevel.canDeleteWork(account)

                val model = WorkMapper().mapDbToModel(
                    work,
                    canAllowMemberChangeWorkStatus,
                    canDeleteWork,
                    changeWorkAccountMember,
                    canExportWork
                )
                // Each work costs its own count query, so one page can add up to ten queries
                // besides the account lookups.
                val countFormFillIns = FormFillsLocalRepository().countFormFillInWork(model.workId)
                model.countFormFillInWorkLocal =  countFormFillIns.toInt()

                list.add(model)
            }
            return@withContext list
        }
    }

    /**
     * Returns the entity unmapped, with no permission flags or counts.
     */
    override suspend fun findWorkById(workId: Int): Work {
        return withContext(Dispatchers.IO) {
            workRepository.getById(workId)
        }
    }

    private fun loadWorkFinishOptions(model: WorkModel, work: Work): WorkModel {
        // Only finished or reviewed works get finish option data; for other statuses the model's
        // finish fields stay as they were.
        if (
            model.status == WorkStatus.FINISHED ||
            model.status == WorkStatus.REVIEWED) {
            // If the work has no finish option id, or no local option matches it, the model is
            // left unchanged.
            work.workFinishOptionId?.let { optionRemoteId ->
                val workFinishOption =
                    WorkFinishOptionsLocalRepository().findWithRemoteId(optionRemoteId)

                workFinishOption?.let {
                    model.finishOptionRemoteId = workFinishOption.remoteId
                    model.finishOptionName = workFinishOption.name
                }
            }
        }
        return model
    }

    /**
     * The active options are copied into a new list, and if preferences or options are null the
     * model's list keeps its earlier value.
     */
    private fun loadListPossibleFinishOption(model: WorkModel, work: Work): WorkModel {
        (
            work.account ?: AccountsLocalRepository().findWithRemoteId(work.remoteAccountId)
        ).accountPreferences?.activeWorkFinishOptions?.let { options ->
            model.activeListWorkFinishOption =
                options.toList()
        }
        return model
    }

    private fun loadAccountMembers(model: WorkModel, work: Work): WorkModel {
        val accountLocal = work.account ?:
            AccountsLocalRepository().findWithRemoteId(work.remoteAccountId)

        // Members are appended rather than replacing the list, so running this twice on one model
        // would add each member twice.
        work.accountMembersWorks?.forEach { member ->
            val accountModel = AccountMemberWorkMapper.mapDbToModel(member, accountLocal)
            model.accountMemberWorkModel.add(accountModel)
        }
        return model
    }

    private fun loadCustomer(model: WorkModel, work: Work): WorkModel {
        // The remote place id takes precedence, and the local resourcePlace is consulted only when
        // that id is null.
        if (work.remoteResourcePlaceId != null) {
            ResourcePlacesLocalRepository().findCustomerFromPlace(
                work.remoteResourcePlaceId!!
            )?.let {
                model.customerEmail = it.email
                model.customerPhone = it.phone
            }
        } else {
            work.resourcePlace?.let {
                // Looks up the place again by its local id, and leaves email and phone unchanged
                // if nothing is found.
                ResourcePlacesLocalRepository().findOne(it.id)?.let {
                    model.customerEmail = it.email
                    model.customerPhone = it.phone
                }
            }
        }
        return model
    }

    suspend fun startWork(work: Work) {
        withContext(Dispatchers.IO){
            // synchronized blocks the IO thread until the lock is free, so this change is
            // serialized with any other code synchronizing on the same object for this work.
            synchronized(SyncMutexProvider.getMutex(work)){
                workRepository.startWork(work)
            }
        }
    }

    suspend fun finishWork(work: Work) {
        withContext(Dispatchers.IO){
            // The finish change takes the same per-work lock as start and to-file.
            synchronized(SyncMutexProvider.getMutex(work)){
                workRepository.finishWork(work)
            }
        }
    }

    suspend fun toFileWork(work: Work) {
        withContext(Dispatchers.IO){
            // The to-file change also runs under the per-work lock, so it cannot overlap a start
            // or finish that uses the same lock object.
            synchronized(SyncMutexProvider.getMutex(work)){
                workRepository.toFileWork(work)
            }
        }
    }

}
