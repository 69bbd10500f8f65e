/*
 * Drives the form-fill detail screen: it loads the header (document number, resource, sync
 * status), makes sure a form fill exists, and gates and pages the form sections. Every public
 * action launches on one IO-bound scope, reads and writes through FormFillDetailDataSource, and
 * reports back only by posting to LiveData, which the screen observes for dialogs, spinners and
 * the close result. configureScreen must run first, since it creates the fill when none exists,
 * posts the account id and opens the section gate. Saving, discarding and back-press flows then
 * decide, from account rules and mandatory-field checks, whether to persist and close or to ask
 * the user.
 */
package br.com.solnevik.app.ui.formfill.detail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.paging.PagingData

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.Form
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.entities.Work
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.FormSectionCollapsibleModel
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.formfill.CheckHasMandatoryFieldReadOnly
import br.com.solnevik.app.usecase.formfill.CheckHasSignatureFilledInFormFill
import br.com.solnevik.app.usecase.formfill.ValidateMandatoryFields
import br.com.solnevik.app.util.business.AccessLevel

import java.io.Serializable

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FormFillDetailViewModel(
    val argsFormID: Int,
    val argsWorkID: Int,
    val dataSource: FormFillDetailDataSource
) : ViewModel() {

    /**
     * Runs on Dispatchers.IO, so every LiveData update in this class uses postValue; the scope is
     * cancelled in onCleared, stopping any pending fetch or delay.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    companion object {
        // Base wait in milliseconds; most waits use DELAY + DELAY, which is 200 ms.
        const val DELAY = 100L
    }

    private val _documentNumber = MutableLiveData<String>()
    private val _statusFormFillResourceId = MutableLiveData<Int>()
    private val _statusFormFillIconResourceId = MutableLiveData<Int>()
    private val _resourceFrameColor = MutableLiveData<Int>()
    private val _resourceHierarchyName = MutableLiveData<String>()
    private val _resourceRemoteId = MutableLiveData<Int>()
    /**
     * Stays null until createFormFillAndUpdateArgsWithId posts the new id; that null check stops a
     * second fill from being created.
     */
    private val _formFillIdCreated = MutableLiveData<Int?>()
    private val _askToCorrectOrDiscardFormFillEmptyMandatory = MutableLiveData<Boolean>()
    private val _askToCorrectOrIgnoreFormFillEmptyMandatory = MutableLiveData<Boolean>()
    private val _alertToFixMandatoryFields = MutableLiveData<Boolean>()
    private val _notifyAboutMandatoryFieldReadyOnly = MutableLiveData<Boolean>()
    private val _closeScreenWithArgsResult = MutableLiveData<StatusAnimation>()
    private val _accountId = MutableLiveData<Int>()
    private val _showPriceInPartsAndService = MutableLiveData<Boolean>()
    private val _canLoadFormSection = MutableLiveData<Boolean>()
    private val _canEditAttachment = MutableLiveData<Boolean>()
    /**
     * Holds the work's resource place id, or null when the work has none.
     */
    private val _customerOrPlaceIdInWork = MutableLiveData<Int?>()
    private val _loadingAfterTapSave = MutableLiveData<Boolean>()
    private val _reloadFormSection = MutableLiveData<Boolean>()

    val documentNumber: LiveData<String> get() = _documentNumber
    val statusFormFillResourceId: LiveData<Int> get() = _statusFormFillResourceId
    val statusFormFillIconResourceId: LiveData<Int> get() = _statusFormFillIconResourceId
    val resourceFrameColor: LiveData<Int> get() = _resourceFrameColor
    val resourceHierarchyName: LiveData<String> get() = _resourceHierarchyName
    val resourceRemoteId: LiveData<Int> get() = _resourceRemoteId
    val formFillIdCreated: LiveData<Int?> get() = _formFillIdCreated
    val alertToFixMandatoryFields: LiveData<Boolean> get() = _alertToFixMandatoryFields
    val askToCorrectOrDiscardFormFillEmptyMandatory: LiveData<Boolean>
        get() = _askToCorrectOrDiscardFormFillEmptyMandatory

    val askToCorrectOrIgnoreFormFillEmptyMandatory: LiveData<Boolean>
        get() = _askToCorrectOrIgnoreFormFillEmptyMandatory

    val notifyAboutMandatoryFieldReadyOnly: LiveData<Boolean> get() = _notifyAboutMandatoryFieldReadyOnly
    val closeScreenWithArgsResult: LiveData<StatusAnimation>
        get() = _closeScreenWithArgsResult

    /**
     * Throws if read before loadAccountFromWork's posted account id has reached the main thread.
     */
    val accountId: Int get() = _accountId.value!!
    /**
     * Reads false until an account has been loaded.
     */
    val showPriceInPartsAndService: Boolean get() = _showPriceInPartsAndService.value ?: false
    val canLoadFormSection: LiveData<Boolean> get() = _canLoadFormSection
    val canEditAttachment: LiveData<Boolean> get() = _canEditAttachment
    val customerOrPlaceIdInWork: LiveData<Int?> get() = _customerOrPlaceIdInWork
    val loadingAfterTapSave: LiveData<Boolean> get() = _loadingAfterTapSave
    val reloadFormSection: LiveData<Boolean> get() = _reloadFormSection

    /**
     * Loads the header and the account of the work, creating a form fill when formFillId is
     * less than or equal to 0. The form sections are only allowed to load once a form fill id
     * greater than 0 is known.
     */
    fun configureScreen(formFillId: Int, isOnline: Boolean) = uiScope.launch {
        // loadHeaderScreen starts its own coroutine and is not awaited, so the header fills in
        // alongside the steps below.
        loadHeaderScreen(formFillId, isOnline)
        val work = dataSource.fetchWorkById(argsWorkID)
        if (formFillId > 0) {
            loadAccountFromWork(work)
        } else {
            createFormFillAndUpdateArgsWithId(work)
        }
        work.resourcePlace?.also { resourcePlace ->
            _customerOrPlaceIdInWork.postValue(resourcePlace.id)
        } ?: run {
            _customerOrPlaceIdInWork.postValue(null)
        }
        // postValue delivers on the main thread later, so this 200 ms wait gives a freshly posted
        // created id time to show up in _formFillIdCreated.value.
        delay(DELAY + DELAY)
        // Resolves the id to use. Example: formFillId 0 with created id 42 gives 42; formFillId 0
        // with nothing posted yet gives 0; formFillId 7 gives 7.
        val formFillIdValue =
            if (formFillId <= 0 && _formFillIdCreated.value != null) _formFillIdCreated.value!! else if (formFillId <= 0) 0 else formFillId
        // Posts true only while the gate is still unset, so sections are allowed to load once per
        // ViewModel; an id of 0 leaves them blocked.
        if (formFillIdValue > 0 && _canLoadFormSection.value == null && _canLoadFormSection.value == null) {
            _canLoadFormSection.postValue(true)
        }
    }

    fun loadSections(): Flow<PagingData<FormSectionCollapsibleModel>> {
        return dataSource.fetchFormSectionByPage(argsFormID)
    }

    /**
     * Marks the fill as ready to sync (PENDING, valid, not modified) before persisting; the save,
     * discard and ignore flows all go through here.
     */
    private suspend fun saveFormFill(formFill: FormFill) {
        formFill.syncStatus = SyncStatusEnum.PENDING
        formFill.isValid = true
        formFill.itHasModified = false
        dataSource.updateFormFill(formFill)
    }

    fun loadHeaderScreen(formFillId: Int, isOnline: Boolean) = uiScope.launch {
        val form = dataSource.fetchFormById(argsFormID)
        // A non-positive id means no fill exists yet, so placeholders and the draft label are
        // shown.
        if (formFillId <= 0) {
            val color =
                if (form.isMandatoryResource) R.color.red_prod else R.color.transparent
            _resourceFrameColor.postValue(color)
            _resourceRemoteId.postValue(0)
            _documentNumber.postValue(String().defaultDisplayOfStringEmpty())
            _resourceHierarchyName.postValue(String().defaultDisplayOfStringEmpty())
            _statusFormFillResourceId.postValue(R.string.draft)
        } else {
            val formFill = dataSource.fetchFormFillFromId(formFillId)
            // Red flags a missing mandatory resource, colorSecondary shows one is set, and
            // transparent means none is needed.
            val color = if (formFill.resource == null && form.isMandatoryResource) {
                R.color.red_prod
            } else if (formFill.resource != null) {
                R.color.colorSecondary
            } else {
                R.color.transparent
            }
            _resourceFrameColor.postValue(color)
            // document
            val documentNumberValue =
                if (formFill.documentNumber != null && formFill.documentNumber!! > 0) formFill.documentNumber!!.toString() else String().defaultDisplayOfStringEmpty()
            _documentNumber.postValue(documentNumberValue)
            // resource
            formFill.resource?.let { resourcePlace ->
                val information = compileResourceInformation(resourcePlace)
                _resourceRemoteId.postValue(resourcePlace.remoteId ?: 0)
                _resourceHierarchyName.postValue(information)
            } ?: run {
                _resourceRemoteId.postValue(0)
                _resourceHierarchyName.postValue(String().defaultDisplayOfStringEmpty())
            }
            // sync status
            formFill.syncStatus?.also { syncStatusEnum ->
                when (syncStatusEnum) {
                    SyncStatusEnum.DRAFT -> {
                        _statusFormFillResourceId.postValue(R.string.draft)
                        _statusFormFillIconResourceId.postValue(R.drawable.ic_baseline_create_24)
                    }
                    SyncStatusEnum.PENDING -> {
                        _statusFormFillResourceId.postValue(R.string.sync_pending)
                        // Pending fills show a wifi-off icon only when offline; an icon id of 0
                        // means no icon.
                        if (isOnline) {
                            _statusFormFillIconResourceId.postValue(0)
                        } else {
                            _statusFormFillIconResourceId.postValue(R.drawable.ic_baseline_wifi_off_24)
                        }
                    }
                    else -> {
                        _statusFormFillResourceId.postValue(R.string.synced)
                        _statusFormFillIconResourceId.postValue(0)
                    }
                }
            } ?: run {
                // A null status shows the draft label but posts no icon, so any earlier icon value
                // stays.
                _statusFormFillResourceId.postValue(R.string.draft)
            }
        }
    }

    /**
     * Puts each non-null part on its own line with a trailing space and appends details without a
     * newline. Example: hierarchyName "A", serialNumber "S1", the rest null builds "A \nS1 \n",
     * and trim turns it into "A \nS1". Trim strips only the ends.
     */
    private fun compileResourceInformation(resourcePlace: ResourcePlace): String {
        var information = ""
        resourcePlace.hierarchyName?.let { hierarchyName ->
            information += "$hierarchyName \n"
        }
        resourcePlace.serialNumber?.let { serialNumber ->
            information += "$serialNumber \n"
        }
        resourcePlace.brand?.let { brand ->
            information += "$brand \n"
        }
        resourcePlace.model?.let { model ->
            information += "$model \n"
        }
        resourcePlace.details?.let { details ->
            information += details
        }
        return information.trim()
    }

    /**
     * Returns early with null when a fill was already created, so repeated configureScreen calls
     * don't insert duplicates.
     */
    private suspend fun createFormFillAndUpdateArgsWithId(work: Work): Account? {
        if (_formFillIdCreated.value != null) return null
        val account = loadAccountFromWork(work)

        val formFill = dataSource.createFormFill(argsWorkID)

        // Repeats the price flag already posted by loadAccountFromWork, using the same account
        // preference.
        _showPriceInPartsAndService.postValue(account.accountPreferences.allowMemberToChangePartsAndServices)

        _formFillIdCreated.postValue(formFill.id)

        delay(DELAY + DELAY)

        return account
    }

    private suspend fun loadAccountFromWork(work: Work): Account {
        // Prefers the account attached to the work and falls back to fetching it by the work's
        // remote account id.
        val account = work.account
            ?: dataSource.fetchAccountByRemoteId((work.remoteAccountId).toInt())

        delay(DELAY + DELAY)

        val showPrice = account.accountPreferences.allowMemberToChangePartsAndServices
        _showPriceInPartsAndService.postValue(showPrice)
        _accountId.postValue(account.id)

        return account
    }

    /**
     * Reached only when mandatory fields are empty after an explicit save. A read-only empty
     * mandatory field gets its own notice, because the user cannot fill it; otherwise the user is
     * told to fix the fields.
     */
    private suspend fun dealsWhenUserSaves(form: Form, formFill: FormFill) {
        val isOneOrMoreMandatoryFieldReadOnlyAndEmpty =
            CheckHasMandatoryFieldReadOnly.exec(form, formFill.work, formFill)
        _loadingAfterTapSave.postValue(false)// close spinner
        (isOneOrMoreMandatoryFieldReadOnlyAndEmpty).also {
            if (it) {
                _notifyAboutMandatoryFieldReadyOnly.postValue(true)
            } else {
                _alertToFixMandatoryFields.postValue(true)
            }
        }
    }

    /**
     * Back-press path with empty mandatory fields. Read-only empty fields take priority, then
     * accounts allowed to save partially are offered correct-or-ignore, and the rest get
     * correct-or-discard.
     */
    private suspend fun dealsWhenUserLeaveScreen(form: Form, formFill: FormFill) {
        val accountId = formFill.work.remoteAccountId!!.toInt()
        val canSavePartiallyFormFill =
            AccessLevel.canSaveFormFillWithBlankMandatoryFields(accountId)

        val isOneOrMoreMandatoryFieldReadOnlyAndEmpty =
            CheckHasMandatoryFieldReadOnly.exec(form, formFill.work, formFill)

        _loadingAfterTapSave.postValue(false)// close spinner
        when {
            isOneOrMoreMandatoryFieldReadOnlyAndEmpty -> {
                _notifyAboutMandatoryFieldReadyOnly.postValue(true)
            }
            canSavePartiallyFormFill -> {
                _askToCorrectOrIgnoreFormFillEmptyMandatory.postValue(true)
            }
            else -> {
                _askToCorrectOrDiscardFormFillEmptyMandatory.postValue(true)
            }
        }
    }

    /**
     * LiveData replays its last value to new observers, so resetting these dialog flags to false
     * keeps a handled dialog from appearing again.
     */
    fun cleanLiveDataFlow() {
        _alertToFixMandatoryFields.postValue(false)
        _notifyAboutMandatoryFieldReadyOnly.postValue(false)
        _askToCorrectOrDiscardFormFillEmptyMandatory.postValue(false)
        _askToCorrectOrIgnoreFormFillEmptyMandatory.postValue(false)
    }

    fun tapSaveFormFill(formFillId: Int) {
        trySaveFormFill(true, formFillId)
    }

    /**
     * The spinner posted here is cleared only in the dialog paths. The save paths leave it on
     * because the screen is being closed.
     */
    private fun trySaveFormFill(tapSave: Boolean, formFillId: Int) = uiScope.launch {
        _loadingAfterTapSave.postValue(true)
        delay(DELAY)

        val formFill = dataSource.fetchFormFillFromId(formFillId)

        val form = dataSource.fetchFormById(argsFormID)

        val accountId = formFill.work.remoteAccountId!!.toInt()
        val canSavePartiallyFormFill =
            AccessLevel.canSaveFormFillWithBlankMandatoryFields(accountId)
        // With partial saving allowed, an explicit save skips mandatory validation entirely. A
        // back press still validates, so it can only reach the dialog branches when fields are
        // missing.
        if (canSavePartiallyFormFill && tapSave) {
            saveFormFill(formFill)
            _closeScreenWithArgsResult.postValue(StatusAnimation.Update)
            return@launch
        }

        // Any fill whose mandatory fields are complete is saved and closed, whether the user
        // tapped save or pressed back.
        val allMandatoryFieldsIsFilled =
            ValidateMandatoryFields.validateAllMandatoryFieldIsFilled(form, formFill)
        if (allMandatoryFieldsIsFilled) {
            saveFormFill(formFill)
            _closeScreenWithArgsResult.postValue(StatusAnimation.Update)
            return@launch
        }
        if (tapSave) {
            dealsWhenUserSaves(form, formFill)
        } else {
            dealsWhenUserLeaveScreen(form, formFill)
        }
    }

    fun userRequestBackPressed(formFillId: Int) {
        trySaveFormFill(false, formFillId)
    }

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    fun deleteFormFill(formFillId: Int) = uiScope.launch {
        val formFill = dataSource.fetchFormFillFromId(formFillId)
        dataSource.deleteFormFillByLogic(formFill)
        _closeScreenWithArgsResult.postValue(StatusAnimation.Discard)
    }

    /**
     * Unlike deleteFormFill, this keeps the record, flags it removed and sends it through
     * saveFormFill, so it becomes PENDING.
     */
    fun userConfirmDiscardFormFill(formFillId: Int) = uiScope.launch {
        val formFill = dataSource.fetchFormFillFromId(formFillId)
        formFill.removed = true
        saveFormFill(formFill)
        _closeScreenWithArgsResult.postValue(StatusAnimation.Discard)
    }

    /**
     * Backs the "ignore" choice: saves without validating mandatory fields and closes as an
     * update.
     */
    fun tapIgnoreSaveAndCloseScreen(formFillId: Int) = uiScope.launch {
       delay(DELAY)
        val formFill = dataSource.fetchFormFillFromId(formFillId)
        saveFormFill(formFill)
        _closeScreenWithArgsResult.postValue(StatusAnimation.Update)
    }

    /**
     * "Draft" when mandatory fields the user can't fill are empty: the fill is kept as a draft,
     * marked not valid, and the screen closes as after a save.
     */
    fun saveFormFillAsDraft(formFillId: Int) = uiScope.launch {
        // Unlike saveFormFill, this leaves itHasModified unchanged.
        val formFill = dataSource.fetchFormFillFromId(formFillId)
        formFill.syncStatus = SyncStatusEnum.DRAFT
        formFill.isValid = false
        dataSource.updateFormFill(formFill)
        _closeScreenWithArgsResult.postValue(StatusAnimation.Update)
    }

    fun checkCanEditResource(formFillId: Int) = uiScope.launch {
        // A fill that doesn't exist yet has no signature, so editing is allowed.
        if (formFillId <= 0) {
            _canEditAttachment.postValue(true)
            return@launch
        }
        val work = dataSource.fetchWorkById(argsWorkID)
        val form = work.form
        val formFill = dataSource.fetchFormFillFromId(formFillId)

        // Takes preferences from the work's account, or fetches the account by remote id when the
        // work has none.
        val accountPrefs: AccountPreferences =
            work.account?.accountPreferences ?: dataSource.fetchAccountByRemoteId((work.remoteAccountId).toInt()).accountPreferences
        // Requires the work to carry its form; a null form throws here.
        val hasSignature = CheckHasSignatureFilledInFormFill.exec(form!!, formFill)
        // Signed fills lock editing only when the account disallows editing them. Example:
        // allowEditSignedFormFills false with a signature gives false; true gives true whether
        // signed or not.
        val canEdit = when {
            !accountPrefs.allowEditSignedFormFills -> !hasSignature
            else -> true
        }
        _canEditAttachment.postValue(canEdit)
    }

    fun saveGpsFieldValue(fieldValue: FieldValue, formFillId: Int) = uiScope.launch {
        // A field value with an empty name is ignored, and nothing is reloaded.
        if (fieldValue.name.length <= 0) return@launch

        val formFill = dataSource.fetchFormFillFromId(formFillId)
        CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFill)

        // Tells the screen to refresh its sections so the stored GPS value appears.
        _reloadFormSection.postValue(true)
    }

    /**
     * Serializable so it can be carried as the screen's close result. Update and Discard are
     * posted here; NoChange is never posted by this ViewModel.
     */
    sealed class StatusAnimation : Serializable {
        data object Update : StatusAnimation()
        data object Discard : StatusAnimation()
        data object NoChange : StatusAnimation()
    }

}
