/*
 * Drives the export setup screen: it loads a local work or form fill, fetches the export profiles
 * that fit it, lets the user pick a date range and a profile, and sends the export request.
 * Control starts in loadScreen, moves to a background coroutine that resolves the record and asks
 * the repository for profiles, and ends in LiveData that the screen observes. The private _work
 * and _formFill values decide almost every later branch, from the profile key remembered to the
 * ids put in the request. Coroutines run on uiScope with the IO dispatcher, so code inside them
 * uses postValue, while tap and setter methods use setValue directly.
 */
package br.com.solnevik.app.ui.export.setup

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.toFormatRoomDB
import br.com.solnevik.app.database.sharedpreferences.ExportProfileSharedPreferences
import br.com.solnevik.app.entity.remote.ExportFilter
import br.com.solnevik.app.entity.remote.ExportRequest
import br.com.solnevik.app.enums.ExportMethod
import br.com.solnevik.app.util.DateToCalendar
import br.com.solnevik.remote.entity.export.profiles.NetworkExportProfile
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse
import br.com.solnevik.remote.factory.entity.BaseResultResponse

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Gets its data through the repository and its remembered profile and email through
 * ExportProfileSharedPreferences; every screen state is exposed as a read-only LiveData getter
 * over a private mutable field.
 */
class ExportSetupViewModel(
    private val repository: ExportSetupRepository,
    private val exportProfileSharedPreferences: ExportProfileSharedPreferences
) : ViewModel() {

    companion object {
        /**
         * Milliseconds waited before the local lookups in loadLocalWorkOrFormAndNotifyUi start.
         */
        const val DELAY = 300L
    }

    private val _screenTitle = MutableLiveData<Int>()
    fun getScreenTitle(): LiveData<Int> = _screenTitle

    private val _identificationWhereIsExport = MutableLiveData<String>()
    fun getIdentificationWhereIsExport(): LiveData<String> = _identificationWhereIsExport

    private val _exportProfileStringList = MutableLiveData<List<String>>()
    fun getExportProfileList(): LiveData<List<String>> = _exportProfileStringList

    private val _simpleDate = MutableLiveData<String>()
    fun getSimpleDate(): LiveData<String> = _simpleDate

    private val _showContainerFilter = MutableLiveData<Boolean>()
    fun getShowContainerFilter(): LiveData<Boolean> = _showContainerFilter

    //True custom, False (hoje, semana e mês)
    private val _showSimpleFilter = MutableLiveData<Boolean>()
    fun getShowSimpleFilter(): LiveData<Boolean> = _showSimpleFilter

    private val _beginDate = MutableLiveData<String>()
    fun getBeginDate(): LiveData<String> = _beginDate

    private val _endDate = MutableLiveData<String>()
    fun getEndDate(): LiveData<String> = _endDate

    private val _showNetworkError = MutableLiveData<Boolean>()
    fun getShowNetworkError(): LiveData<Boolean> = _showNetworkError

    private val _showLoading = MutableLiveData<Boolean>()
    fun getShowLoading(): LiveData<Boolean> = _showLoading

    private val _enableButtons = MutableLiveData<Boolean>()
    fun getEnableButtons(): LiveData<Boolean> = _enableButtons

    private val _messageErrorFromString = MutableLiveData<Int>()
    fun getMessageErrorFromString(): LiveData<Int> = _messageErrorFromString

    private val _messageError = MutableLiveData<String>()
    fun getMessageError(): LiveData<String> = _messageError

    private val _closeScreen = MutableLiveData<Boolean>()
    fun getCloseScreen(): LiveData<Boolean> = _closeScreen

    private val _openNextScreen = MutableLiveData<NetworkExportResponse>()
    fun getOpenNextScreen(): LiveData<NetworkExportResponse> = _openNextScreen

    private val _lastNetworkExportProfile = MutableLiveData<NetworkExportProfile>()
    fun getLastNetworkExportProfile(): LiveData<NetworkExportProfile> = _lastNetworkExportProfile

    /**
     * Holds every coroutine this class starts; it is cancelled in onCleared, which stops any load
     * or export still running.
     */
    private val uiScope = CoroutineScope(Dispatchers.IO + Job())

    private val _work = MutableLiveData<Work>()
    private val _formFill = MutableLiveData<FormFill>()
    private val _networkExportProfiles = MutableLiveData<List<NetworkExportProfile>>()
    /**
     * Chooses the export type sent with the profile request; it is set just before
     * requestExportProfiles reads it.
     */
    private var requestingForFormFill = false

    /**
     * Every date string in the begin and end LiveData uses this pattern, and checkIsValidRangeDate
     * parses with it, so both sides must keep the same format.
     */
    private val dateFormatPatternDayMonthYear = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

    /**
     * Uses setValue, so it must run on the main thread. Filters and buttons start hidden or
     * disabled until the profiles arrive; offline, nothing is loaded and only the network error is
     * shown.
     */
    fun loadScreen(
        isConnected: Boolean,
        workId: Int,
        formFillId: Int
    ) {
        _showContainerFilter.value = false
        _showSimpleFilter.value = false
        _enableButtons.value = false

        if (isConnected) {
            _showNetworkError.value = false
            _showLoading.value = true
            loadLocalWorkOrFormAndNotifyUi(workId, formFillId)
        } else {
            _showLoading.value = false
            _showNetworkError.value = true
        }
    }

    /**
     * Looks up both records by id, then uses the work if one exists and the form fill only
     * otherwise. With neither, loading stops and a generic error is shown, and no profile request
     * is made.
     */
    fun loadLocalWorkOrFormAndNotifyUi(workId: Int, formFillId: Int) {
        uiScope.launch {
            delay(DELAY)

            val workLocal = repository.fetchWorkWithId(workId)
            if (workLocal != null) {
                _work.postValue(workLocal)
                // The timeline start stays an empty string when the work has no start time or when
                // DateToCalendar cannot parse it.
                workLocal.startTime?.let { startTime ->
                    startTimeToWorkTimeline =
                        DateToCalendar.parse(startTime)?.toFormatRoomDB() ?: ""
                }
            }
            val formFillLocal = repository.fetchFormFillWithId(formFillId)
            if (formFillLocal != null) {
                _formFill.postValue(formFillLocal)
            }
            val currentWork = workLocal
            val currentFormFill = formFillLocal

            if (currentWork != null) {
                showWorkScreen(currentWork)
                requestingForFormFill = false
                // The form's remote id is converted to Int for the profile request; a form fill
                // reaches its form through its work.
                val remoteFormId = currentWork.form.remoteId.toInt()
                requestExportProfiles(remoteFormId)
            } else if (currentFormFill != null) {
                showFormFillScreen(currentFormFill)
                requestingForFormFill = true
                val remoteFormId = currentFormFill.work.form.remoteId.toInt()
                requestExportProfiles(remoteFormId)
            } else {
                _showLoading.postValue(false)
                _messageError.postValue("Problemas ao carregar informações.")
            }
        }
    }

    /**
     * Shows the date filter, which only works have, and seeds the range with today for both ends.
     */
    private fun showWorkScreen(work: Work) {
        _showContainerFilter.postValue(true)
        _screenTitle.postValue(R.string.of_work)
        _identificationWhereIsExport.postValue("Exportando a atividade: ${work.title.orEmpty()}")
        parseDateToShow(Calendar.getInstance(), Calendar.getInstance())
    }

    /**
     * Collects the fields of every section so getMainAndOtherValues can pick the value that names
     * this fill under the "main_value" key.
     */
    private fun showFormFillScreen(formFill: FormFill) {
        _showContainerFilter.postValue(false)
        _screenTitle.postValue(R.string.of_formFill)
        val fields: ArrayList<Field> = arrayListOf()
        formFill.work?.form?.formSections?.forEach {
            fields.addAll(it.fields)
        }
        val values = formFill.getMainAndOtherValues(fields, 2)
        val valueName = values?.get("main_value")
        _identificationWhereIsExport.postValue("Exportando o preenchimento $valueName")
    }

    private suspend fun requestExportProfiles(formId: Int) {
        // A null export type is sent for a work, and "register" for a form fill. The choice
        // depends on which record the current load resolved.
        val exportType = if (!requestingForFormFill) null else "register"
        val exportProfilesResponse = repository.requestExportProfiles(formId, exportType)
        parseResponseExportProfile(exportProfilesResponse)
    }

    /**
     * Handles three cases: success with no profiles, which still enables the buttons and reports
     * that no profile exists; success with profiles, which publishes their names in response order
     * and restores the last used one; and failure, which clears both lists and shows the joined
     * errors.
     */
    fun parseResponseExportProfile(response: BaseResultResponse<List<NetworkExportProfile>>) {
        val profiles = response.responseObject.orEmpty()

        when {
            response.success && profiles.isEmpty() -> {
                _exportProfileStringList.postValue(emptyList())
                _networkExportProfiles.postValue(profiles)
                _showLoading.postValue(false)
                _enableButtons.postValue(true)
                _messageErrorFromString.postValue(R.string.export_no_profile)
                BugMonitor.leaveBreadcrumb("Error when trying to fetch ExportProfile from API...")
            }
            response.success && profiles.isNotEmpty() -> {
                val profilesString =
                    profiles.map { networkExportProfile -> networkExportProfile.name }
                _exportProfileStringList.postValue(profilesString)
                _networkExportProfiles.postValue(profiles)
                _showLoading.postValue(false)
                _enableButtons.postValue(true)
                showLastProfile()
            }
            else -> {
                _exportProfileStringList.postValue(emptyList())
                _networkExportProfiles.postValue(emptyList())
                _showLoading.postValue(false)
                val error =
                    response.errorObject.fold("") { acc, s ->
                        "$acc$s \n"
                    }
                _messageError.postValue("Houve um erro ao requisitar a exportação => $error")
            }
        }
    }

    /**
     * Checks the form fill first, so when both LiveData hold a value the form fill key is used.
     * Nothing is posted when no profile is stored under the chosen key.
     */
    fun showLastProfile() {
        val networkExportProfile =
            if (_formFill.value != null) {
                exportProfileSharedPreferences.getExportProfileStoredWithinKey(
                    "LAST_USED_FORM_FILL_PROFILE_KEY"
                )
            } else if (_work.value != null) {
                exportProfileSharedPreferences.getExportProfileStoredWithinKey(
                    "LAST_USED_WORK_PROFILE_KEY"
                )
            } else null

        networkExportProfile?.let {
            _lastNetworkExportProfile.postValue(it)
        }
    }

    /**
     * Falls back to the signed-in user's email when no last-used email is stored or it is empty,
     * and returns an empty string when both are missing.
     */
    val lastEmail: String
        get() {
            var email: String? = exportProfileSharedPreferences.getLastUsedEmail()
            if (email.isNullOrEmpty()) {
                email = PreferencesStorage.getInstance().getUserEmail()
            }
            return email ?: ""
        }

    /**
     * Only loadLocalWorkOrFormAndNotifyUi sets this, and only when the loaded work has a start
     * time.
     */
    var startTimeToWorkTimeline = ""
        private set

    /**
     * The guards run in order: a profile must be chosen, the record must have a remote id, and the
     * email must not be empty. Only then is the profile remembered and, if online, the export
     * requested.
     */
    fun tapProfileGenerate(isOnline: Boolean, profileSelected: String?, email: String? = null) {
        val errorInteger = R.string.export_no_profile
        if (profileSelected == null) {
            _showLoading.value = false
            _messageErrorFromString.value = errorInteger
            return
        }

        // A form fill without a remote id is re-read from the local database in the background, so
        // a later tap sees the remote id once it exists; -1 is looked up when there is no form
        // fill.
        if (_work.value == null && _formFill.value?.remoteId == null) {
            _showLoading.value = false
            _messageErrorFromString.value = R.string.form_fill_not_sync
            uiScope.launch {
                val idSelected = _formFill.value?.id ?: -1
                val formFillFromRoom = repository.fetchFormFillWithId(idSelected)
                if (formFillFromRoom != null) _formFill.postValue(formFillFromRoom)
            }
            return
        }

        // Same reload as above, for a work that has no remote id.
        if (_work.value?.remoteId == null && _formFill.value == null) {
            _showLoading.value = false
            _messageErrorFromString.value = R.string.work_not_sync
            uiScope.launch {
                val idSelected = _work.value?.id ?: -1
                val workFromRoom = repository.fetchWorkWithId(idSelected)
                if (workFromRoom != null) _work.postValue(workFromRoom)
            }
            return
        }

        // True means the email was rejected and its message is already shown, so nothing more
        // happens.
        val hasError = validEmailAndShowError(email)
        if (!hasError) {
            var exportProfileSelected: NetworkExportProfile? = null
            // Matches by display name; if two profiles share a name, the last one in the list
            // wins.
            _networkExportProfiles.value?.forEach {
                if (it.name == profileSelected) {
                    exportProfileSelected = it
                }
            }
            // The chosen profile is remembered before the online check, so it is restored next
            // time even when this export fails for lack of network.
            if (_formFill.value != null && exportProfileSelected != null) {
                exportProfileSharedPreferences.persistLastUsedFormFillProfile(
                    exportProfileSelected!!
                )
            } else if (_work.value != null && exportProfileSelected != null) {
                exportProfileSharedPreferences.persistLastUsedWorkProfile(
                    exportProfileSelected!!
                )
            }

            if (isOnline) {
                if (exportProfileSelected == null) {
                    _showLoading.value = false
                    _messageErrorFromString.value = errorInteger
                } else {
                    createExportRequest(exportProfileSelected!!, email)
                }
            } else {
                _showLoading.value = false
                _messageErrorFromString.value = R.string.no_network_friendly
            }
        }
    }

    fun tapToday() {
        _showSimpleFilter.postValue(false)
        val beginDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        parseDateToShow(beginDate, endDate)
    }

    fun tapWeek() {
        _showSimpleFilter.postValue(false)
        // Moves the begin date back to the locale's first day of the current week; if that day is
        // Sunday and today is Wednesday, the range runs from that Sunday to today.
        val weekFirstDay = Calendar.getInstance(Locale.getDefault()).firstDayOfWeek
        val beginDate = Calendar.getInstance()
        beginDate.set(Calendar.DAY_OF_WEEK, weekFirstDay)
        val endDate = Calendar.getInstance()
        parseDateToShow(beginDate, endDate)
    }

    fun tapMonth() {
        _showSimpleFilter.postValue(false)
        val beginDate = Calendar.getInstance()
        // Begin is the first day of the current month and the end is today.
        beginDate.set(Calendar.DAY_OF_MONTH, 1)
        val endDate = Calendar.getInstance()
        parseDateToShow(beginDate, endDate)
    }

    /**
     * Shows the custom date pickers and resets both ends to today.
     */
    fun tapCustom() {
        _showSimpleFilter.postValue(true)
        val beginDate = Calendar.getInstance()
        val endDate = Calendar.getInstance()
        parseDateToShow(beginDate, endDate)
    }

    /**
     * Publishes the HTML summary shown to the user as well as the two plain dd/MM/yyyy strings
     * that the setters compare and createExportRequest sends.
     */
    fun parseDateToShow(
        beginDate: Calendar,
        endDate: Calendar
    ) {
        val formatBeginDate = dateFormatPatternDayMonthYear.format(beginDate.time)
        val formatEndDate = dateFormatPatternDayMonthYear.format(endDate.time)
        val res = "<p>De  <b>$formatBeginDate</b>  à  <b>$formatEndDate</b></p>"
        _simpleDate.postValue(res)
        _beginDate.postValue(formatBeginDate)
        _endDate.postValue(formatEndDate)
    }

    /**
     * A begin date later than the current end swaps the two: picking day 20 with an end of day 10
     * gives a begin of day 10 and an end of day 20, so the range stays ordered.
     */
    fun setBeginDate(beginDate: Calendar?) {
        if (beginDate != null) {
            val newBeginDate = dateFormatPatternDayMonthYear.format(beginDate.time)
            val isValidRangeDate = checkIsValidRangeDate(newBeginDate, _endDate.value)
            if (isValidRangeDate) {
                _beginDate.value = newBeginDate
            } else {
                val previousEndDay = _endDate.value
                _endDate.value = newBeginDate
                // When no end date was set, only the end gets the new value and the begin is left
                // as it was.
                if (previousEndDay != null) _beginDate.value = previousEndDay
            }
        }
    }

    /**
     * Mirror of setBeginDate: an end earlier than the begin swaps the two.
     */
    fun setEndDate(endDate: Calendar?) {
        if (endDate != null) {
            val newEndDate = dateFormatPatternDayMonthYear.format(endDate.time)
            val isValidRangeDate = checkIsValidRangeDate(_beginDate.value, newEndDate)
            if (isValidRangeDate) {
                _endDate.value = newEndDate
            } else {
                val previousBeginDay = _beginDate.value
                _beginDate.value = newEndDate
                if (previousBeginDay != null) _endDate.value = previousBeginDay
            }
        }
    }

    /**
     * Missing values count as valid, so a single known end never triggers a swap; equal days are
     * valid because the comparison uses less-or-equal.
     */
    fun checkIsValidRangeDate(strBeginDate: String?, strEndDate: String?): Boolean {
        if (strBeginDate == null || strEndDate == null) return true
        val beginDate: Date? = dateFormatPatternDayMonthYear.parse(strBeginDate)
        val endDate: Date? = dateFormatPatternDayMonthYear.parse(strEndDate)
        if (beginDate == null) return true
        if (endDate == null) return true
        return (beginDate.time <= endDate.time)
    }

    /**
     * Builds an ExportFilter with the remote id of the work or form fill and the date range,
     * checks that a positive account id and at least one remote id exist, and sends the request in
     * the background.
     */
    fun createExportRequest(profile: NetworkExportProfile, email: String?) {
        // Stays -1, and so fails the account check below, when neither record is loaded.
        var accountId = -1
        val work: MutableList<Int> = ArrayList<Int>()
        val formFills: MutableList<Int> = ArrayList<Int>()

        // Work or FormFill
        _work.value?.let {
            accountId = it.remoteAccountId.toInt()
            work.add(it.remoteId)
        }
        // Runs after the work block, so if both records are present the form fill's account id
        // overwrites the work's.
        _formFill.value?.let {
            accountId = it.work.remoteAccountId.toInt()
            formFills.add(it.remoteId)
        }

        // Sent as "begin - end", for example "dd/MM/yyyy - dd/MM/yyyy", and as an empty string
        // when either end is missing.
        var exportRequestRange = ""
        if (_beginDate.value != null && _endDate.value != null) {
            exportRequestRange = "${_beginDate.value} - ${_endDate.value}"
        }

        val exportFilter = ExportFilter(formFills, work, exportRequestRange)

        val hasValidAccount = accountId > 0
        val hasFormFillRemoteId = formFills.isNotEmpty()
        val hasWorkRemoteId = work.isNotEmpty()

        if (hasValidAccount.not()
            || (hasFormFillRemoteId.not() && hasWorkRemoteId.not())
        ) {
            _showLoading.postValue(false)
            _messageError.postValue("Problema ao requisitar a exportação")
            return
        }

        // A null or empty email means download; any other email means the export is sent by email.
        val sendMethod =
            if (email.isNullOrEmpty()) ExportMethod.DOWNLOAD else ExportMethod.EMAIL

        val exportRequest = ExportRequest(
            remoteAccountId = accountId,
            remoteExportProfileId = profile.id,
            method = sendMethod,
            filter = exportFilter,
            sendToEmail = email
        )

        uiScope.launch {
            // The email is stored before the request, so lastEmail offers it next time even if the
            // export fails.
            email?.let {
                exportProfileSharedPreferences.persistCurrentEmail(it)
            }

            _showLoading.postValue(true)
            _enableButtons.postValue(false)

            val exportResponse = repository.requestExport(exportRequest)

            _showLoading.postValue(false)
            _enableButtons.postValue(true)

            parseResponseRequestProfile(exportResponse)
        }
    }

    /**
     * An email export, or any method not recognised, closes the screen; a download passes the
     * response on to the next screen. A success with no body does nothing.
     */
    private fun parseResponseRequestProfile(response: BaseResultResponse<NetworkExportResponse?>) {
        if (response.success) {
            val networkResponse = response.responseObject ?: return
            when (networkResponse.sendMethod) {
                ExportMethod.EMAIL.method -> {
                    _closeScreen.postValue(true)
                }
                ExportMethod.DOWNLOAD.method -> {
                    _openNextScreen.postValue(networkResponse)
                }
                else -> {
                    _closeScreen.postValue(true)
                }
            }
        } else {
            // Unlike the profile errors, these are joined with no separator.
            val errors = response.errorObject.fold("", { acc, s -> acc + s })
            _showLoading.postValue(false)
            _messageError.postValue(errors)
        }
    }

    /**
     * LiveData gives its last value to each new observer, so clearing it stops a returning
     * observer from opening the next screen again with the same response.
     */
    fun cleanLiveDataFlow() {
        _openNextScreen.postValue(null)
    }

    // A null email means download; only an empty one is rejected
    fun validEmailAndShowError(email: String?): Boolean {
        // Returns false for a non-empty email without checking its form.
        if (email == null || email.isNotEmpty()) return false
        _showLoading.postValue(false)
        _messageErrorFromString.postValue(R.string.login_is_not_email)
        return true
    }

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }
}
