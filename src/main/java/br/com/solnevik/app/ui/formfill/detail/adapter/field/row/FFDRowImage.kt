/*
 * Shows one image field of a form fill as a list row, with the title, a strip of photo thumbnails
 * or a no-image text, and the mandatory marker. The add-photo button is tinted by whether the
 * field can be updated. Each thumbnail uses the attachment's local file when it exists and a built
 * remote URL otherwise. Tapping the strip or the button saves a flag saying whether the field
 * already had attachments, creates a blank field value if none was bound, and navigates to the
 * image screen with the row's ids in a bundle.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.Navigation

import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowImageBinding
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.ui.component.FormFillPhotoPreview
import br.com.solnevik.app.ui.utils.buildImageRemoteUrl
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import com.google.android.material.button.MaterialButton

import java.io.File

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowImage(itemView: View, private val accountId : Int, private val workId : Int, private val formFillId : Int, private val formFillsLocalRepository: FormFillsLocalRepository, val delegateUpdateHeaderFormFill: ((isFinished: Boolean) -> Unit)) : FFDRowBase(itemView), FFDRowBaseInterface {
    private val binding: ItemFormFillDetailRowImageBinding = ItemFormFillDetailRowImageBinding.bind(itemView)
    private val textViewTitle: TextView = binding.textViewItemFormFillDetailTitle
    private val viewMandatory: FrameLayout = binding.viewFormFillDetailRowMandatory
    private val containerPhotos: LinearLayout = binding.containerItemFormFillDetailPhotos
    private val buttonAddPhotos: MaterialButton = binding.imageButtonItemFormFillDetailAddPhoto
    private val textNoImage: TextView = binding.textViewItemFormFillDetailNoImage
    /**
     * Holds the permission check started by the latest bind, so a recycled row can cancel the
     * older check before starting a new one and keep an earlier field's result from tinting this
     * button.
     */
    private var checkCanEditJob: Job? = null

    /**
     * Runs the update-permission check in its own scope and then switches to Main to touch the
     * view: a green tint when canSave is true, orange otherwise.
     */
    private fun checkCanEditField(field: Field, value : FieldValue?): Job {
        return CoroutineScope(Job()).launch {
            val canUpdate = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId, workId, formFillId, field.id.toInt(), value)

            withContext(Dispatchers.Main) {
                if(canUpdate.canSave) {
                    binding.imageButtonItemFormFillDetailAddPhoto.setIconTintResource(R.color.verde_solnevik)
                } else {
                    binding.imageButtonItemFormFillDetailAddPhoto.setIconTintResource(R.color.orange_prod)
                }

            }
        }
    }

    /**
     * Builds a FieldValue that carries only the field's name and saves it into the form fill
     * loaded on the IO dispatcher; the !! throws inside this coroutine if no form fill has
     * formFillId.
     */
    private fun createDefaultFieldValue(field: Field) : Job {
        return CoroutineScope(Job()).launch {
            val newFieldValue = FieldValue()
            newFieldValue.name = field.name
            withContext(Dispatchers.IO) {
                val formFill = formFillsLocalRepository.findFormFillModel(formFillId)
                CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(newFieldValue, formFill!!)
            }
        }
    }

    private fun fillPhotoContainer(context : Context, value : FieldValue) {
        // Cleared first so that a rebound row shows only this value's thumbnails.
        containerPhotos.removeAllViews()

        // Only indexes below SHOW_IN_PREVIEW - 1 get a plain thumbnail here; with a
        // SHOW_IN_PREVIEW of 4, that is indexes 0 to 2.
        value.previewAttachments.forEachIndexed { index, attachment ->

            if(index < FieldValue.SHOW_IN_PREVIEW - 1) {
                val imageUrl = getImageUrl(attachment)

                val photoViewPreview = FormFillPhotoPreview.makeImagePreview(context, attachment.id.toInt(), imageUrl)

                containerPhotos.addView(photoViewPreview)
            }
        }
        // The last preview attachment fills the final slot; it carries a badge with the extra
        // count when more than one photo lies beyond the preview, and is a plain thumbnail when
        // exactly one does.
        if (value.countPhotoBeyondPreview() > 0) {
            val lastImage = value.previewAttachments.last()
            val imageUrlLast = getImageUrl(lastImage)

            val countPlusImage = value.countPhotoBeyondPreview()
            val photoView = if(countPlusImage > 1) {
                FormFillPhotoPreview.makeImageWithMoreItems(context, lastImage.id.toInt(), imageUrlLast, countPlusImage)
            } else {
                FormFillPhotoPreview.makeImagePreview(context, lastImage.id.toInt(), imageUrlLast)
            }

            containerPhotos.addView(photoView)
        }
    }

    /**
     * Returns an existing local path as is. Otherwise it drops the first character of remoteUrl,
     * so "/img/a.jpg" is appended as "img/a.jpg" to the fixed host. An empty or null URL, or one
     * containing timestamp=0, yields an empty string.
     */
    fun getImageUrl(item : Attachment): Any {
        val localPath = item.localPath
        val url = item.remoteUrl

        return if(!localPath.isNullOrEmpty() && File(localPath).exists()) {
            localPath
        } else if(url != null && url.isNotEmpty() && !url.contains("timestamp=0")) {
            val imagePath = "https://app.example/${url.substring(1)}"
            buildImageRemoteUrl(imagePath)
        } else {
            ""
        }
    }

    override fun bind(field: Field, fieldValue: FieldValue?, position: Int) {
        val context =  itemView.context

        textViewTitle.text = field.name

        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, fieldValue)

        // The no-image text shows for a null value or for an empty previewAttachments list.
        if(fieldValue == null || fieldValue.previewAttachments.isEmpty()) {
            containerPhotos.visibility = View.GONE
            textNoImage.visibility = View.VISIBLE
        } else {
            containerPhotos.visibility = View.VISIBLE
            textNoImage.visibility = View.GONE
        }

        // A null value leaves the container unfilled and hidden; a non-null value refills it even
        // when the value has no preview attachments.
        if(fieldValue == null) {
            containerPhotos.visibility = View.GONE
        } else {
            fillPhotoContainer(context, fieldValue)
        }

        // Both listeners capture this bind's field and value, so they are set again on every bind.
        binding.containerItemFormFillDetailPhotos.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            openImageScreen(field, fieldValue)
        }
        buttonAddPhotos.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            openImageScreen(field, fieldValue)
        }

        checkFillValidation(viewMandatory, field, fieldValue)
    }

    /**
     * Filled means attachmentsToShow is non-empty, which is a different list from the
     * previewAttachments used for the thumbnails.
     */
    private fun isFilled(fieldValue: FieldValue?): Boolean {
        return fieldValue?.attachmentsToShow?.isNotEmpty() ?: false
    }

    fun openImageScreen(field: Field, fieldValue: FieldValue?) {
        val context = binding.rootView.context
        val sharedPreferences = UiStoreSharedPreferences.instanceUserPreferences(context)
        UiStoreSharedPreferences(sharedPreferences).setIfFieldValueIsFilledBeforeOpenImageScreen(isFilled(fieldValue))

        // The default value is created only when none was bound; its job is not awaited, so
        // navigation goes ahead while the save runs.
        fieldValue ?: createDefaultFieldValue(field)

        // These are the arguments passed to the imageScreenFragment destination.
        val intent = Bundle().apply {
            putInt("work_id", workId)
            putInt("form_fill_id", formFillId)
            putInt("field_id", field.id.toInt())
            putString("field_name", field.name)
            putInt("account_id", accountId)
        }
        Navigation.findNavController(itemView).navigate(R.id.imageScreenFragment, intent)
    }
}
