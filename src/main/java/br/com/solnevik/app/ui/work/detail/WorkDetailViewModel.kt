/*
 * Backs the work detail screen: it loads one work through WorkDetailDataSource, spreads its fields
 * into one LiveData per screen field, and turns taps into data-source calls or one-shot event
 * values for the screen to observe. loadInfoInView is the entry point; it fetches the model, fills
 * every section through setWorkInView and stores the timeline start time. Each tap handler fetches
 * the work again by id, so its checks use the stored status and permissions rather than what is on
 * screen. Event values stay set until cleanLiveDataFlow resets them, and finishing a work passes
 * through BlockFinishWorkUseCase before the data source is changed.
 */
package br.com.solnevik.app.ui.work.detail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.WorkFinishOptions
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.AccountMemberWorkModel
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.model.helper.HelperFillOrFillGoalToShow
import br.com.solnevik.app.ui.component.AssistButton
import br.com.solnevik.app.ui.formfill.detail.FormFillDetailViewModel
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.usecase.work.BlockFinishWorkUseCase
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.toFormatRoomDB
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The repositories and use case are only read or called here; all screen state lives in the
 * LiveData and StateFlow fields below, written with postValue so coroutines on any dispatcher can
 * update them.
 */
class WorkDetailViewModel(
    private val accountsLocalRepository: AccountsLocalRepository,
    private val blockFinishWorkUseCase: BlockFinishWorkUseCase,
    internal val dataSource: WorkDetailDataSource,
    internal val ticketListDataSource: TicketListDataSource
) : ViewModel() {

    private val _workName = MutableLiveData<String>()
    val workName: LiveData<String> get() = _workName

    private val _workFormName = MutableLiveData<String>()
    val workFormName: LiveData<String> get() = _workFormName

    /**
     * Written by configHeader, setWorkInView and restartWork, so one refresh can post the same
     * status more than once; LiveData keeps only the last posted value if they arrive before the
     * main thread runs.
     */
    internal val _workStatus = MutableLiveData<WorkStatus>()
    val workStatus: LiveData<WorkStatus> get() = _workStatus

    private val _workFillGoal = MutableLiveData<HelperFillOrFillGoalToShow>()
    val workFillGoal: LiveData<HelperFillOrFillGoalToShow> get() = _workFillGoal

    private val _showExportButton = MutableLiveData<Boolean>()
    val showExportButton: LiveData<Boolean> get() = _showExportButton

    private val _workFinishOption = MutableLiveData<String>()
    val workFinishOption: LiveData<String> get() = _workFinishOption

    private val _showWorkFinishOption = MutableLiveData<Boolean>()
    val showWorkFinishOption: LiveData<Boolean> get() = _showWorkFinishOption

    private val _workInstructionToResponsible = MutableLiveData<String>()
    val workInstructionToResponsible: LiveData<String> get() = _workInstructionToResponsible

    /**
     * True only when the work has a fill goal and the device is offline, as decided in
     * configHeader.
     */
    private val _showButtonOfflineNotSyncedFillGoal = MutableLiveData<Boolean>()
    val showButtonOfflineNotSyncedFillGoal: LiveData<Boolean> get() = _showButtonOfflineNotSyncedFillGoal

    private val _workCustomerPlaceName = MutableLiveData<String>()
    val workCustomerPlaceName: LiveData<String> get() = _workCustomerPlaceName

    private val _workCustomerCompanyName = MutableLiveData<String>()
    val workCustomerCompanyName: LiveData<String> get() = _workCustomerCompanyName

    private val _workCustomerPlaceAddress = MutableLiveData<String>()
    val workCustomerPlaceAddress: LiveData<String> get() = _workCustomerPlaceAddress

    private val _workCustomerPlaceInformation = MutableLiveData<String>()
    val workCustomerPlaceInformation: LiveData<String> get() = _workCustomerPlaceInformation

    private val _workCustomerPhone = MutableLiveData<String>()
    val workCustomerPhone: LiveData<String> get() = _workCustomerPhone

    private val _workCustomerEmail = MutableLiveData<String>()
    val workCustomerEmail: LiveData<String> get() = _workCustomerEmail

    /**
     * Holds a geo URI built by openMap, or an empty string when the place has no coordinates;
     * cleanLiveDataFlow resets it to null.
     */
    private val _placeFormattedToOpenMap = MutableLiveData<String>()
    val placeFormattedToOpenMap: LiveData<String> get() = _placeFormattedToOpenMap

    private val _workContactName = MutableLiveData<String>()
    val workContactName: LiveData<String> get() = _workContactName

    private val _workContactPhone = MutableLiveData<String>()
    val workContactPhone: LiveData<String> get() = _workContactPhone

    private val _workContactEmail = MutableLiveData<String>()
    val workContactEmail: LiveData<String> get() = _workContactEmail

    /**
     * Whether the notify-contact option can be checked at all; notifyContactIsChecked below
     * carries the work's own setting.
     */
    private val _allowCheckNotifyContact = MutableLiveData<Boolean>()
    val allowCheckNotifyContact: LiveData<Boolean> get() = _allowCheckNotifyContact

    private val _notifyContactIsChecked = MutableLiveData<Boolean>()
    val notifyContactIsChecked: LiveData<Boolean> get() = _notifyContactIsChecked

    private val _users = MutableLiveData<List<AccountMemberWorkModel>>()
    val users: LiveData<List<AccountMemberWorkModel>> get() = _users

    private val _workStartTime = MutableLiveData<String>()
    val workStartTime: LiveData<String> get() = _workStartTime

    private val _workFinishTime = MutableLiveData<String>()
    val workFinishTime: LiveData<String> get() = _workFinishTime

    private val _workAccountName = MutableLiveData<String>()
    val workAccountName: LiveData<String> get() = _workAccountName

    private val _workProjectName = MutableLiveData<String>()
    val workProjectName: LiveData<String> get() = _workProjectName

    private var _fillGoal = MutableLiveData<String>()
    val fillGoal: LiveData<String> get() = _fillGoal

    /**
     * Start time in the format given by toFormatRoomDB, or an empty string when the work has no
     * start time; only loadInfoInView sets it.
     */
    var startTimeToWorkTimeline = ""
        private set

    /**
     * Event fields from here down carry a WorkModel, flag or string id that the screen acts on
     * once; a null or false value means there is nothing to act on.
     */
    private val _showMessageFinishWorkWithoutOption = MutableLiveData<WorkModel?>()
    val showMessageFinishWorkWithoutOption: LiveData<WorkModel?> get() = _showMessageFinishWorkWithoutOption

    private val _showDialogAskOptionToFinishWork = MutableLiveData<WorkModel?>()
    val showDialogAskOptionToFinishWork: LiveData<WorkModel?> get() = _showDialogAskOptionToFinishWork

    private val _askToRestartWork = MutableLiveData<Boolean?>()
    val askToRestartWork: LiveData<Boolean?> get() = _askToRestartWork

    internal val _showMessageErrorWithStringId = MutableLiveData<Int?>()
    val showMessageErrorWithStringId: LiveData<Int?> get() = _showMessageErrorWithStringId

    private val _openChangeResponsibleScreen = MutableLiveData<Boolean>()
    val openChangeResponsibleScreen: LiveData<Boolean> get() = _openChangeResponsibleScreen

    internal val _openEditWork = MutableLiveData<Boolean?>()
    val openEditWork: LiveData<Boolean?> get() = _openEditWork

    private val _openNewFormFillScreen = MutableLiveData<Boolean?>()
    val openNewFormFillScreen: LiveData<Boolean?> get() = _openNewFormFillScreen

    /**
     * Starts at GONE, so collectors see no saving animation until
     * triggerAnimationDummySavingFormFill changes it.
     */
    private val _dummySaveFormFill = MutableStateFlow(AssistButton.DummySavingState.GONE)
    val dummySaveFormFill: StateFlow<AssistButton.DummySavingState> = _dummySaveFormFill.asStateFlow()

    private val _closeScreenAfterDeleteWork = MutableLiveData<Boolean?>()
    val closeScreenAfterDeleteWork: LiveData<Boolean?> get() = _closeScreenAfterDeleteWork

    private val _blockFinishWork = MutableLiveData<Boolean?>()
    val blockFinishWork: LiveData<Boolean?> get() = _blockFinishWork

    private val _showWorkFinishMessage = MutableLiveData<ShowWorkFinishMessage?>()
    val showWorkFinishMessage: LiveData<ShowWorkFinishMessage?> get() = _showWorkFinishMessage

    internal val _ticketInformationStatus = MutableLiveData<TicketInformationStatus>()
    val ticketInformationStatus: LiveData<TicketInformationStatus> get() = _ticketInformationStatus

    /**
     * Resets every one-shot event to null or false. LiveData replays its last value to a newly
     * attached observer, so without this a dialog, error or navigation would fire again when the
     * screen re-subscribes.
     */
    fun cleanLiveDataFlow() {
        _showDialogAskOptionToFinishWork.postValue(null)
        _showMessageFinishWorkWithoutOption.postValue(null)
        _showWorkFinishOption.postValue(null)
        _showMessageErrorWithStringId.postValue(null)
        _openChangeResponsibleScreen.postValue(false)
        _askToRestartWork.postValue(null)
        _placeFormattedToOpenMap.postValue(null)
        _openEditWork.postValue(false)
        _openNewFormFillScreen.postValue(false)
        _blockFinishWork.postValue(false)
        _showWorkFinishMessage.postValue(null)
    }

    /**
     * Result message after finishing a work: the plain form when no finish option was chosen, and
     * the form carrying the option's name otherwise.
     */
    sealed class ShowWorkFinishMessage {
        data object ShowSimpleMessage: ShowWorkFinishMessage()
        data class ShowWithFinishOptionMessage(val optionName: String): ShowWorkFinishMessage()
    }

    //region Fetch info's and config in screen
    private suspend fun setWorkInView(model: WorkModel, isOnline: Boolean) {
        // Fills each screen section from one model; configContainerDescription and configContact
        // suspend on data-source lookups, so later sections are posted only after those return.
        configHeader(model, isOnline)
        configContainerDescription(model)
        configContainerPlace(model)
        configContact(model)
        configContainerResponsible(model)
        configContainerComplement(model)
        loadTicketInformationStatus(model)
        _workStatus.postValue(model.status)
    }

    /**
     * Posts the title, status, fill progress and export button state. Example of progress: 3 local
     * fills toward a goal of 8 gives 3 * 100 / 8, which is 37 when the values are Int.
     */
    internal fun configHeader(
        model: WorkModel,
        isOnline: Boolean
    ) {
        val nameWork: String = model.title.defaultDisplayOfStringEmpty()
        _workName.postValue(nameWork)
        _workStatus.postValue(model.status)
        var fillWork: HelperFillOrFillGoalToShow

        // A goal switches the progress to count, goal and percent; without one only the local
        // count is shown.
        if (model.fillGoal != null) {
            _showButtonOfflineNotSyncedFillGoal.postValue(!isOnline)
            fillWork = HelperFillOrFillGoalToShow(
                model.countFormFillInWorkLocal,
                model.fillGoal,
                model.countFormFillInWorkLocal * PERCENT / model.fillGoal
            )
        } else {
            _showButtonOfflineNotSyncedFillGoal.postValue(false)
            fillWork = HelperFillOrFillGoalToShow(model.countFormFillInWorkLocal)
        }

        _workFillGoal.postValue(fillWork)

        // Export needs both a started-or-later status and the model's export permission; a
        // NOT_STARTED work never shows the button.
        if (model.status != WorkStatus.NOT_STARTED) {
            _showExportButton.postValue(model.hasPermissionToExport)
        } else {
            _showExportButton.postValue(false)
        }
    }

    /**
     * Posts the form name, the instructions and the finish option. The option line is shown only
     * when its name is not empty and the work is FINISHED or REVIEWED.
     */
    internal suspend fun configContainerDescription(model: WorkModel) {
        _workFormName.postValue(model.formName)
        // A null detail falls back to the empty-string display value; a non-null detail is only
        // trimmed, so the fallback is not applied to it.
        val instructions: String = model.detail?.trim() ?: "".defaultDisplayOfStringEmpty()
        _workInstructionToResponsible.postValue(instructions)
        val workFinishOptionName =
            dataSource.findFinishWorkOption(model.workId, model.finishOptionRemoteId)
        val show = workFinishOptionName.isNotEmpty() && (model.status == WorkStatus.FINISHED || model.status == WorkStatus.REVIEWED)
        _workFinishOption.postValue(workFinishOptionName)
        _showWorkFinishOption.postValue(show)
    }

    private fun configContainerPlace(model: WorkModel) {
        _workCustomerPlaceName.postValue(model.customerPlaceHierarchyName.defaultDisplayOfStringEmpty())
        _workCustomerCompanyName.postValue(model.customerCompanyName.defaultDisplayOfStringEmpty())
        _workCustomerPlaceAddress.postValue(model.customerPlaceHierarchyAddress.defaultDisplayOfStringEmpty())
        _workCustomerPlaceInformation.postValue(model.customerPlaceDetail.defaultDisplayOfStringEmpty().trim())
        _workCustomerPhone.postValue(model.customerPhone.defaultDisplayOfStringEmpty())
        _workCustomerEmail.postValue(model.customerEmail.defaultDisplayOfStringEmpty())
    }

    /**
     * Posts the contact fields, then loads the work's account so loadAllowAndNotifyContact can set
     * the notify-contact controls.
     */
    private suspend fun configContact(model: WorkModel) {
        _workContactName.postValue(model.contactName.defaultDisplayOfStringEmpty())
        _workContactPhone.postValue(model.contactPhone.defaultDisplayOfStringEmpty())
        _workContactEmail.postValue(model.contactEmail.defaultDisplayOfStringEmpty())

        dataSource.fetchAccountById(accountId = model.accountId).apply {
            loadAllowAndNotifyContact(this, model.allowNotification)
        }

    }

    private fun configContainerResponsible(model: WorkModel) {
        _users.postValue(model.accountMemberWorkModel)
    }

    /**
     * Start and end times are passed as epoch millis or null; a null goal shows the empty-string
     * display value.
     */
    private fun configContainerComplement(model: WorkModel) {
        _workStartTime.postValue(FormatterToShow.getFormattedDateAndHourTextToString(model.startTime?.time))
        _workFinishTime.postValue(FormatterToShow.getFormattedDateAndHourTextToString(model.endTime?.time))
        _workAccountName.postValue(model.companyName.defaultDisplayOfStringEmpty())
        _workProjectName.postValue(model.projectName.defaultDisplayOfStringEmpty())
        _fillGoal.postValue(model.fillGoal?.run { model.fillGoal.toString().defaultDisplayOfStringEmpty() }
            ?: "".defaultDisplayOfStringEmpty())
    }

    /**
     * Runs on viewModelScope, so setting value directly is done on the main thread. The lookup
     * result becomes Loading, then Success with the ticket, ErrorResponseNull when the data is
     * null, or ErrorInternet with the message.
     */
    private fun loadTicketInformation(model: WorkModel) {
        viewModelScope.launch {
            _ticketInformationStatus.value = TicketInformationStatus.Loading
            // A work without a ticket gives the lookup a null id.
            when (val ticketResult = ticketListDataSource.getTicketInformation(model.ticketId)) {
                is TicketResult.Success<NetworkTicket> -> {
                    val networkTicket = ticketResult.data

                    if (networkTicket != null) {
                        _ticketInformationStatus.postValue(TicketInformationStatus.Success(networkTicket))
                    } else {
                        _ticketInformationStatus.postValue(TicketInformationStatus.ErrorResponseNull)
                    }
                }

                is TicketResult.Error -> {
                    _ticketInformationStatus.postValue(TicketInformationStatus.ErrorInternet(ticketResult.errorMessage as String))
                }
            }
        }
    }

    /**
     * An account without paid modules disables and unchecks the option. With paid modules, allow
     * follows the module's notification flag and checked follows the work's allowNotification.
     */
    private fun loadAllowAndNotifyContact(account: Account, allowNotification: Boolean) {
        account.paidModules?.let { paidModule ->
            _allowCheckNotifyContact.postValue(paidModule.isWhatsappNotification)
            _notifyContactIsChecked.postValue(allowNotification)
        } ?: run {
            _allowCheckNotifyContact.postValue(false)
            _notifyContactIsChecked.postValue(false)
        }
    }
    //endregion

    //region Offline and Online actions
    fun loadInfoInView(workId: Int, isOnline: Boolean, statusAnimation: FormFillDetailViewModel.StatusAnimation) = viewModelScope.launch {
        val model = dataSource.fetchWorkModelById(workId)
        setWorkInView(model, isOnline)
        startTimeToWorkTimeline = model.startTime?.toFormatRoomDB() ?: ""
        val dummyAnimation = when (statusAnimation) {
            FormFillDetailViewModel.StatusAnimation.Discard -> AssistButton.DummySavingState.DISCARDING
            FormFillDetailViewModel.StatusAnimation.NoChange -> AssistButton.DummySavingState.GONE
            FormFillDetailViewModel.StatusAnimation.Update -> AssistButton.DummySavingState.SAVING
        }
        triggerAnimationDummySavingFormFill(dummyAnimation)
    }

    /**
     * Refuses when offline, then when the member lacks change-status permission, then when the
     * work is FINISHED or REVIEWED; any other status opens the edit screen.
     */
    fun tapEditWork(isOnline: Boolean, workId: Int) = viewModelScope.launch {
        val model = dataSource.fetchWorkModelById(workId)

        if (!isOnline) {
            _showMessageErrorWithStringId.postValue(R.string.edit_work_only_online)
            return@launch
        }

        if (!model.hasPermissionToChangeStatus) {
            _showMessageErrorWithStringId.postValue(R.string.denyMemberToChangeWorkAccountMember)
            return@launch
        }

        when (model.status) {
            WorkStatus.FINISHED,
            WorkStatus.REVIEWED -> _showMessageErrorWithStringId.postValue(R.string.edit_work_is_block_in_reviewed_status)
            else -> _openEditWork.postValue(true)
        }
    }

    /**
     * Action depends on the stored status. NOT_STARTED starts the work and opens a new form fill
     * with no permission check. STARTED needs permission, then shows the finish dialog with
     * options or the plain finish message. FINISHED needs permission and asks to restart. REVIEWED
     * and CANCELED only show an error.
     */
    fun tapChangeWorkStatus(workId: Int) = viewModelScope.launch{
        val model = dataSource.fetchWorkModelById(workId)

        when(model.status) {
            WorkStatus.NOT_STARTED -> {
                dataSource.startWorkById(workId)
                _openNewFormFillScreen.postValue(true)
            }
            WorkStatus.STARTED -> {
                if (!model.hasPermissionToChangeStatus){
                    _showMessageErrorWithStringId.postValue(R.string.denyMemberToChangeWorkStatus)
                    return@launch
                }
                if (model.activeListWorkFinishOption.isNullOrEmpty()){
                    _showMessageFinishWorkWithoutOption.postValue(model)
                } else {
                    _showDialogAskOptionToFinishWork.postValue(model)
                }
            }
            WorkStatus.FINISHED -> {
                if (!model.hasPermissionToChangeStatus) {
                    _showMessageErrorWithStringId.postValue(R.string.denyMemberToChangeWorkAccountMember)
                    return@launch
                }
                _askToRestartWork.postValue(true)
            }
            WorkStatus.REVIEWED -> {
                _showMessageErrorWithStringId.postValue(R.string.work_was_reviewed)
            }
            WorkStatus.CANCELED -> {
                _showMessageErrorWithStringId.postValue(R.string.work_was_canceled)
            }
        }
    }

    /**
     * Starts the work again, then refetches it so the header and description match the new status;
     * the other sections are not refreshed here.
     */
    fun restartWork(workId: Int, isOnline: Boolean) = viewModelScope.launch {
        dataSource.startWorkById(workId)
        val model = dataSource.fetchWorkModelById(workId)
        configHeader(model, isOnline)
        configContainerDescription(model)
        _workStatus.postValue(model.status)
    }

    /**
     * Builds a geo URI from the place coordinates and name. Example: latitude 1.5, longitude 2.5
     * and name A give geo:0,0?q=1.5,2.5(A). If either coordinate is missing it posts an empty
     * string.
     */
    fun openMap(workId: Int) = viewModelScope.launch {
        val work = dataSource.findWorkById(workId)
        val resourcePlace = work.resourcePlace
        val place = when {
            resourcePlace?.hierarchyLatitude == null || resourcePlace.hierarchyLongitude == null -> {
                ""
            }
            else -> "geo:0,0?q=${resourcePlace.hierarchyLatitude},${resourcePlace.hierarchyLongitude}(${resourcePlace.name})"
        }

        _placeFormattedToOpenMap.postValue(place)
    }

    /**
     * Archives the work through toFileWorkById and closes the screen. It requires being online,
     * change-status permission and allowMemberDeleteWork. NOT_STARTED, STARTED and FINISHED are
     * archived; REVIEWED shows an error; any other status does nothing.
     */
    fun tapToFileWork(isOnline: Boolean, workId: Int) = viewModelScope.launch {
        val model = dataSource.fetchWorkModelById(workId)

        if (!isOnline) {
            _showMessageErrorWithStringId.postValue(R.string.edit_work_only_online)
            return@launch
        }

        if (!model.hasPermissionToChangeStatus || !model.allowMemberDeleteWork) {
            _showMessageErrorWithStringId.postValue(R.string.file_work_permission_deny)
            return@launch
        }

        when (model.status) {
            WorkStatus.NOT_STARTED -> {
                dataSource.toFileWorkById(id = workId)
                _closeScreenAfterDeleteWork.postValue(true)
            }
            WorkStatus.STARTED,
            WorkStatus.FINISHED -> {
                dataSource.toFileWorkById(id = workId)
                _closeScreenAfterDeleteWork.postValue(true)
            }
            WorkStatus.REVIEWED -> {
                _showMessageErrorWithStringId.postValue(R.string.edit_work_is_block_in_reviewed_status)
            }
            else -> { /*NOOP*/ }
        }
    }

    /**
     * The offline check runs before any coroutine starts, so the error is posted from the caller's
     * thread without fetching the work.
     */
    fun tapChangeWorkResponsible(isOnline: Boolean, workId: Int) {
        if (isOnline) {
            viewModelScope.launch {
                val model = dataSource.fetchWorkModelById(workId)

                if (!model.hasPermissionToChangeMemberInAccount) {
                    _showMessageErrorWithStringId.postValue(R.string.denyMemberToChangeWorkAccountMember)
                } else {
                    _openChangeResponsibleScreen.postValue(true)
                }
            }
        } else {
            _showMessageErrorWithStringId.postValue(R.string.is_off_line)
        }
    }

    /**
     * Posts the new animation state on the main looper. SAVING and DISCARDING apply at once; GONE
     * waits DELAY (1500 ms); DONE and DELETED wait twice that (3000 ms). Null does nothing.
     */
    fun triggerAnimationDummySavingFormFill(formStatus: AssistButton.DummySavingState?) {
        when (formStatus) {
            AssistButton.DummySavingState.DONE -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    _dummySaveFormFill.value = AssistButton.DummySavingState.DONE
                }, DELAY * 2)
            }
            AssistButton.DummySavingState.SAVING -> {
                Handler(Looper.getMainLooper()).post {
                    _dummySaveFormFill.value = AssistButton.DummySavingState.SAVING
                }
            }
            AssistButton.DummySavingState.GONE -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    _dummySaveFormFill.value = AssistButton.DummySavingState.GONE
                }, DELAY)
            }
            AssistButton.DummySavingState.DISCARDING -> {
                Handler(Looper.getMainLooper()).post {
                    _dummySaveFormFill.value = AssistButton.DummySavingState.DISCARDING
                }
            }
            AssistButton.DummySavingState.DELETED -> {
                Handler(Looper.getMainLooper()).postDelayed({
                    _dummySaveFormFill.value = AssistButton.DummySavingState.DELETED
                }, DELAY * 2)
            }
            null -> { /*NOOP*/ }
        }
    }
    //endregion

    //region Finish Work
    fun confirmWorkFinish(workModel: WorkModel, isOnline: Boolean, workOptions: WorkFinishOptions? = null) {
        viewModelScope.launch {
            // Set synchronously, so the dialog event is gone before the suspending account lookup
            // starts.
            _showDialogAskOptionToFinishWork.value = null
            val account = accountsLocalRepository.findOne(workModel.accountId)
            val isBlockFinishWork = blockFinishWorkUseCase.blockFinishWork(account.accountPreferences, workId = workModel.workId, options = workOptions)

            if (isBlockFinishWork) {
                _blockFinishWork.postValue(true)
                return@launch
            }

            dataSource.finishWorkById(id = workModel.workId, workFinishOptionId = workOptions?.remoteId)

            if (workOptions != null) {
                _showWorkFinishMessage.postValue(ShowWorkFinishMessage.ShowWithFinishOptionMessage(optionName = workOptions.name))
            } else {
                _showWorkFinishMessage.postValue(ShowWorkFinishMessage.ShowSimpleMessage)
            }

            dataSource.fetchWorkModelById(workModel.workId).let {
                // setWorkInView suspends on data-source lookups; running it on Main keeps the
                // refresh on the same dispatcher the launching scope uses.
                withContext(Dispatchers.Main) {
                    setWorkInView(it, isOnline)
                }
            }
        }
    }
    //endregion

    companion object {
        /**
         * Base wait for the saving animation; DONE and DELETED use twice this value.
         */
        const val DELAY = 1500L
        /**
         * Scale that turns the fill ratio into a percentage in configHeader.
         */
        const val PERCENT = 100
        const val TICKET_INFORMATION_LOADING_TIME_MIN = 500L
    }

    /**
     * States of the ticket panel: Loading while the lookup runs, Success with the ticket,
     * ErrorInternet carrying the error message, and ErrorResponseNull when a successful lookup
     * returned no ticket.
     */
    sealed class TicketInformationStatus {
        data object Loading: TicketInformationStatus()
        data class Success(val networkTicket: NetworkTicket): TicketInformationStatus()
        data class ErrorInternet(val error: String): TicketInformationStatus()
        data object ErrorResponseNull: TicketInformationStatus()
    }
}
