/*
 * Backs a signature field screen. Each public action launches on an IO coroutine scope, reads
 * through SignatureScreenDataSource and publishes results to the screen through LiveData using
 * postValue, so it works off the main thread. loadData posts the form fill model and then works
 * out whether a signature may be added, edited or deleted. deleteSignature and
 * saveSignatureFromPath persist their changes, reset the form fill to draft and then call loadData
 * again so the permissions are recomputed. Cancelling uiScope in onCleared stops any coroutine
 * still running.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.signature

import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.helpers.HelperAttachment
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.model.FormFillModel
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.usecase.CreateAttachmentOrSignatureUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.CreateOrUpdateFormFillUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.app.usecase.formfill.ValidateHaveBeenMandatoryFieldsUnfilledBeforeToSign

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignatureScreenViewModel(val dataSource: SignatureScreenDataSource) : ViewModel() {

    /**
     * The scope has its own Job, so the cancel in onCleared ends every coroutine launched by this
     * ViewModel; Dispatchers.IO keeps data source calls off the main thread.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    private val _loadUiWithFormFillModel = MutableLiveData<FormFillModel>()
    private val _canEditOrDeleteSignature = MutableLiveData<Boolean>()
    private val _canEditSignature = MutableLiveData<ReportSaveFieldValue>()
    private val _canAddSignature = MutableLiveData<ReportSaveFieldValue>()
    private val _showMsgLoad = MutableLiveData<Int>()
    private val _showMessageError = MutableLiveData<Int>()

    val loadUiWithFormFillModel: LiveData<FormFillModel>
        get() = _loadUiWithFormFillModel

    val canEditOrDeleteSignature: LiveData<Boolean>
        get() = _canEditOrDeleteSignature

    val canEditSignature: LiveData<ReportSaveFieldValue>
        get() = _canEditSignature

    val canAddSignature: LiveData<ReportSaveFieldValue>
        get() = _canAddSignature

    val showMsgLoad: LiveData<Int>
        get() = _showMsgLoad

    val showMessageError: LiveData<Int>
        get() = _showMessageError

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    /**
     * The loading message is posted before any fetch, and the form fill model is posted before the
     * permission checks run. The returned Job lets a caller wait for or cancel the load.
     */
    fun loadData(workId: Int, formFillId: Int, fieldId: Int, fieldName: String): Job = uiScope.launch{
        _showMsgLoad.postValue(R.string.loading_signature)
        val formFillModel = dataSource.fetchFormFillModel(formFillId, workId)
        _loadUiWithFormFillModel.postValue(formFillModel)
        val fieldValue = getFieldValue(formFillId, fieldName)
        checkCanAddOrEditSignature(workId, formFillId, fieldId, fieldValue)
    }

    /**
     * The mandatory-field check comes first. If it fails, only canAddSignature is posted, carrying
     * that failing report, and the two edit LiveData keep whatever they held before. If it passes,
     * canAddSignature is overwritten by the field-level check, which is run with a null field
     * value.
     */
    private suspend fun checkCanAddOrEditSignature(workId: Int, formFillId: Int, fieldId: Int, fieldValue: FieldValue?){
        val canAddSignature = ValidateHaveBeenMandatoryFieldsUnfilledBeforeToSign.allowSign(
            workId,
            formFillId
        )
        if (!canAddSignature.canSave) {
            _canAddSignature.postValue(canAddSignature)
        } else {

            val canEditSign = UpdateFieldValueUseCase.checkCanAddOrEditFieldValue(
                workId,
                fieldId,
                null
            )
            _canAddSignature.postValue(canEditSign)

            val work = dataSource.fetchWork(workId)
            // This is an account-wide preference. It is combined below with the field permission
            // for this form fill.
            val allowEditFormFillAfterSign = work.account.accountPreferences.allowEditSignedFormFills
            val canEditFormFill  = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                work.account.id.toInt(),
                workId,
                formFillId,
                fieldId,
                fieldValue
            )
            _canEditSignature.postValue(canEditFormFill)
            // Editing or deleting requires both the account preference and the field permission
            val canEditOrDeleteSign = allowEditFormFillAfterSign && canEditFormFill.canSave
            _canEditOrDeleteSignature.postValue(canEditOrDeleteSign)
        }
    }

    /**
     * This can return null when the field has no stored value. The callers then treat the field as
     * unsigned.
     */
    fun getFieldValue(formFillId: Int, fieldName: String): FieldValue? {
        return dataSource.fetchFieldValue(formFillId, fieldName)
    }

    fun deleteSignature(workId: Int, formFillId: Int, fieldId: Int, fieldName: String): Job = uiScope.launch{
        _showMsgLoad.postValue(R.string.signature_removing)
        val formFillModel = if (_loadUiWithFormFillModel.value != null) {
            _loadUiWithFormFillModel.value!!
        } else {
            dataSource.fetchFormFillModel(formFillId, workId)
        }
        val fieldValue = getFieldValue(formFillId, fieldName)
        // Only the first preview attachment is affected. It is flagged as removed with PENDING
        // sync status instead of being deleted. If the field value or its previews are missing,
        // nothing is changed here, but the form fill is still reset to draft below.
        fieldValue?.previewAttachments?.firstOrNull()?.apply {
            removed = true
            syncStatus = SyncStatusEnum.PENDING
            val entityAttachment = dataSource.createOrUpdateSignature(this)
        }
        val formFill = dataSource.fetchFormFill(formFillId)
        CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)
        // The reload launches a new coroutine in the same scope, so this call returns without
        // waiting for the refreshed state.
        loadData(workId, formFillId, fieldId, fieldName)
    }

    fun saveSignatureFromPath(localPath: Uri, workId: Int, formFillId: Int, fieldId: Int, fieldName: String): Job = uiScope.launch{
        _showMsgLoad.postValue(R.string.signature_loading_and_create)
        // The !! throws if the data source returns null, which ends this coroutine before anything
        // is saved.
        val formFillModel = dataSource.fetchFormFillModel(formFillId, workId)!!
        var fieldValue = getFieldValue(formFillId, fieldName)

        // The permission check receives the existing field value, which may be null for a first
        // signature.
        val canAddOrEditFieldValue = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
            formFillModel.account.id.toInt(),
            workId,
            formFillId,
            fieldId,
            fieldValue
        )

        if (canAddOrEditFieldValue.canSave) {
            // A new FieldValue gets only its name here. It is linked to the form fill later by
            // createOrUpdate.
            if (fieldValue == null) {
                fieldValue = FieldValue()
                fieldValue.name = fieldName
            }
            val attachment = CreateAttachmentOrSignatureUseCase.createSignatureObj(
                localPath.toString(),
                AttachmentSource.TOUCH,
                formFillModel.account
            )

            // Mark previous signatures of this field as removed
            fieldValue.fieldValueAttachments?.forEach {
                // Attachments that are already removed are skipped, so each earlier signature is
                // flagged and written only once.
                if (!it.attachment.removed) {
                    it.attachment.removed = true
                    it.attachment.syncStatus = SyncStatusEnum.PENDING

                    dataSource.createOrUpdateAttachment(it.attachment)
                }
            }


            val formFill = dataSource.fetchFormFill(formFillId)
            HelperAttachment.saveAttachment(
                attachment,
                fieldValue,
                formFill,
                SolnevikApplication.instance,
                formFillModel.account.accountPreferences!!
            )
            // The field value is saved before the form fill is set back to draft, matching the
            // order used in deleteSignature.
            CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFill)
            CreateOrUpdateFormFillUseCase.createOrUpdateWithDraftStatus(formFill)
            loadData(workId, formFillId, fieldId, fieldName)
        } else {
            // postValue can be called from any thread, so switching to Main does not change how
            // the error is delivered. A null errorResourceMsg falls back to R.string.error.
            withContext(Dispatchers.Main){
                _showMessageError.postValue(
                    canAddOrEditFieldValue.errorResourceMsg ?: R.string.error
                )
            }
            // The screen is reloaded after a refusal too, so the permission LiveData reflect the
            // current state.
            loadData(workId, formFillId, fieldId, fieldName)
        }
    }
}
