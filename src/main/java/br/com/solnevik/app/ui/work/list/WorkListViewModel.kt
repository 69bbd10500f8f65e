/*
 * Backs a work list screen by loading paged work items for the current user, narrowed by a status
 * chosen through setStatus and by optional filters. Its screen state is LiveData: dialog and
 * message values act as one-shot events that cleanUpLiveDataFlow resets, and reloadingList asks
 * the screen to refresh after a work is finished or restarted. setStatus must run before loadWorks
 * or statusList, because statusList reads the status with a non-null assertion. The finish flow
 * runs from tapFinishWork, through one of two dialogs, to confirmWorkFinish.
 */
package br.com.solnevik.app.ui.work.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.app.database.sharedpreferences.WorksFilterSharedPref
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.ui.utils.WorkFilterHelper
import br.com.solnevik.app.usecase.SendFirebaseNotificationToken
import br.com.solnevik.app.usecase.work.BlockFinishWorkUseCase

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class WorkListViewModel(
    private val accountsLocalRepository: AccountsLocalRepository,
    private val blockFinishWorkUseCase: BlockFinishWorkUseCase,
    private val dataSource: WorkListDataSource,
) : ViewModel() {

    /**
     * Posted by tapFinishWork when the work has active finish options, and set back to null by
     * cleanLiveDataFlow so an observer does not show the dialog again.
     */
    val showDialogAskOptionToFinishWork: LiveData<WorkModel?> get() = _showDialogAskOptionToFinishWork
    private val _showDialogAskOptionToFinishWork = MutableLiveData<WorkModel?>()

    val showDialogAskFinishWorkWithoutOption: LiveData<WorkModel?> get() =
        _showDialogAskFinishWorkWithoutOption
    private val _showDialogAskFinishWorkWithoutOption = MutableLiveData<WorkModel?>()

    val blockFinishWork: LiveData<Boolean> get() = _blockFinishWork
    private val _blockFinishWork: MutableLiveData<Boolean> = MutableLiveData<Boolean>()

    val showWorkFinishMessage: LiveData<ShowWorkFinishMessage?> get() = _showWorkFinishMessage
    private val _showWorkFinishMessage: MutableLiveData<ShowWorkFinishMessage?> =
        MutableLiveData<ShowWorkFinishMessage?>()

    /**
     * Tells the screen which confirmation to show after a finish that was not blocked: a plain
     * one, or one that names the chosen finish option.
     */
    sealed class ShowWorkFinishMessage {
        data object ShowSimpleMessage : ShowWorkFinishMessage()

        data class ShowWithFinishOptionMessage(val optionName: String) : ShowWorkFinishMessage()
    }

    val reloadingList: LiveData<Boolean>
        get() = _reloadingList
    private val _reloadingList = MutableLiveData<Boolean>()

    val configChip: LiveData<WorksFilter>
        get() = _configChip
    private val _configChip = MutableLiveData<WorksFilter>()

    val hasJustOneAccount: LiveData<Boolean>
        get() = _hasJustOneAccount
    private val _hasJustOneAccount = MutableLiveData<Boolean>()

    val hasPermissionToCreateWork: LiveData<Boolean>
        get() = _hasPermissionToCreateWork
    private val _hasPermissionToCreateWork = MutableLiveData<Boolean>()

    val works: LiveData<ArrayList<Work>>
        get() = _works
    private val _works = MutableLiveData<ArrayList<Work>>()

    val syncInfo: LiveData<SyncInfo>
        get() = _syncInfo
    private val _syncInfo = MutableLiveData<SyncInfo>()

    val openWorkDetail: LiveData<Work?>
        get() = _openWorkDetail
    private val _openWorkDetail = MutableLiveData<Work?>()

    /**
     * Has no public getter and is read only by statusList.
     */
    private val _workStatus = MutableLiveData<WorkStatus>()

    fun sendNotificationTokenToSolnevik() = viewModelScope.launch {
        SendFirebaseNotificationToken.sendNotificationTokenToSolnevik()
    }

    /**
     * The return type is nullable, but this always returns the non-null flow from loadNextPage.
     */
    suspend fun loadWorks(filters: WorksFilter? = null): Flow<PagingData<WorkModel>>? {
        return loadNextPage(filters)
    }

    /**
     * Posts the create-permission and single-account flags before the page query. postValue is
     * used because this suspend function may not run on the main thread.
     */
    private suspend fun loadNextPage(filters: WorksFilter? = null): Flow<PagingData<WorkModel>> {
        _hasPermissionToCreateWork.postValue(dataSource.canCreateWorkInSomeAccount())
        _hasJustOneAccount.postValue(dataSource.howManyAccountsAreThere() == 1)

        val userId = dataSource.getCurrentUserRemoteId()

        val workStatusList = statusList()
        return dataSource.fetchWorkLocalByPage(
            workStatusList,
            userId,
            filters
        )
    }

    fun setWorkWithStarted(workId: Int) = viewModelScope.launch {
        dataSource.startWork(workId)
    }

    fun setStatus(workStatus: WorkStatus) {
        _workStatus.value = workStatus
    }

    /**
     * Chip 1 clears the date filter through WorkFilterHelper, 2 clears the account and 3 clears
     * the project. Any other chip changes nothing. The given filter is changed in place, then
     * saved and pushed to configChip; configChip is set with .value, so this must run on the main
     * thread.
     */
    fun tapChip(filterPreferences: WorksFilterSharedPref, workFilter: WorksFilter, chip: Int) {
        val filterVerified = when (chip) {
            1 -> { // clean date filter
                WorkFilterHelper.cleanDateFilter(workFilter)
                workFilter
            }
            2 -> {
                workFilter.accountId = null
                workFilter
            }
            3 -> {
                workFilter.remoteProjectId = null
                workFilter
            }
            else -> {
                null
            }
        }
        if (filterVerified != null) { // has one change
            filterPreferences.saveWorksFilter(filterVerified)
            _configChip.value = filterVerified
        }
    }

    /**
     * If the work is not found, the model is null, listOptions is null and the no-option dialog
     * receives null.
     */
    fun tapFinishWork(workId: Int) = viewModelScope.launch {
        val workModel = dataSource.fetchWorkById(workId)
        val listOptions = workModel?.activeListWorkFinishOption

        if (listOptions.isNullOrEmpty()) {
            _showDialogAskFinishWorkWithoutOption.postValue(workModel)
        } else {
            _showDialogAskOptionToFinishWork.postValue(workModel)
        }
    }

    /**
     * Resets the one-shot dialog, block and message values after the screen has handled them. It
     * uses .value, so it must be called on the main thread.
     */
    fun cleanLiveDataFlow() {
        _showDialogAskOptionToFinishWork.value = null
        _showDialogAskFinishWorkWithoutOption.value = null
        _blockFinishWork.value = false
        _showWorkFinishMessage.value = null
    }

    /**
     * A blocked finish only posts blockFinishWork = true and leaves the work unfinished. Otherwise
     * the chosen option's remote id is stored on the model, the matching message is posted, the
     * work is finished with that id (or null) and a list reload is requested. The cast on findOne
     * throws if the result is null or not an Account.
     */
    fun confirmWorkFinish(workModel: WorkModel, option: WorkFinishOptions? = null) {
        viewModelScope.launch {
            val account = accountsLocalRepository.findOne(workModel.accountId) as Account
            val blocked = blockFinishWorkUseCase.blockFinishWork(
                account.accountPreferences,
                workModel.workId,
                option
            )
            if (blocked) {
                _blockFinishWork.postValue(true)
            } else {
                if (option != null) {
                    workModel.finishOptionRemoteId = option.remoteId
                    _showWorkFinishMessage.postValue(
                        ShowWorkFinishMessage.ShowWithFinishOptionMessage(
                            optionName = option.name
                        )
                    )
                } else
                    _showWorkFinishMessage.postValue(ShowWorkFinishMessage.ShowSimpleMessage)

                dataSource.finishWork(workModel.workId, option?.remoteId)
                _reloadingList.postValue(true)
            }
        }
    }

    fun fetchSyncInfo() = viewModelScope.launch {
        _syncInfo.postValue(dataSource.fetchSyncInfo())
    }

    /**
     * Restarting reuses startWork, then asks the list to reload.
     */
    fun setWorkAsRestart(workId: Int) = viewModelScope.launch {
        dataSource.startWork(workId)
        _reloadingList.postValue(true)
    }

    /**
     * FINISHED widens to FINISHED plus REVIEWED, so the finished tab also lists reviewed works.
     * For example, setStatus(FINISHED) gives [FINISHED, REVIEWED], while any other status gives a
     * one-item list. The status is read with !!, so this throws if setStatus was never called.
     */
    fun statusList(): List<WorkStatus> {
        val status: WorkStatus = _workStatus.value!!
        var workStatusList = arrayListOf<WorkStatus>()
        if (status.name == WorkStatus.FINISHED.name) {
            workStatusList.add(WorkStatus.FINISHED)
            workStatusList.add(WorkStatus.REVIEWED)
        } else {
            workStatusList.add(status)
        }
        return workStatusList.toList()
    }
}
