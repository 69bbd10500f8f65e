package br.com.solnevik.app.ui.activities.barcode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.SolnevikLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.CodeTypeEnum
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Locale

/**
 * Reads and writes one barcode into a field value of a local form fill, reporting the outcome
 * through LiveData.
 */
class BarcodeScannerFormFillViewModel : ViewModel() {
    /**
     * This is the job for all coroutines started by this ViewModel.
     *
     * Cancelling this job will cancel all coroutines started by this ViewModel.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    /**
     * Only ever posted as true, once a value has been saved.
     */
    private val _closeScreen = MutableLiveData<Boolean>()
    val closeScreen: LiveData<Boolean>
        get() = _closeScreen

    private val _fieldName = MutableLiveData<String>()
    val fieldName: LiveData<String>
        get() = _fieldName


    /**
     * Holds a string resource id, not message text.
     */
    private val _showMessageError = MutableLiveData<Int>()
    val showMessageError: LiveData<Int>
        get() = _showMessageError

    /**
     * Mapper Format of CodeType.
     *
     * @param textReceived string code, mapped from [CodeTypeEnum].
     *
     * @return String, empty when the code type is unknown
     */
    fun getMapperFormat(textReceived: String): String {
        // Upper-cased first, so the code type matches the enum names whatever its case; unmatched
        // input falls through to the empty string.
        return when (textReceived.uppercase(Locale.getDefault())) {
            CodeTypeEnum.UPCA.toString() -> "UPC_A"
            CodeTypeEnum.UPCE.toString() -> "UPC_E"
            CodeTypeEnum.EAN8.toString() -> "EAN_8"
            CodeTypeEnum.EAN13.toString() -> "EAN_13"
            CodeTypeEnum.RSS14.toString() -> "RSS_14"
            CodeTypeEnum.CODE39.toString() -> "CODE_39"
            CodeTypeEnum.CODE93.toString() -> "CODE_93"
            CodeTypeEnum.CODE128.toString() -> "CODE_128"
            CodeTypeEnum.ITF.toString() -> "ITF"
            CodeTypeEnum.QRCODE.toString() -> "QR_CODE"
            CodeTypeEnum.DATAMATRIX.toString() -> "DATA_MATRIX"
            CodeTypeEnum.PDF417.toString() -> "PDF_417"
            else -> ""
        }
    }

    private suspend fun loadField(fieldId: Int): Field {
        return withContext(Dispatchers.IO) {
            val fieldsRepository: SolnevikLocalRepository<Int, Field> = FieldsLocalRepository()
            fieldsRepository.findOne(fieldId)
        }
    }

    fun loadFieldName(fieldId: Int) {
        uiScope.launch {
            val field = loadField(fieldId)
            _fieldName.postValue(field.name)
        }
    }

    private suspend fun loadFieldValue(fieldValueId: Int): FieldValue? {
        return withContext(Dispatchers.IO) {
            val fieldValuesRepository: SolnevikLocalRepository<Int, FieldValue> =
                FieldValuesLocalRepository()
            fieldValuesRepository.findOne(fieldValueId)
        }
    }

    private suspend fun loadFormFill(formFillId: Int): FormFill {
        return withContext(Dispatchers.IO) {
            val formFillsRepository = FormFillsLocalRepository()
            formFillsRepository.findOne(formFillId)
        }
    }

    /**
     * Load Objects FormFill, FieldValue and Field need to save the Barcode
     * on Local Fill Form
     *
     * This coroutine save Barcode read to FieldValue.
     *
     * @param workId - Id of the Work, to check if Field is Repeated.
     * @param formFillId - Id of the Local FormFill, to load FieldValues and save FieldValue
     * @param fieldId - Id of the Field to save FieldValue
     * @param fieldValueId - Id of the FieldValue to load an existing,
     * null to create a new FieldValue
     * @param barcodeRead - Barcode read to save
     */
    fun loadFormFillObjects(
        workId: Int,
        formFillId: Int,
        fieldId: Int,
        fieldValueId: Int?,
        barcodeRead: String
    ) {
        uiScope.launch {
            val formFill = loadFormFill(formFillId)
            var fieldValue: FieldValue? = null
            if (fieldValueId != null) {
                fieldValue = loadFieldValue(fieldValueId)
            }
            // Reached both when no id was passed and when the id found no stored value; a new
            // value takes the field's name.
            if (fieldValue == null) {
                val field = loadField(fieldId)
                fieldValue = FieldValue()
                fieldValue.name = field.name
            }

            // Set before validation so the repeat check sees the barcode just read.
            fieldValue.value = barcodeRead
            val validate = CreateOrUpdateFieldValueInFormFillUseCase.canSaveFieldValue(workId, fieldId, fieldValue)

            // On a repeated value nothing is saved and the screen stays open.
            if(!validate) {
                _showMessageError.postValue(R.string.field_value_repeated)
            } else {
                CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFill)
                _closeScreen.postValue(true)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels any load or save still running, so no value is posted after the ViewModel is
        // cleared.
        uiScope.cancel()
    }
}
