/*
 * Stores form attachments for field values, and keeps a signature field down to one live
 * attachment. Every create, update and delete marks the attachment PENDING for sync. The create
 * and save paths first run the image through AttachmentImageProcessor with the account's options
 * and then store it through FieldValueAttachmentStore. On Android Q and later they may also copy
 * camera photos into the device gallery. Removal only flags attachments as removed and never
 * deletes them.
 */
package br.com.jalvanex.formapp.helpers

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import androidx.annotation.RequiresApi
import androidx.annotation.WorkerThread
import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.repository.local.AttachmentsLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValuesLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldsLocalRepository
import br.com.jalvanex.formapp.usecase.FieldValueAttachmentStore
import br.com.jalvanex.formapp.util.AttachmentImageProcessor
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.app.database.sharedpreferences.AppUserPreferencesSharedPref
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.util.storage.SharedPhotoWithGallery
import java.io.File
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object HelperAttachment {

    // Keeps only the last attachment; every other one not yet removed is marked as removed.
    fun checkHasOneSignatureValid(listAttachment: List<Attachment>) {
        // With three attachments lastIndex is 2, so indices 0 and 1 are flagged and the last one
        // is kept. Each flagged attachment is written at once by removeAttachment.
        val lastIndex = listAttachment.size - 1
        listAttachment.forEachIndexed { index, attachment ->
            if (index != lastIndex &&
                !attachment.removed
            ) {
                removeAttachment(attachment)
            }
        }
    }

    fun checkTypeIsSignature(fieldValue: FieldValue): Boolean {
        val repository = FieldsLocalRepository()
        // If the form id is null, field stays null, no query runs and the result is false.
        val idForm = fieldValue.formFill.work.form?.id
        var field: Field? = null
        if (idForm != null) {
            val idField = fieldValue.name
            // The field value's name serves as the field identifier, and the form id is narrowed
            // to Int for the lookup.
            field = repository.fetchFieldFromFieldValueName(idField, idForm.toInt())
        }
        return field != null && field.fieldType == "SIGNATURE"
    }

    @WorkerThread
    suspend fun createAttachment(
        attach: Attachment,
        fieldValueId: Int,
        context: Context,
        accountPreferences: AccountPreferences
    ): Unit = withContext(Dispatchers.IO) {
        // The image is prepared with the account's options before the attachment is stored.
        AttachmentImageProcessor(accountPreferences).savePreparedWithAccountOptions(context, attach)
        attach.syncStatus = SyncStatusEnum.PENDING

        val repository = FieldValuesLocalRepository()
        // The field value is loaded by id from the local repository, whereas saveAttachment
        // receives the object directly.
        val fieldValue = repository.findOne(fieldValueId)
        FieldValueAttachmentStore.createAttachment(attach, fieldValue)

        // This API check matches the @RequiresApi requirement on createCopyIntoGalleryDevice.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createCopyIntoGalleryDevice(attach, context)
        }
    }

    @RequiresApi(Build.VERSION_CODES.Q)
    fun createCopyIntoGalleryDevice(attach: Attachment, context: Context) {
        // A photo is copied only when it came from the camera and the user preference for
        // automatic gallery copies is on.
        if (attach.attachmentSource == AttachmentSource.CAMERA) {

            val sharedPrefs = AppUserPreferencesSharedPref.instanceUserPreferences(context)
            val appUserPreferencesSharedPref = AppUserPreferencesSharedPref(sharedPrefs)

            if (appUserPreferencesSharedPref.isToCopyPhotoToGalleryAutomatically()) {
                try {
                    // Requires localPath to be set.
                    val imageFile = File(attach.localPath!!)
                    val imageUri = Uri.fromFile(imageFile)
                    val originalProductImageFilename = imageFile.name
                    // The file is decoded into a Bitmap and saved to the gallery under the
                    // original file name.
                    val imageAsMap = MediaStore.Images.Media.getBitmap(context.contentResolver, imageUri)

                    SharedPhotoWithGallery.saveBitmap(context, imageAsMap!!, originalProductImageFilename!!)
                } catch (e: IOException) {
                    e.printStackTrace()
                    BugMonitor.reportError(e)
                }
            }
        }
    }

    @WorkerThread
    suspend fun updateAttachment(attach: Attachment): Unit = withContext(Dispatchers.IO) {
        attach.syncStatus = SyncStatusEnum.PENDING
        FieldValueAttachmentStore.updateAttachment(attach)
    }

    @WorkerThread
    suspend fun saveAttachment(
        attachment: Attachment,
        fieldValue: FieldValue,
        formFill: FormFill,
        context: Context,
        accountPreferences: AccountPreferences
    ): Unit = withContext(Dispatchers.IO) {

        AttachmentImageProcessor(accountPreferences).savePreparedWithAccountOptions(context, attachment)

        attachment.syncStatus = SyncStatusEnum.PENDING

        // The field value is marked modified, linked to formFill and persisted before the
        // attachment is stored against it.
        fieldValue.modified = true
        fieldValue.formFill = formFill
        FieldValuesLocalRepository().createOrUpdate(fieldValue)

        FieldValueAttachmentStore.createOrUpdate(attachment, fieldValue)

        // Reloads fieldValue from the local repository after the attachment write.
        FieldValuesLocalRepository().refresh(fieldValue)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            createCopyIntoGalleryDevice(attachment, context)
        }
    }

    suspend fun deleteAttachment(attachment: Attachment): Unit = withContext(Dispatchers.IO) {
        // Soft delete that goes through the store on the IO dispatcher. removeAttachment does the
        // same through AttachmentsLocalRepository, on the caller's thread.
        attachment.removed = true
        attachment.syncStatus = SyncStatusEnum.PENDING
        FieldValueAttachmentStore.updateAttachment(attachment)
    }

    fun removeAttachment(attachment: Attachment) {
        attachment.removed = true
        attachment.syncStatus = SyncStatusEnum.PENDING
        AttachmentsLocalRepository().createOrUpdate(attachment)
    }

    fun verifyHasManySignatureInSomeFieldAndRemoveIt(fieldValue: FieldValue) {
        if (checkTypeIsSignature(fieldValue)) {
            // attachmentsToShow is the list trimmed, and only for SIGNATURE fields.
            checkHasOneSignatureValid(fieldValue.attachmentsToShow)
        }
    }
}
