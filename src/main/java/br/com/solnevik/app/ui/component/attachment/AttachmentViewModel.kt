/*
 * Backs an attachment screen: it pages the attachments of one field value, creates, retitles and
 * deletes attachments through HelperAttachment, and decides whether the field may be edited.
 * Results reach the view only through LiveData. Creation posts reloadScreen after a fixed pause, a
 * retitle posts reloadItem with the row position, and a delete posts removedItemPosition. The
 * selected row is held in a HelperAttachmentAdapter set by createHelperAtPosition. The current*
 * and lastPosition getters read it, and deleteAttachment consumes it. The view must reset one-shot
 * signals with the clean* methods after handling them.
 */
package br.com.solnevik.app.ui.component.attachment

import android.content.Context

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.helpers.HelperAttachment
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.app.model.helper.HelperAttachmentAdapter
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.usecase.CreateAttachmentOrSignatureUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.domain.data.attachment.AttachmentPagingSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class AttachmentViewModel(val dataSource: AttachmentDataSource) : ViewModel() {

    private val uiScope: CoroutineScope

    init {
        val viewModelJob = Job()
        // This scope runs on Dispatchers.IO, so work launched in it must publish with postValue,
        // never by setting value.
        uiScope = CoroutineScope(viewModelJob + Dispatchers.IO)
    }

    companion object {
        /**
         * Both create methods wait this many milliseconds (1.5 s) before posting reloadScreen.
         */
        const val DELAY_TO_NOTIFY_VIEW = 1500L
    }

    private val _auxHelperAttachmentSelected = MutableLiveData<HelperAttachmentAdapter?>(null)
    private val _canEditAttachment = MutableLiveData<ReportSaveFieldValue>()
    private val _reloadScreen = MutableLiveData(false)
    private val _reloadItem = MutableLiveData<Int>()
    private val _removedItemPosition = MutableLiveData<Int?>(null)
    private val _updateBindSelectedImage = MutableLiveData<Attachment>()
    private val _attachmentTitle = MutableLiveData<String>()
    /**
     * Pairs of idApi and uuid, appended in call order. Duplicates are kept and nothing in this
     * class clears the list.
     */
    private val _attachmentsSynchronized = arrayListOf<Pair<Int, String>>()

    val auxHelperAttachmentSelected: LiveData<HelperAttachmentAdapter?> = _auxHelperAttachmentSelected
    val canEditAttachment: LiveData<ReportSaveFieldValue> = _canEditAttachment
    val reloadScreen: LiveData<Boolean> = _reloadScreen
    val reloadItem: LiveData<Int> = _reloadItem
    val removedItemPosition: LiveData<Int?> = _removedItemPosition
    val updateBindSelectedImage: LiveData<Attachment> = _updateBindSelectedImage
    val attachmentTitle: LiveData<String> = _attachmentTitle
    val currentAttachment
        get() = _auxHelperAttachmentSelected.value?.attachment

    val lastPosition
        get() = _auxHelperAttachmentSelected.value?.lastPosition

    val currentPosition
        get() = _auxHelperAttachmentSelected.value?.currentPosition

    /**
     * Returns a copy, so callers cannot change the backing list and later additions do not show up
     * in an earlier snapshot.
     */
    val attachmentsSynchronized: List<Pair<Int, String>>
        get() = _attachmentsSynchronized.toList()

    /**
     * Nothing in this class reads or resets this flag; it is left for the view to manage.
     */
    var firstLoad = true

    suspend fun getFieldValue(formId: Int, fieldName: String) : FieldValue? {
        return dataSource.fetchFieldValue(formId, fieldName)
    }


    /**
     * Action Calls
     */

    fun updateAttachment(attachment: Attachment, attachmentPosition: Int) = uiScope.launch {
        // Re-reads the stored attachment by id and copies only the title from the argument, so any
        // other field changed on the argument is dropped.
        val newAttachment = dataSource.fetchAttachmentById(attachment.id.toInt()).apply {
            this.title = attachment.title
        }
        HelperAttachment.updateAttachment(newAttachment)
        // The position lets the view rebind just that row instead of reloading the whole list.
        _reloadItem.postValue(attachmentPosition)
    }

    fun createAttachment(accountId: Int, imagePath: String, attachmentSource: AttachmentSource, fieldName: String, formFillId: Int, context: Context,
                         gpsLatitude: Double? = null, gpsLongitude: Double? = null, gpsAccuracy: Float? = null)
        = viewModelScope.launch {
        val account = dataSource.fetchAccountById(accountId)
        val attachment = CreateAttachmentOrSignatureUseCase.createAttachmentObj(imagePath, attachmentSource, account, null, gpsLatitude, gpsLongitude, gpsAccuracy)
        val preference = dataSource.fetchAccountPreferencesById(accountId)
        // If no field value matches formFillId and fieldName, nothing is saved, yet reloadScreen
        // is still posted after the delay.
        val value = dataSource.fetchFieldValue(formFillId, fieldName)
        value?.let {
            HelperAttachment.createAttachment(attachment, it.id.toInt(), context, preference)
        }
        delay(DELAY_TO_NOTIFY_VIEW)
        _reloadScreen.postValue(true)
    }

    fun createMultipleAttachment(accountId: Int, imagesPath: List<String>, attachmentSource: AttachmentSource, fieldName: String, formFillId: Int, context: Context)
        = viewModelScope.launch {
        val account = dataSource.fetchAccountById(accountId)
        // Unlike the single-image path, these objects carry no GPS data. All are built before any
        // is saved.
        val attachments = imagesPath.map { CreateAttachmentOrSignatureUseCase.createAttachmentObj(it, attachmentSource, account) }
        for (attachment in attachments) {
            // Preferences and the field value are fetched again on every iteration, once per image
            // path.
            val preference = dataSource.fetchAccountPreferencesById(accountId)
            val value = dataSource.fetchFieldValue(formFillId, fieldName)
            value?.let {
                HelperAttachment.createAttachment(attachment, it.id.toInt(), context, preference)
            }
        }
        delay(DELAY_TO_NOTIFY_VIEW)
        _reloadScreen.postValue(true)
    }

    fun deleteAttachment() {
        // Does nothing when no row is selected. The delete runs asynchronously, while the
        // selection is cleared and the position published at once, before the delete completes.
        _auxHelperAttachmentSelected.value?.let {
            viewModelScope.launch {
                HelperAttachment.deleteAttachment(it.attachment)
            }
            _auxHelperAttachmentSelected.value = null
            _removedItemPosition.value = it.currentPosition
        }
    }

    fun firstLoadScreen(
        workId: Int,
        fieldId: Int,
        formFillId: Int,
        fieldValue: FieldValue?,
        isFilledBeforeOpenScreen: Boolean) = viewModelScope.launch {

        val work = dataSource.fetchWork(workId)
        val fieldValuePermission = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
            work.account.id.toInt(),
            work.id.toInt(),
            formFillId,
            fieldId,
            fieldValue
        )
        val hasImagePreviewUrl = fieldValue?.attachmentsToShow?.isNotEmpty() ?: false
        // Example: a field that was not filled before the screen opened and has attachmentsToShow
        // is editable whatever the permission check returned. A field filled beforehand, or a null
        // fieldValue, falls back to that check.
        val permissionPreviewUrl = !isFilledBeforeOpenScreen && hasImagePreviewUrl

        if (permissionPreviewUrl) {
            _canEditAttachment.postValue(ReportSaveFieldValue(true))
        } else {
            _canEditAttachment.postValue(fieldValuePermission)
        }
    }

    fun loadAttachmentToShowInFieldValueByPage(fieldValueId: Int): Flow<PagingData<Attachment>> {
        // Each call builds a new Pager with pages of 10 and no placeholders. The factory makes a
        // fresh AttachmentPagingSource on every invalidation.
        return Pager(
            config = PagingConfig(
                pageSize = 10,
                enablePlaceholders = false,
            ),
            pagingSourceFactory = { AttachmentPagingSource(attachmentDataSource = dataSource, fieldValueId = fieldValueId) }
        ).flow
    }

    fun createHelperAtPosition(currentPosition: Int, lastPosition: Int, attachment: Attachment) {
        val helper = HelperAttachmentAdapter(currentPosition, lastPosition, attachment)
        _auxHelperAttachmentSelected.value = helper
    }

    fun cleanHelper() {
        _auxHelperAttachmentSelected.value = null
    }

    fun cleanReloadScreen() {
        _reloadScreen.value = false
    }

    fun cleanReloadItem() {
        // Observers of reloadItem receive null after this reset and must ignore it.
        _reloadItem.value = null
    }

    fun updateBindSelectedImage(attachmentId: Int, uuid: String) = viewModelScope.launch {
        // viewModelScope runs on the main dispatcher, so value can be set directly here.
        _updateBindSelectedImage.value = dataSource.fetchAttachmentByIdUuid(attachmentId, uuid)
    }

    fun cacheAttachmentTitleToUi(title: String) {
        _attachmentTitle.value = title
    }

    fun addPairIdUuidAttachmentsSynchronized(idApi: Int, uuid: String) {
        _attachmentsSynchronized.add(Pair(idApi, uuid))
    }

    override fun onCleared() {
        super.onCleared()
        // Only uiScope needs cancelling here; viewModelScope is cancelled by ViewModel itself when
        // it is cleared.
        uiScope.cancel()
    }

}
