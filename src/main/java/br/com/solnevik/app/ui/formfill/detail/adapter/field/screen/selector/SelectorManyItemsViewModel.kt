/*
 * Backs a screen where the user picks several options for one form field. loadData reads the
 * field, its stored value if any, and the edit-permission result, then loads the options, posting
 * each result to LiveData for the screen to observe. filterListWithText reloads the options for a
 * given text. prepareToTrySaveOrUpdateFieldValue loads the form fill, marks it draft, reuses or
 * builds a field value, stores the chosen options string in it, and saves only when the permission
 * check passes. Saving reads fieldName, so loadData must already have posted it.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.selector

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.ui.utils.ErrorFromResourceLiveData
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SelectorManyItemsViewModel(
    val dataSource: SelectorManyItemsDataSource,
    val preferences: PreferencesSharedPref
) : ViewModel() {

    /**
     * Job plus Dispatchers.IO: every launch runs off the main thread, which is why results go out
     * through postValue; onCleared cancels the Job, stopping unfinished loads and saves.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    private val _field = MutableLiveData<Field>()
    private val _formFill = MutableLiveData<FormFill>()
    private val _optionList = MutableLiveData<List<FieldOption>>()
    private val _fieldValue = MutableLiveData<FieldValue>()
    private val _showMessage = MutableLiveData<Int>()
    private val _showError = MutableLiveData<ErrorFromResourceLiveData>()
    private val _closeScreen = MutableLiveData<Boolean>()
    private val _showLabelFillWarning = MutableLiveData<ReportSaveFieldValue>()

    /**
     * Public and mutable, unlike the other holders; fieldName is read back when saving, as the
     * name of a newly built field value.
     */
    val fieldName = MutableLiveData<String>()
    val numberOptionInField = MutableLiveData<Int>()

    val field get() = _field as LiveData<Field>
    val optionList get() = _optionList as LiveData<List<FieldOption>>
    val fieldValue get() = _fieldValue as LiveData<FieldValue>
    val showMessage get() = _showMessage as LiveData<Int>
    val showError get() = _showError as LiveData<ErrorFromResourceLiveData>
    val closeScreen get() = _closeScreen as LiveData<Boolean>
    val showLabelFillWarning get() = _showLabelFillWarning as LiveData<ReportSaveFieldValue>
    val formFill get() = _formFill as LiveData<FormFill>

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    /**
     * loadData calls this with a null text; the text is handed to fetchOption unchanged.
     */
    fun filterListWithText(fieldId: Int, textToFilter: String?) = uiScope.launch {
        val listSaved = dataSource.fetchOption(fieldId, textToFilter)
        _optionList.postValue(listSaved)
    }

    fun loadData(accountId: Int, workId: Int, formFillId: Int, fieldId: Int, fieldValueId: Int?) =
        uiScope.launch {
            var field = dataSource.fetchField(fieldId)

            fieldName.postValue(field.name)
            numberOptionInField.postValue(field.fieldOptions.size)

            // Stays null when no id is given or nothing is found; the null still reaches the
            // permission check, but _fieldValue is posted only for a found value.
            var fieldValue: FieldValue? = null
            if (fieldValueId != null) {
                fieldValue = dataSource.fetchFieldValue(fieldValueId)
                if (fieldValue != null) _fieldValue.postValue(fieldValue)
            }

            checkCanEditFieldValue(accountId, workId, fieldId, formFillId, fieldValue)

            _field.postValue(field)
            // Starts a separate coroutine in the same scope instead of waiting here for the option
            // list.
            filterListWithText(fieldId, null)
        }

    private suspend fun checkCanEditFieldValue(
        accountId: Int,
        workId: Int,
        fieldId: Int,
        formFillId: Int,
        fieldValue: FieldValue?
    ) {
        _showLabelFillWarning.postValue(
            UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId, workId, formFillId, fieldId, fieldValue
            )
        )
    }

    /**
     * Each save attempt sets syncStatus to DRAFT on the loaded fill before the permission check,
     * so the loaded object is changed even when the save is refused.
     */
    private suspend fun loadAndPrepareFormFill(formFillId: Int): FormFill {
        val formFill = dataSource.loadFormFill(formFillId)
        formFill.syncStatus = SyncStatusEnum.DRAFT
        return formFill
    }

    /**
     * Returns the stored value when fieldValueId finds one; if the id is null or finds nothing, a
     * new FieldValue named with name is returned instead.
     */
    private suspend fun fetchOrCreateFieldValue(name: String, fieldValueId: Int?): FieldValue {
        if (fieldValueId == null) {
            val fieldValue = FieldValue()
            fieldValue.name = name
            return fieldValue
        }

        val fieldValue = dataSource.fetchFieldValue(fieldValueId)
        if (fieldValue == null) {
            val createFieldValue = FieldValue()
            createFieldValue.name = name
            return createFieldValue
        }

        return fieldValue
    }

    fun prepareToTrySaveOrUpdateFieldValue(
        accountId: Int,
        workId: Int,
        fieldId: Int,
        formFillId: Int,
        optionsToSave: String,
        fieldValueId: Int?,
        closeScreen: Boolean
    ) = uiScope.launch {
        val formFill = loadAndPrepareFormFill(formFillId)

        val name = fieldName.value!!
        val fieldValue = fetchOrCreateFieldValue(name, fieldValueId)

        // The chosen options arrive as one string and replace any earlier value entirely.
        fieldValue.value = optionsToSave

        val canSave = saveFieldValue(accountId, workId, formFill, fieldId, fieldValue)
        // Close is posted only when the caller asked for it and the save went through; a refused
        // save leaves the screen open with reloaded data.
        if (closeScreen && canSave) {
            _closeScreen.postValue(true)
        }
    }

    private suspend fun saveFieldValue(
        accountId: Int,
        workId: Int,
        formFill: FormFill,
        fieldId: Int,
        fieldValue: FieldValue
    ): Boolean {
        var canSave =
            UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId, workId, formFill.id.toInt(), fieldId, fieldValue
            )

        // On refusal, loadData is launched again to repost the stored value and permission result;
        // an error is posted only when the check supplied a message resource.
        if (!canSave.canSave) {
            loadData(accountId, workId, formFill.id.toInt(), fieldId, fieldValue.id)
            if (canSave.errorResourceMsg != null) {
                _showError.postValue(
                    ErrorFromResourceLiveData(
                        R.string.warning,
                        canSave.errorResourceMsg!!.toInt()
                    )
                )
            }
        } else {
            // On acceptance the fill is marked not valid and saved in draft status first, and the
            // field value is then attached to the fill returned by that save, not to the loaded
            // one.
            formFill.isValid = false
            val newFormFill = CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)
            CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, newFormFill)
            _showMessage.postValue(R.string.field_saved)
        }

        return canSave.canSave
    }

}
