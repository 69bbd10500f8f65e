/*
 * Renders one checklist field row in the form-fill detail list: the title, a mandatory marker,
 * option buttons, a note, photo previews and add-note/add-photo actions. bind resets the recycled
 * row, starts a background permission check that recolors the controls when it finishes, and then
 * builds the option buttons. Taps on inline options send an updated FieldValue to the adapter
 * through delegateToAdapter. The other taps store a flag in shared preferences and navigate to the
 * checklist screen with a bundle that says which section to open. Every click handler first calls
 * the header callback with false.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.view.children
import androidx.navigation.Navigation

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowChecklistBinding
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.ui.component.FormFillButton
import br.com.solnevik.app.ui.component.FormFillPhotoPreview
import br.com.solnevik.app.usecase.CreateOrUpdateFieldValueInFormFillUseCase
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import com.google.android.material.button.MaterialButton

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * delegateToAdapter receives the field id, the updated FieldValue and the adapter position; the
 * adapter, not this row, decides how the new value is saved.
 */
class FFDRowChecklist(
    itemView: View,
    private val context: Context,
    private val accountId: Int,
    private val workId: Int,
    private val formFillId: Int,
    private val delegateToAdapter: (Int, FieldValue, Int) -> Unit,
    private val formFillsLocalRepository: FormFillsLocalRepository,
    private val delegateUpdateHeaderFormFill: ((Boolean) -> Unit)
) : FFDRowBase(itemView), FFDRowBaseInterface {


    private val binding = ItemFormFillDetailRowChecklistBinding.bind(itemView)

    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val textNote = binding.textViewFormFillDetailNotes
    private val containerOptions = binding.containerItemFormFillDetailOptions
    private val containerPhotos = binding.containerItemFormFillDetailPhotos
    private val containerActions = binding.containerItemFormFillDetailActions
    private val buttonAddNote = binding.buttonItemFormFillDetailAddNote
    private val buttonAddPhoto = binding.buttonItemFormFillDetailAddPhoto

    /**
     * Set to true when the bound value matches an inline option, or when more than four options
     * exist and any value is present.
     */
    private var hasFilled = false
    /**
     * Holds the running permission check; bind cancels it so a check started for an earlier field
     * does not keep running for this reused row.
     */
    private var checkCanEditJob: Job? = null

    override fun bind(field: Field, fieldValue: FieldValue?, position: Int) {
        // Rows are recycled, so option buttons from the previous bind must be removed before new
        // ones are added.
        containerOptions.removeAllViews()
        // Starts editable; the permission coroutine may later set this to false and recolor the
        // row.
        canAddOrEdit = true
        this.textViewTitle.text = field.name
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, fieldValue)
        // The actions, note and photos appear only once an option is chosen; a value of "" hides
        // all three even when notes or photos exist.
        if(fieldValue?.value.isNullOrEmpty()) {
            showButtonsAddNoteAddPhoto(false)
            showTextNote(false)
            showContainerPreviewPhotos(false)
        }else{
            // Inside this branch the value is non-empty, so the actions container is always shown
            // here.
            showButtonsAddNoteAddPhoto(fieldValue?.value.isNullOrEmpty().not())
            showTextNote(fieldValue?.notes.isNullOrEmpty().not())
            showContainerPreviewPhotos(fieldValue?.previewAttachments.isNullOrEmpty().not())
        }
        addButtonOptions(context, field, fieldValue, position)
        if (fieldValue?.notes.isNullOrEmpty().not()) {
            textNote.text = fieldValue?.notes
        }
        // With a null value the photo container is not rebuilt, but the block above has already
        // hidden it.
        if(fieldValue != null) {
            fillPhotoContainer(context, fieldValue)
        }
        // isFilled is computed from the value bound now, not from any later change made through
        // the inline buttons.
        buttonAddNote.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            openChecklistScreen(field, "open_in_notes", isFilled(fieldValue))
        }
        buttonAddPhoto.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            openChecklistScreen(
                field,
                "open_in_photos",
                isFilled(fieldValue),
                "add_photos"
            )
        }
        containerPhotos.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            openChecklistScreen(
                field,
                "open_in_photos",
                isFilled(fieldValue)
            )
        }

        checkFillValidation(
            viewMandatory,
            field,
            fieldValue
        )
    }

    // Up to four options are shown inline; more options open the checklist screen instead
    private fun addButtonOptions(
        context: Context,
        field: Field,
        fieldValue: FieldValue?,
        position: Int
    ) {
        // For example, three options give three inline buttons, while six options give one button
        // titled with the current value or the open_checklist string.
        val optionsSize = field.fieldOptions.size
        if (optionsSize <= 4) {
            field.fieldOptions.forEach { option ->
                val isItemSelected = fieldValue?.value == option.name
                val view =
                    FormFillButton.makeRowButton(context, option.name, isItemSelected)
                // This has an effect only if the background check has already set canAddOrEdit to
                // false; otherwise the coroutine recolors the buttons when it finishes.
                changeColorCheckBoxByPermission(view, isItemSelected)
                if (isItemSelected) {
                    hasFilled = true
                }
                view.setOnClickListener {
                    // Tapping the selected option again clears the value
                    val fieldValue = (fieldValue ?: FieldValue()).apply {
                        this.name = field.name
                        // This reads the outer parameter; its value is still the old one here,
                        // because only name has been set so far.
                        if (fieldValue?.value == option.name) {
                            this.value = ""
                        } else {
                            this.value = option.name
                        }
                    }
                    delegateUpdateHeaderFormFill(false)
                    delegateToAdapter(field.id, fieldValue, position)
                }
                containerOptions.addView(view)
            }
        } else {
            var titleButton = context.resources.getString(R.string.open_checklist)
            var hasCamView = false
            if (fieldValue?.value.isNullOrEmpty().not()) {
                hasCamView = true
                // Both !! are covered by the non-empty check just above.
                titleButton = fieldValue!!.value!!
                hasFilled = true
            }
            // hasCamView draws the single button in its selected style whenever a value exists.
            val view = FormFillButton.makeRowButton(context, titleButton, hasCamView)
            view.setOnClickListener {
                delegateUpdateHeaderFormFill(false)
                openChecklistOptions(
                    field,
                    fieldValue
                )
            }
            containerOptions.addView(view)
        }
    }

    /**
     * Changes nothing while the row is editable. When it is read-only, the selected button gets
     * white text on orange, and the others get orange text and an orange stroke.
     */
    private fun changeColorCheckBoxByPermission(view: MaterialButton, isItemSelected: Boolean) {
        if(canAddOrEdit == false){
            if(isItemSelected){
                view.setTextColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.white,null)))
                view.backgroundTintList = ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null))
            }else {
                view.setTextColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null)))
                view.setStrokeColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null)))            }
        }
    }

    /**
     * Written from the background coroutine and read on the main thread while the buttons are
     * built.
     */
    private var canAddOrEdit: Boolean = true

    // Checks the user's permission to edit this field and recolors the row accordingly
    private fun checkCanEditField(field: Field, fieldValue: FieldValue?): Job {
        // A CoroutineScope with no dispatcher runs on Dispatchers.Default and is not tied to the
        // view, so the returned Job is the only handle that can cancel it.
        return CoroutineScope(Job()).launch {
            val response = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId, workId, formFillId, field.id.toInt(),fieldValue)
            canAddOrEdit = response.canSave

            // Views may only be touched on the main thread, so the recoloring switches there.
            withContext(Dispatchers.Main) {
                if(canAddOrEdit == false){
                    binding.buttonItemFormFillDetailAddPhoto.setTextColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null)))
                    binding.buttonItemFormFillDetailAddNote.setTextColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null)))
                    binding.buttonItemFormFillDetailAddPhoto.iconTint = ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null))
                    binding.buttonItemFormFillDetailAddNote.iconTint = ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.orange_prod,null))
                    containerOptions.children.forEach {
                        if(it is MaterialButton) {
                            // The button text is compared with the value; the single over-four
                            // button shows the value as its text, so it counts as selected
                            // whenever a value exists.
                            val isItemSelected = it.text == fieldValue?.value
                            changeColorCheckBoxByPermission(it, isItemSelected)
                        }
                    }
                }
                else{
                    // The editable branch puts the action colors back to green, because a recycled
                    // row may still carry orange from its last bind; option buttons keep the
                    // colors they were built with.
                    binding.buttonItemFormFillDetailAddPhoto.setTextColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.verde_solnevik,null)))
                    binding.buttonItemFormFillDetailAddNote.setTextColor(ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.verde_solnevik,null)))
                    binding.buttonItemFormFillDetailAddPhoto.iconTint = ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.verde_solnevik,null))
                    binding.buttonItemFormFillDetailAddNote.iconTint = ColorStateList.valueOf(binding.rootView.resources.getColor(R.color.verde_solnevik,null))
                }
            }
        }
    }

    /**
     * Saves an empty FieldValue named after the field into the stored form fill on the IO
     * dispatcher; callers do not wait for the returned Job.
     */
    private fun createDefaultFieldValue(field: Field): Job {
        return CoroutineScope(Job()).launch {
            val fieldValue = FieldValue().apply {
                name = field.name
            }

            withContext(Dispatchers.IO) {
                val formFill = formFillsLocalRepository.findFormFillModel(formFillId)
                // The !! throws inside the coroutine if no form fill is stored for formFillId.
                CreateOrUpdateFieldValueInFormFillUseCase.createOrUpdate(fieldValue, formFill!!)
            }
        }
    }

    // Filled means a chosen option plus at least a photo or a note
    private fun isFilled(fieldValue: FieldValue?): Boolean {
        // A value "Yes" with one note gives true, while "Yes" with no note and no
        // attachmentsToShow gives false. Photos are checked through attachmentsToShow, not
        // previewAttachments.
        return (fieldValue?.value.isNullOrEmpty().not() &&
                (fieldValue?.attachmentsToShow.isNullOrEmpty().not() || fieldValue?.notes.isNullOrEmpty().not()))
    }

    private fun openChecklistOptions(
        field: Field,
        fieldValue: FieldValue?
    ) {
        // Only a missing value creates a default one; navigation goes ahead right away in both
        // cases.
        if (fieldValue == null) {
            createDefaultFieldValue(field)
        }
        openChecklistScreen(field, "open_in_option", isFilled(fieldValue))
    }

    private fun fillPhotoContainer(context: Context, fieldValue: FieldValue) {
        containerPhotos.removeAllViews()
        // Indexes below FieldValue.SHOW_IN_PREVIEW - 1 get a plain preview; every later index gets
        // a preview that also shows countPhotoBeyondPreview.
        fieldValue.previewAttachments.forEachIndexed { index, attachment ->
            val fullUrl = if (!attachment.localPath.isNullOrEmpty()) {
                attachment.localPath
            } else {
                attachment.getUrl("medium")
            }
            // The last preview slot shows how many photos are left out
            if (index < FieldValue.SHOW_IN_PREVIEW - 1) {
                containerPhotos.addView(
                    FormFillPhotoPreview.makeImagePreview(
                        context,
                        attachment.id,
                        fullUrl
                    )
                )
            } else {
                val countPhotoBeyondPreview = fieldValue.countPhotoBeyondPreview()
                containerPhotos.addView(
                    FormFillPhotoPreview.makeImageWithMoreItems(
                        context,
                        attachment.id,
                        fullUrl,
                        countPhotoBeyondPreview
                    )
                )
            }
        }
    }

    private fun openChecklistScreen(
        field: Field,
        openId: String,
        imageFilled: Boolean,
        addPhotosId: String? = null
    ) {

        // The filled flag is stored before navigating, so the checklist screen can read the state
        // the value had when this row was tapped.
        val preferences = UiStoreSharedPreferences.instanceUserPreferences(binding.rootView.context)
        UiStoreSharedPreferences(preferences)
            .setIfFieldValueIsFilledBeforeOpenImageScreen(imageFilled)

        val bundle = Bundle()
        bundle.putInt("work_id", workId)
        bundle.putInt("form_fill_id", formFillId)
        bundle.putInt("field_id", field.id.toInt())
        bundle.putString("field_name", field.name)

        // openId is used as a bundle key, so "open_in_photos" becomes open_in_photos=true.
        // "add_photos" is added whenever addPhotosId is non-null, whatever its text.
        bundle.putBoolean(openId, true)
        if (addPhotosId != null) {
            bundle.putBoolean("add_photos", true)
        }

        // findNavController needs itemView to be attached inside a navigation host.
        val controller = Navigation.findNavController(itemView)
        controller.navigate(R.id.checklistScreenFragment, bundle)
    }

    private fun showTextNote(isShow: Boolean) {
        // GONE removes the view from the layout instead of leaving blank space.
        textNote.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showContainerPreviewPhotos(isShow: Boolean) {
        containerPhotos.visibility = if (isShow) View.VISIBLE else View.GONE
    }

    private fun showButtonsAddNoteAddPhoto(isShow: Boolean) {
        containerActions.visibility = if (isShow) View.VISIBLE else View.GONE
    }

}
