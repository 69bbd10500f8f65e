/*
 * Backs a screen that creates a new work or edits an existing one, choosing the mode from workID:
 * null or non-positive means create. loadInformation fills the screen's LiveData from the data
 * sources with the form name, project list, customer or place, contact defaults and dates, plus an
 * optional ticket fetched in its own coroutine. tryCreateWork validates the typed fields, then
 * either creates the work and posts it to intentNextScreen or saves the edits and posts
 * intentCloseScreen. Later calls read back the selected place and the start and end times from
 * LiveData, so loading has to finish before saving. Every update goes through postValue, so
 * observers receive values on the main thread.
 */
package br.com.solnevik.app.ui.work.createorupdate

import androidx.core.util.PatternsCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.Project
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.ui.common.events.NewWorkCreatedEvent
import br.com.solnevik.app.enums.BusinessError
import br.com.solnevik.app.enums.PersonTypeEnum
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.ui.ticket.InfoTicketParcelable
import br.com.solnevik.app.usecase.checkIsPhoneNumber
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.entity.ticket.NetworkTicket

import java.io.IOException
import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

/**
 * A workID that is null or at most 0 selects creation using formId and customerOrLocalId. A
 * positive workID loads that work and takes its form, place and ticket from it instead.
 * infoTicketParcelable is read only in create mode, for contact defaults and the ticket id stored
 * on the new work.
 */
class WorkCreateOrUpdateViewModel(
    private val dataSource: WorkCreateOrUpdateDataSource,
    private val formId: Int,
    private val customerOrLocalId: Int,
    private val workID: Int?,
    private val ticketListDataSource: TicketListDataSource,
    private val infoTicketParcelable: InfoTicketParcelable?,
) : ViewModel() {

    companion object {
        /**
         * Limit applied when building the default work name; names typed by the user are checked
         * against 255 in validateWorkNameAndShowError.
         */
        const val MAXIMUM_LENGTH_WORK_NAME = 254
        /**
         * Upper end of the accepted fills goal range 1..9999; it bounds the number's value, not
         * its text length.
         */
        const val MAXIMUM_LENGTH_FILL_GOAL = 9999

        /**
         * Milliseconds waited between dependent posts, such as before closing after an update or
         * before selecting the project in edit mode.
         */
        const val DELAY = 100L
        /**
         * 5 × 100 = 500 ms, the minimum time the ticket Loading state stays visible.
         */
        const val TICKET_INFORMATION_LOADING_TIME_MIN = DELAY * 5
    }

    /**
     * Label shown first in the project list; choosing it maps to a null project on both create and
     * update.
     */
    private val noProjectLabel = "(Sem projeto)"

    private val _listProject = MutableLiveData<List<String>>()
    private val _formName = MutableLiveData<String>()

    private val _allowCheckNotifyContact = MutableLiveData<Boolean>()
    private val _notifyContactIsChecked = MutableLiveData<Boolean>()

    private val _customerOrLocalName = MutableLiveData<String>()
    private val _customerOrLocalAddress = MutableLiveData<String>()
    private val _defaultWorkName = MutableLiveData<String>()

    private val _defaultContactName = MutableLiveData<String?>()
    private val _defaultContactPhone = MutableLiveData<String?>()
    private val _defaultContactEmail = MutableLiveData<String?>()

    private val _defaultWorkDetail = MutableLiveData<String?>()
    private val _editWorkDetail = MutableLiveData<String?>()

    private val _editContactName = MutableLiveData<String?>()
    private val _editContactPhone = MutableLiveData<String?>()
    private val _editContactEmail = MutableLiveData<String?>()

    private val _editFillsGoal = MutableLiveData<String?>()
    private val _editProjectWithName = MutableLiveData<String?>()

    private val _usedAutoFill = MutableLiveData<Boolean>()

    private val _showGenericErrorOnTapCreateWork = MutableLiveData<Boolean?>()
    private val _errorWorkName = MutableLiveData<BusinessError>()
    private val _errorContactEmail = MutableLiveData<BusinessError>()
    private val _errorContactPhone = MutableLiveData<BusinessError>()
    private val _errorFillGoal = MutableLiveData<Boolean?>()
    private val _errorWrongEndDate = MutableLiveData<Boolean>()
    /**
     * Holds the customer or place loaded by loadCustomerOrPlace. createWork reads its current
     * value, so it stays null if the id was not found or loading has not completed.
     */
    private val _customerOrPlace = MutableLiveData<ResourcePlace?>()

    private val _intentNextScreen = MutableLiveData<Work?>()
    private val _intentCloseScreen = MutableLiveData<Any?>()
    /**
     * Start and end times change only through setStartTime and setEndTime, and are read back by
     * validateDate and tryCreateWork.
     */
    private val _startTime = MutableLiveData<Calendar?>()
    private val _endTime = MutableLiveData<Calendar?>()

    /**
     * Null means the screen has no ticket to show; a non-null value is the state of a fetch that
     * is in progress or finished.
     */
    private val _ticketInformationStatus = MutableLiveData<TicketInformationStatus?>()

    val formName: LiveData<String> = _formName

    val allowCheckNotifyContact: LiveData<Boolean> = _allowCheckNotifyContact
    val notifyContactIsChecked: LiveData<Boolean> = _notifyContactIsChecked

    val projects: LiveData<List<String>> = _listProject

    val customerOrLocalName: LiveData<String> = _customerOrLocalName
    val customerOrLocalAddress: LiveData<String> = _customerOrLocalAddress

    val defaultWorkName: LiveData<String> = _defaultWorkName
    val defaultWorkDetail: LiveData<String?> = _defaultWorkDetail
    val defaultContactName: LiveData<String?> = _defaultContactName
    val defaultContactPhone: LiveData<String?> = _defaultContactPhone
    val defaultContactEmail: LiveData<String?> = _defaultContactEmail

    val editProjectWithName: LiveData<String?> = _editProjectWithName
    val editWorkDetail: LiveData<String?> = _editWorkDetail
    val editContactName: LiveData<String?> = _editContactName
    val editContactPhone: LiveData<String?> = _editContactPhone
    val editContactEmail: LiveData<String?> = _editContactEmail
    val editFillsGoal: LiveData<String?> = _editFillsGoal

    val usedAutoFill: LiveData<Boolean> = _usedAutoFill

    val showGenericErrorOnTapCreateWork: LiveData<Boolean?> = _showGenericErrorOnTapCreateWork
    val errorWorkName: LiveData<BusinessError> = _errorWorkName
    val errorContactEmail: LiveData<BusinessError> = _errorContactEmail
    val errorContactPhone: LiveData<BusinessError> = _errorContactPhone
    val errorFillGoal: LiveData<Boolean?> = _errorFillGoal
    val errorWrongEndDate: LiveData<Boolean> = _errorWrongEndDate

    val startTime: LiveData<Calendar?> = _startTime
    val endTime: LiveData<Calendar?> = _endTime

    val intentNextScreen: LiveData<Work?> = _intentNextScreen
    val intentCloseScreen: LiveData<Any?> = _intentCloseScreen

    val ticketInformationStatus: LiveData<TicketInformationStatus?> = _ticketInformationStatus

    /**
     * States of the ticket fetch in loadTicketSection: Loading first, then one of Success,
     * ErrorResponseNull or ErrorInternet, which carries the error object's text or the exception's
     * message.
     */
    sealed class TicketInformationStatus {
        data object Loading : TicketInformationStatus()
        data class Success(val networkTicket: NetworkTicket) : TicketInformationStatus()
        data object ErrorResponseNull : TicketInformationStatus()
        data class ErrorInternet(val error: String) : TicketInformationStatus()
    }

    /**
     * Resets the generic error flag to false so an observer that subscribes again does not show
     * the error a second time.
     */
    fun cleanLiveDataFlow() {
        _showGenericErrorOnTapCreateWork.postValue(false)
    }

    /**
     * Builds "form name - hierarchy name": form "Form X" at "Site Y" gives "Form X - Site Y". With
     * no hierarchy name it is just the form name, and with no form the name starts with " - ". The
     * place is fetched again here instead of being read from _customerOrPlace.
     */
    private suspend fun createDefaultNameToWork(
        formId: Int,
        customerOrLocalId: Int,
    ) {
        val customerOrPlace = dataSource.fetchCustomerOrPlaceFromId(customerOrLocalId)

        val form = dataSource.fetchFormFromId(formId)
        val hierarchyName = customerOrPlace?.hierarchyName

        // Nome padrão é composto por Formulário (Tipo de serviço) - Nome hierarquia de atendimentos no Customer/placeId selecionado
        var defaultName = form?.name ?: ""

        if (!hierarchyName.isNullOrEmpty()) {
            defaultName += " - $hierarchyName"
        }
        // Nome de trabalho longo demais é cortado em 254 caracteres
        if (defaultName.length > MAXIMUM_LENGTH_WORK_NAME) {
            // For example, a 300-character name keeps only characters 0 to 253.
            defaultName = defaultName.substring(0, MAXIMUM_LENGTH_WORK_NAME)
        }

        _defaultWorkName.postValue(defaultName)
    }

    fun tryCreateWork(
        workName: String,
        projectName: String,
        workDetail: String,
        contactName: String?,
        contactPhone: String?,
        contactEmail: String?,
        fillsGoal: String?,
        notifyContactAboutUpdateStatus: Boolean,
    ) = viewModelScope.launch {
        // All five validators run before their results are combined, so every field's error
        // LiveData updates on the same tap, not only the first field that fails.
        val isValidName = validateWorkNameAndShowError(workName)
        val isValidEmail = validateContactEmail(contactEmail)
        val isValidPhone = validateContactPhone(contactPhone)
        val isValidFillsGoal = validateFillsGoal(fillsGoal)
        val isValidDate = validateDate()

        // Despite its name, this is true only when every check passed. Any failure shows the
        // generic error and returns before anything is saved.
        val errorGenerated =
            isValidName && isValidEmail && isValidPhone && isValidFillsGoal && isValidDate
        if (!errorGenerated) {
            _showGenericErrorOnTapCreateWork.postValue(true)
            return@launch
        }

        // Create mode navigates through intentNextScreen, posted by createWork; edit mode saves
        // the work in place and then closes the screen.
        if (workID == null || workID <= 0) {
            createWork(
                workName = workName,
                projectName = projectName,
                workDetail = workDetail,
                contactName = contactName,
                contactPhone = contactPhone,
                contactEmail = contactEmail,
                startTime = startTime.value,
                endTime = endTime.value,
                fillsGoal = fillsGoal?.toIntOrNull(),
                ticketParcelable = infoTicketParcelable,
                notifyContactAboutUpdateStatus = notifyContactAboutUpdateStatus
            )
        } else {
            // The project is looked up by the chosen list name within the edited work's account.
            val work = dataSource.fetchWorkByID(workID)
            // Get model work to establish values of the this work
            val project = projectName.let { p ->
                if (p == noProjectLabel) {
                    return@let null
                } else {
                    dataSource.fetchProjectFromName(
                        work.account.id.toInt(), p
                    )
                }
            }

            updateWork(
                work = work,
                workName = workName,
                project = project,
                workDetail = workDetail,
                contactName = contactName,
                contactPhone = contactPhone,
                contactEmail = contactEmail,
                startTime = startTime.value,
                endTime = endTime.value,
                fillsGoal = fillsGoal?.toIntOrNull(),
                notifyContactAboutUpdateStatus = notifyContactAboutUpdateStatus
            )

            // Waits 100 ms after saving before asking the screen to close.
            delay(DELAY)
            _intentCloseScreen.postValue(true)
        }
    }

    /**
     * Valida as datas do trabalho: sem datas, ou com apenas uma delas preenchida, a data é considerada
     * válida. Com as duas preenchidas, a data inicial precisa ser anterior à final.
     */
    private fun validateDate(): Boolean {
        // Both times come from LiveData filled by postValue, so a time set just before the tap is
        // visible here only after the main thread has applied it.
        val startTime = _startTime.value
        val endTime = _endTime.value

        // Se as datas forem nulas, retornamos que a data é válida (porém o estado da string é false)
        if (startTime == null && endTime == null) {
            _errorWrongEndDate.postValue(false)
            return true

            // Se apenas uma das datas estiver preenchida, a data também é considerada válida
        } else if (startTime == null != (endTime == null)) {
            _errorWrongEndDate.postValue(false)
            return true
        } else {
            // A data inicial precisa ser anterior à final
            if (startTime!!.timeInMillis.compareTo(endTime!!.timeInMillis) < 0) {
                _errorWrongEndDate.postValue(false)
                return true
            } else {
                _errorWrongEndDate.postValue(true)
                return false
            }
        }
    }

    /**
     * A null or empty email is optional and valid. A non-empty value must match
     * PatternsCompat.EMAIL_ADDRESS, and a mismatch is reported as BusinessError.OVERFLOW.
     */
    private fun validateContactEmail(contactEmail: String?): Boolean {
        if (contactEmail.isNullOrEmpty()) {
            _errorContactEmail.postValue(BusinessError.NO_ERROR)
            return true
        }

        if (!PatternsCompat.EMAIL_ADDRESS.matcher(contactEmail).matches()) {
            _errorContactEmail.postValue(BusinessError.OVERFLOW)
            return false
        }

        _errorContactEmail.postValue(BusinessError.NO_ERROR)
        return true
    }

    /**
     * Follows the same rule as the email check but uses checkIsPhoneNumber: null or empty passes,
     * and a non-matching value posts OVERFLOW.
     */
    private fun validateContactPhone(contactPhone: String?): Boolean {
        if (contactPhone.isNullOrEmpty()) {
            _errorContactPhone.postValue(BusinessError.NO_ERROR)
            return true
        }

        if (!contactPhone.checkIsPhoneNumber()) {
            _errorContactPhone.postValue(BusinessError.OVERFLOW)
            return false
        }

        _errorContactPhone.postValue(BusinessError.NO_ERROR)
        return true
    }

    /**
     * Only emptiness is checked, so a name made of spaces passes; lengths from 1 to 255 are
     * accepted.
     */
    private fun validateWorkNameAndShowError(workName: String) =
        if (workName.isEmpty()) {
            _errorWorkName.postValue(BusinessError.EMPTY)
            false
        } else if (workName.length > 255) {
            _errorWorkName.postValue(BusinessError.OVERFLOW)
            false
        } else {
            _errorWorkName.postValue(BusinessError.NO_ERROR)
            true
        }

    /**
     * Text that is not an integer counts as no goal and passes, and tryCreateWork then saves it as
     * null. A parsed number must be within 1..9999: "0" and "10000" fail, while "abc" passes.
     */
    private fun validateFillsGoal(fillGoalText: String?): Boolean {
        val fillGoal = fillGoalText?.toIntOrNull()
        if (fillGoal != null && fillGoal !in (1..MAXIMUM_LENGTH_FILL_GOAL)) {
            _errorFillGoal.postValue(true)
            return false
        }

        _errorFillGoal.postValue(false)
        return true
    }

    /**
     * Returns without creating anything or posting navigation when the form is not found.
     */
    private suspend fun createWork(
        workName: String, projectName: String,
        workDetail: String,
        contactName: String?,
        contactPhone: String?,
        contactEmail: String?,
        startTime: Calendar?, endTime: Calendar?,
        fillsGoal: Int?, ticketParcelable: InfoTicketParcelable?,
        notifyContactAboutUpdateStatus: Boolean,
    ) {
        val form = dataSource.fetchFormFromId(formId) ?: return
        val resourcePlace = _customerOrPlace.value
        val project = projectName.let { p ->
            if (p == noProjectLabel) {
                return@let null
            } else {
                dataSource.fetchProjectFromName(
                    form.account.id.toInt(), p
                )
            }
        }
        // The ticket id is stored on the new work so its ticket section can be loaded again when
        // the work is edited.
        val remoteTicketId = ticketParcelable?.remoteTicketId

        val work = dataSource.createWork(
            form = form,
            workName = workName,
            workDetail = workDetail,
            contactName = contactName,
            contactPhone = contactPhone,
            contactEmail = contactEmail,
            project = project,
            customerOrPlace = resourcePlace,
            startTime = startTime,
            endTime = endTime,
            fillsGoal = fillsGoal,
            remoteTicketId = remoteTicketId,
            notifyContactAboutUpdateStatus = notifyContactAboutUpdateStatus
        )

        // Notifies subscribers on the default EventBus before the screen moves on to the next one.
        EventBus.getDefault().post(NewWorkCreatedEvent())
        // Controlar abertura da activity para enviar dados do trabalho
        _intentNextScreen.postValue(work)
    }

    /**
     * Overwrites every editable field with the given values, null included, so clearing a field
     * clears the stored value. remoteProjectId follows the project and becomes null along with it.
     */
    private suspend fun updateWork(
        work: Work,
        workName: String?,
        project: Project?,
        workDetail: String?,
        contactName: String?,
        contactPhone: String?,
        contactEmail: String?,
        startTime: Calendar?,
        endTime: Calendar?,
        fillsGoal: Int?,
        notifyContactAboutUpdateStatus: Boolean,
    ) {
        work.title = workName
        work.details = workDetail
        work.project = project
        work.remoteProjectId = project?.remoteId
        work.contactName = contactName
        work.contactMobilePhone = contactPhone
        work.contactEmail = contactEmail
        // Calendar values are stored as their Date.
        work.startTime = startTime?.time
        work.endTime = endTime?.time
        work.fillsGoal = fillsGoal
        work.allowNotification = notifyContactAboutUpdateStatus
        work.syncStatus = SyncStatusEnum.PENDING
        dataSource.updateWork(work)
    }

    /**
     * The branch is chosen by the selected place's own personType, but the contact is read from
     * the root of its hierarchy. Defaults are posted only when all three fields are non-null.
     * usedAutoFill is true only if all three are also non-empty; every other case posts false.
     */
    private fun checkCustomerWasContactToShow(contact: ResourcePlace) {

        // Primeiro buscamos o root parent; depois validamos os 3 campos de contato
        val root = if (contact.hierarchyLevel == 0) {
            contact
        } else {
            dataSource.fetchFetchRootParent(contact)
        }

        when (contact.personType) {
            PersonTypeEnum.LEGAL -> {
                if (root.contactName != null && root.contactMobilePhone != null && root.contactEmail != null) {
                    _defaultContactName.postValue(root.contactName)
                    _defaultContactPhone.postValue(root.contactMobilePhone)
                    _defaultContactEmail.postValue(root.contactEmail)
                    // For example, a set name and phone with an email of "" posts all three
                    // defaults but sets usedAutoFill to false.
                    _usedAutoFill.postValue(
                        !root.contactName.isNullOrEmpty() && !root.contactMobilePhone.isNullOrEmpty() && !root.contactEmail.isNullOrEmpty()
                    )
                    return
                }
            }
            PersonTypeEnum.NATURAL -> {
                if (root.name != null && root.phone != null && root.email != null) {
                    _defaultContactName.postValue(root.name)
                    _defaultContactPhone.postValue(root.phone)
                    _defaultContactEmail.postValue(root.email)
                    _usedAutoFill.postValue(
                        !root.name.isNullOrEmpty() && !root.phone.isNullOrEmpty() && !root.email.isNullOrEmpty()
                    )
                    return
                }
            }
            else -> {
                // Person types other than LEGAL and NATURAL never auto-fill the contact.
                _usedAutoFill.postValue(false)
                return
            }
        }
        // Reached when the LEGAL or NATURAL branch lacked at least one of its three fields.
        _usedAutoFill.postValue(false)
    }

    /**
     * Posts the no-project label followed by every project whose status name is not "INACTIVE", in
     * the order the data source returns them. Nothing is posted if the form is not found.
     */
    private suspend fun loadProjects(formId: Int) {
        val data = ArrayList<String>()
        val form = dataSource.fetchFormFromId(formId) ?: return
        val projects = dataSource.fetchProjectFrom(form.account.id.toInt())

        data.add(noProjectLabel)
        projects.forEach { project ->
            if (project.status.name != "INACTIVE") {
                data.add(project.name)
            }
        }

        _listProject.postValue(data)
    }

    /**
     * allowNotification is null when creating and holds the work's stored flag when editing, which
     * changes how loadAllowAndNotifyContact sets the checkbox.
     */
    private suspend fun loadForm(formId: Int, allowNotification: Boolean? = null) {
        val form = dataSource.fetchFormFromId(formId) ?: return

        _formName.postValue(form.name)
        loadAllowAndNotifyContact(form.account, allowNotification)
    }

    /**
     * With no paid modules, both flags are false. Otherwise isWhatsappNotification decides whether
     * the checkbox is enabled. When creating, the box starts checked exactly when the module is
     * on. When editing, the stored flag is posted only if the module is on, so a stored true with
     * the module off leaves the checked state unposted.
     */
    private fun loadAllowAndNotifyContact(account: Account, b: Boolean?) {
        val pay = account.paidModules
        if (pay == null) {
            _allowCheckNotifyContact.postValue(false)
            _notifyContactIsChecked.postValue(false)
            return
        }

        _allowCheckNotifyContact.postValue(pay.isWhatsappNotification)
        if (b == null) {
            _notifyContactIsChecked.postValue(pay.isWhatsappNotification)
        } else if (pay.isWhatsappNotification) {
            _notifyContactIsChecked.postValue(b)
        }
    }

    /**
     * A place that is not found clears the name and address and turns off auto-fill. Otherwise the
     * place is stored for createWork and contact defaults are derived from it.
     */
    private suspend fun loadCustomerOrPlace(customerOrLocalId: Int) {
        val data = dataSource.fetchCustomerOrPlaceFromId(customerOrLocalId)
        if (data == null) {
            _customerOrLocalName.postValue("")
            _customerOrLocalAddress.postValue("")
            _usedAutoFill.postValue(false)
            return
        }

        _customerOrPlace.postValue(data)
        _customerOrLocalName.postValue(data.hierarchyName ?: "")
        _customerOrLocalAddress.postValue(data.hierarchyAddress ?: "")

        checkCustomerWasContactToShow(data)
    }

    /**
     * Ticket author data replaces the contact defaults and marks the form as auto-filled, even
     * when some author fields are null.
     */
    fun loadInfoAboutTicket(ticketParcelable: InfoTicketParcelable) {
        _defaultWorkDetail.postValue(ticketParcelable.instructionToWorkResponsible)
        _defaultContactName.postValue(ticketParcelable.authorName)
        _defaultContactPhone.postValue(ticketParcelable.authorPhone)
        _defaultContactEmail.postValue(ticketParcelable.authorEmail)
        _usedAutoFill.postValue(true)
    }

    /**
     * Fills the screen, choosing the mode with the same workID test that tryCreateWork uses.
     */
    fun loadInformation() = viewModelScope.launch {
        if (workID == null || workID <= 0) {
            loadCreateWork()
        } else {
            loadEditWork(workID)
        }
    }


    private suspend fun loadCreateWork() {

        // Customer contact defaults are posted first, so ticket author values posted later in this
        // method replace them.
        loadCustomerOrPlace(customerOrLocalId)
        loadForm(formId)

        loadProjects(formId)

        if (infoTicketParcelable != null) {
            loadInfoAboutTicket(infoTicketParcelable)
        }

        // Starts a separate coroutine and returns at once, so the ticket fetch runs alongside the
        // remaining steps.
        loadTicketSection(infoTicketParcelable?.remoteTicketId)
        // formID and customerOrLocalId are parameters passed in constructor of view model
        createDefaultNameToWork(formId, customerOrLocalId)
        // Clears both dates and the date error so a new work starts with neither time set.
        setStartTime(null)
        setEndTime(null)
        _errorWrongEndDate.postValue(false)
    }


    private suspend fun loadEditWork(workId: Int) {
        // The form, place and ticket come from the stored work, not from the constructor's formId
        // and customerOrLocalId.
        val work = dataSource.fetchWorkByID(workId)
        _defaultWorkName.postValue(work.title)


        loadForm(work.form.id.toInt(), work.allowNotification)

        loadTicketSection(work.remoteTicketId)

        if (work.resourcePlace != null) {
            // Reloading the place by id also posts its contact defaults; the work's own contact
            // values are posted afterwards into the separate edit LiveData.
            loadCustomerOrPlace(work.resourcePlace!!.id.toInt())
        } else {
            _customerOrLocalName.postValue("")
            _customerOrLocalAddress.postValue("")
            _usedAutoFill.postValue(false)
        }

        val project = work.project

        // Both branches load the project list; only a work that has a project then selects it by
        // name.
        if (project == null) {
            loadProjects(work.form.id.toInt())
        } else {
            loadProjects(work.form.id.toInt())
            // Postar depois de um certo tempo aguardando a finalização do postValue anterior "loadProjects(work.formId)"

            delay(DELAY)
            _editProjectWithName.postValue(project.name)
        }
        // Stored Date values are wrapped in new Calendar instances.
        val startTime = work.startTime
        if (startTime != null) {
            val calendar = Calendar.getInstance()
            calendar.time = startTime
            setStartTime(calendar)
        } else {
            setStartTime(null)
        }

        val endTime = work.endTime
        if (endTime != null) {
            val calendar = Calendar.getInstance()
            calendar.time = endTime
            setEndTime(calendar)
        } else {
            setEndTime(null)
        }

        // A null stored field posts nothing, which leaves its edit LiveData unset rather than
        // empty.
        work.details.let { detail ->
            if (detail != null) {
                _editWorkDetail.postValue(detail)
            }
        }
        work.contactName.let { name ->
            if (name != null) {
                _editContactName.postValue(name)
            }
        }
        work.contactMobilePhone.let { phone ->
            if (phone != null) {
                _editContactPhone.postValue(phone)
            }
        }
        work.contactEmail.let { email ->
            if (email != null) {
                _editContactEmail.postValue(email)
            }
        }
        work.fillsGoal.let { fillsGoal ->
            if (fillsGoal != null) {
                _editFillsGoal.postValue(fillsGoal.toString())
            }
        }
        _errorWrongEndDate.postValue(false)
    }


    /**
     * A null or 0 id posts null, so no ticket is shown. Otherwise it posts Loading, waits at least
     * 500 ms, then posts ErrorInternet for an unsuccessful response, ErrorResponseNull for a
     * response with no object, or Success. An IOException also becomes ErrorInternet; other
     * exceptions are not caught here.
     */
    private fun loadTicketSection(remoteTicketId: Int?) {
        viewModelScope.launch {
            try {
                if (remoteTicketId == null || remoteTicketId == 0) {
                    _ticketInformationStatus.postValue(null)
                    return@launch
                }

                _ticketInformationStatus.postValue(TicketInformationStatus.Loading)

                // Tempo mínimo em que o estado de carregamento é exibido
                delay(TICKET_INFORMATION_LOADING_TIME_MIN)

                val response = ticketListDataSource.fetchTicket(remoteTicketId)
                if (!response.success) {
                    _ticketInformationStatus.postValue(
                        TicketInformationStatus.ErrorInternet(
                            response.errorObject.toString()
                        )
                    )
                    return@launch
                }

                if (response.responseObject == null) {
                    _ticketInformationStatus.postValue(TicketInformationStatus.ErrorResponseNull)
                    return@launch
                }

                _ticketInformationStatus.postValue(
                    TicketInformationStatus.Success(response.responseObject!!)
                )
            } catch (ioException: IOException) {
                _ticketInformationStatus.postValue(
                    TicketInformationStatus.ErrorInternet(
                        ioException.message.toString()
                    )
                )
            }
        }
    }

    /**
     * Posts asynchronously, so validateDate sees the new value only after the main thread applies
     * it.
     */
    fun setStartTime(calendar: Calendar?) = _startTime.postValue(calendar)

    fun setEndTime(calendar: Calendar?) = _endTime.postValue(calendar)
}
