/*
 * Backs a works filter screen by loading account and project names from WorkFilterDataSource,
 * tracking the chosen dates and selections, and turning them into a WorksFilter. Lookups run in
 * coroutines on an IO-dispatched scope, and each result is posted to a private MutableLiveData
 * exposed as read-only LiveData. Dates are kept as formatted strings and parsed back through
 * FormatterToShow whenever they are compared or applied. Calling init before addLastConfig creates
 * the list jobs, so restored selections can wait until the lists are posted.
 */
package br.com.solnevik.app.ui.work.filter

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.app.enums.WorksFilterDateEnum
import br.com.solnevik.app.enums.WorksFilterEnum
import br.com.solnevik.app.ui.utils.FormatterToShow

import java.util.Calendar
import java.util.Date

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WorkFilterViewModel(private val dataSource: WorkFilterDataSource) : ViewModel() {

    /**
     * applyFilter adds these amounts to the parsed end date: 00:00:00 plus 23 h, 59 min and 59 s
     * gives 23:59:59 of the same day.
     */
    companion object {
        const val FINISH_MINUTE = 59
        const val FINISH_HOUR = 23
        const val FINISH_SECOND = 59

        /**
         * Pause in milliseconds that addLastConfig inserts after posting the sort and the project.
         */
        const val DELAY = 250L
    }

    /**
     * Code on this IO scope runs off the main thread, so it writes LiveData with postValue;
     * onCleared cancels the scope.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)
    /**
     * Kept so that addLastConfig can join the list-loading job before it posts a selection.
     */
    private var accountsJob: Job? = null
    private var projectsJob: Job? = null
    /**
     * Keyed by project name, so a repeated name keeps the id of the last project read.
     */
    private var projectNameRemoteId = mutableMapOf<String, Int?>()
    private val _projectNameList = MutableLiveData<ArrayList<String>>()
    private val _accountNameList = MutableLiveData<ArrayList<String>>()

    private val _startTime = MutableLiveData<String>()
    private val _endTime = MutableLiveData<String>()
    private val _selectAccountName = MutableLiveData<String>()
    private val _selectProjectName = MutableLiveData<String>()
    private val _selectSortBy = MutableLiveData<String>()
    private val _selectDateSelect = MutableLiveData<String>()

    private val _applyFilter = MutableLiveData<WorksFilter>()

    val projectNameList: LiveData<ArrayList<String>>
        get() = _projectNameList
    val accountNameList: LiveData<ArrayList<String>>
        get() = _accountNameList
    val startTime: LiveData<String>
        get() = _startTime
    val endTime: LiveData<String>
        get() = _endTime
    val selectAccountName: LiveData<String>
        get() = _selectAccountName
    val selectProjectName: LiveData<String>
        get() = _selectProjectName
    val selectSortBy: LiveData<String>
        get() = _selectSortBy
    val selectDateSelect: LiveData<String>
        get() = _selectDateSelect
    val applyFilter: LiveData<WorksFilter>
        get() = _applyFilter

    fun init() {
        createAndConfigAccountToView()
        createAndConfigProjectsToView()
    }

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    /**
     * Uses setValue, so this must run on the main thread; validateDates may then clear the end
     * date.
     */
    fun tapStartTimeElseEndTime(dateTime: Date, isStartTime: Boolean) {
        val calendar =
                Calendar.getInstance()
        calendar.time = dateTime

        if (isStartTime) {
            _startTime.value = FormatterToShow.getFormattedDateTextToString(calendar.time)
        } else {
            _endTime.value = FormatterToShow.getFormattedDateTextToString(calendar.time)
        }

        validateDates()
    }

    /**
     * Compares only calendar days, since hour, minute, second and millisecond are zeroed first. A
     * missing or unparsable date counts as 0, so an end of the 9th after a start of the 10th is
     * cleared, and so is a missing end when a start is set.
     */
    fun validateDates(): Boolean {
        val dateOneText = _startTime.value
        val dateTwoText = _endTime.value

        val dateOne = FormatterToShow.getFormattedDateFromStringToDate(dateOneText)
        val dateTwo = FormatterToShow.getFormattedDateFromStringToDate(dateTwoText)

        val calendarOne = dateOne?.let {
            Calendar.getInstance().apply {
                time = it
            }
        }
        val calendarTwo = dateTwo?.let {
            Calendar.getInstance().apply {
                time = it
            }
        }

        calendarOne?.set(Calendar.HOUR_OF_DAY, 0)
        calendarOne?.set(Calendar.MINUTE, 0)
        calendarOne?.set(Calendar.SECOND, 0)
        calendarOne?.set(Calendar.MILLISECOND, 0)

        calendarTwo?.set(Calendar.HOUR_OF_DAY, 0)
        calendarTwo?.set(Calendar.MINUTE, 0)
        calendarTwo?.set(Calendar.SECOND, 0)
        calendarTwo?.set(Calendar.MILLISECOND, 0)

        // The clear is posted, so observers see the empty end date asynchronously while false is
        // returned right away.
        return if ((calendarOne?.timeInMillis ?: 0) > (calendarTwo?.timeInMillis ?: 0)) {
            _endTime.postValue("")
            false
        } else
            true
    }

    /**
     * Restores the end date, then the start date, and each step revalidates, so a saved end date
     * earlier than the saved start date is cleared.
     */
    fun addLastConfig(worksFilter: WorksFilter) {
        worksFilter.endDate?.let {
            tapStartTimeElseEndTime(it, false)
        }
        worksFilter.startDate?.let {
            tapStartTimeElseEndTime(it, true)
        }

        // In the background it posts the date type and the sort, then resolves the stored ids to
        // names through the data source.
        uiScope.launch {
            worksFilter.dateSelect?.let {
                _selectDateSelect.postValue(it.typeDate)
            }

            worksFilter.sortBy?.let {
                _selectSortBy.postValue(it.typeSort)
                delay(DELAY)
            }

            // The account name is posted only after accountsJob finishes, so the list is already
            // present when the selection arrives; an id with no account posts nothing.
            worksFilter.accountId?.let{ accountId ->
                dataSource.fetchAccountByAccountId(accountId.toInt())?.let { account ->
                    accountsJob?.join()
                    _selectAccountName.postValue(account.company)
                }
            }

            // Same ordering as for accounts, waiting on projectsJob before the project name is
            // posted.
            worksFilter.remoteProjectId?.let { remoteProjectId ->
                dataSource.fetchProjectByProjectRemoteId(remoteProjectId.toInt())?.let { project ->
                    projectsJob?.join()
                    _selectProjectName.postValue(project.name)
                }
                delay(DELAY)
            }
        }
    }

    /**
     * Maps the chosen names back to an account id and a project remote id; when a lookup returns
     * null, that id stays null in the posted filter.
     */
    fun applyFilter(
        companyName: String,
        projectName: String,
        sortBy: String,
        typeDate: String,
        searchText: String
    ) {
        val worksFilter = WorksFilter()
        uiScope.launch {
            var endDate: Date? = FormatterToShow.getFormattedDateFromStringToDate(_endTime.value)
            if (null != endDate) {
                // Move the end date to the last second of that day
                val calendar = Calendar.getInstance()
                calendar.time = endDate
                calendar.add(Calendar.HOUR_OF_DAY, FINISH_HOUR)
                calendar.add(Calendar.MINUTE, FINISH_MINUTE)
                calendar.add(Calendar.SECOND, FINISH_SECOND)
                endDate = calendar.time
            }

            val account = dataSource.fetchAccountByCompanyName(companyName)
            val project = dataSource.fetchProjectByName(projectName)

            worksFilter.apply {
                this.startDate = FormatterToShow.getFormattedDateFromStringToDate(_startTime.value)
                this.endDate = endDate
                this.accountId = account?.id
                this.remoteProjectId = project?.remoteId
                // The sort and date type strings are turned into enum values by their fetch
                // functions.
                this.dateSelect = WorksFilterDateEnum.fetch(typeDate)
                this.sortBy = WorksFilterEnum.fetch(sortBy)
                this.searchText = searchText
            }

            _applyFilter.postValue(worksFilter)
        }
    }

    /**
     * Posts a fresh WorksFilter holding only the search text, and leaves the date and selection
     * LiveData as they are.
     */
    fun clearFiltersExceptSearchText(searchText: String) {
        val worksFilter = WorksFilter()

        worksFilter.apply {
            this.searchText = searchText
        }

        _applyFilter.postValue(worksFilter)
    }

    /**
     * The list always starts with the fixed entry "Todas", and accounts with a null company are
     * skipped.
     */
    fun createAndConfigAccountToView() {
        accountsJob = uiScope.launch {
            val accountsList = dataSource.fetchAllAccounts()
            val accountsNames: ArrayList<String> =
                arrayListOf(
                    "Todas"
                )
            for (ww in accountsList) {
                ww.company?.let { accountsNames.add(it) }
            }
            _accountNameList.postValue(accountsNames)
        }
    }

    fun createAndConfigProjectsToView() {
        projectsJob = uiScope.launch {
            val projectsNames: ArrayList<String> =
                arrayListOf(
                    "Todos"
                )
            val allProjectsFromDB = dataSource.fetchAllProjects()
            for (ww in allProjectsFromDB) {
                projectsNames.add(ww.name)
                projectNameRemoteId[ww.name] = ww.id
            }
            _projectNameList.postValue(projectsNames)
        }
    }
}
