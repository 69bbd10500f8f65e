/*
 * A list row that shows a form field's options as a column of checkboxes and reports edits as one
 * comma-joined string of the checked labels. bind rebuilds the checkboxes through makeListOptions,
 * starts a background permission check, marks further matches with fillWithOptions and refreshes
 * the mandatory marker. Each checkbox change runs the onChange closure, which builds the string
 * and hands it to callSaveFieldValue, and that calls the two delegate callbacks. canAddOrEdit is
 * shared between the permission job and changeColorCheckBoxByPermission, so a checkbox's tint
 * depends on whether the job had finished when it was colored.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.CheckBox

import androidx.core.view.children

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowMultiSelectorBinding
import br.com.solnevik.app.ui.component.FormFillCheckbox
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowMultiSelector(
    itemView: View,
    val context: Context,
    private val accountId: Int,
    private val workId: Int,
    private val formFillId: Int,
    val delegateToAdapter: (
        positionAdapter: Int,
        fieldValue: FieldValue,
        positionRecycler: Int
    ) -> Unit,
    val delegateUpdateHeaderFormFill: (hasZeroIncomplete: Boolean) -> Unit
) :
    FFDRowBase(itemView), FFDRowBaseInterface {

    private val binding: ItemFormFillDetailRowMultiSelectorBinding =
        ItemFormFillDetailRowMultiSelectorBinding.bind(itemView)
    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val containerCheckBox = binding.containerItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private var canAddOrEdit = true
    /**
     * Holds the latest permission check so that a rebind can cancel it before starting a new one.
     */
    private var checkCanEditJob: Job? = null

    private fun checkCanEditField(field: Field, value: FieldValue?): Job {
        // The scope has no dispatcher, so the check runs on Dispatchers.Default. It is not tied to
        // the view's lifecycle, and the stored Job is the only handle that can cancel it.
        return CoroutineScope(Job()).launch {
            val reportSave = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId = accountId,
                workId = workId,
                formFillId = formFillId,
                fieldId = field.id.toInt(),
                value = value
            )

            // Until this completes, canAddOrEdit keeps the true that bind sets, which is what
            // makeListOptions uses for the initial tint.
            canAddOrEdit = reportSave.canSave

            // Recolor the checkboxes on the main thread when editing is not allowed
            withContext(Dispatchers.Main) {
                // Only a denial recolors the checkboxes. A permitted result leaves the tint from
                // makeListOptions unchanged, because canAddOrEdit was already true when that tint
                // was applied.
                if (!canAddOrEdit) {
                    binding.containerItemFormFillDetail.children.forEach { view ->
                        if (view is CheckBox) {
                            changeColorCheckBoxByPermission(view)
                        }
                    }
                }
            }
        }
    }

    override fun bind(field: Field, value: FieldValue?, position: Int) {
        textViewTitle.text = field.name
        // Reset before makeListOptions runs, so a denial left over from an earlier bind does not
        // tint this field's fresh checkboxes.
        canAddOrEdit = true
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value)
        // Reads every checkbox in container order when any one changes. For example, with A and C
        // checked, the loop yields "A,C," and the trim gives "A,C". With nothing checked, the
        // saved value is an empty string.
        val onChange = {
            val allChecked: String = run {
                var names = ""

                for (checkboxChild in containerCheckBox.children) {
                    if (checkboxChild is CheckBox) {
                        if (checkboxChild.isChecked) {
                            names += "${checkboxChild.text},"
                        }
                    }
                }
                names
            }

            // Drop the trailing separator
            val allCheckedAdjusted = if (allChecked.isNotEmpty() && allChecked.last() == ',')
                allChecked.subSequence(0, allChecked.length - 1).toString()
            else allChecked

            callSaveFieldValue(
                value = allCheckedAdjusted,
                field = field,
                fieldValue = value,
                position = position
            )
        }

        makeListOptions(
            options = field.fieldOptions.toList(),
            fieldValueOptionsNames = value?.value,
            onChange = onChange
        )

        // Goes after makeListOptions because fillWithOptions finds checkboxes by index. It only
        // adds checks and never clears one.
        value?.let {
            fillWithOptions(field, it)
        }

        checkFillValidation(
            viewMandatory = viewMandatory,
            field = field,
            value = value
        )
    }

    /**
     * Mutates the FieldValue passed to bind when there is one, so later changes in the same bind
     * reuse that same object.
     */
    private fun callSaveFieldValue(
        value: String,
        field: Field,
        fieldValue: FieldValue?,
        position: Int
    ) {
        // With no stored value, a new FieldValue is created and only its value and name are set
        // here.
        val updatedFieldValue = fieldValue ?: FieldValue()
        updatedFieldValue.value = value
        updatedFieldValue.name = field.name

        checkFillValidation(
            viewMandatory = viewMandatory,
            field = field,
            value = updatedFieldValue
        )

        // Every edit notifies the header with false, whatever the field's completeness.
        delegateUpdateHeaderFormFill(false)

        // The field id is passed as the first argument and the bind position as the third.
        delegateToAdapter(
            field.id.toInt(),
            updatedFieldValue,
            position
        )
    }

    /**
     * Reads canAddOrEdit at call time, so the color reflects whatever the permission job has set
     * by then.
     */
    private fun changeColorCheckBoxByPermission(checkbox: CheckBox) {
        if (canAddOrEdit) {
            checkbox.buttonTintList = ColorStateList.valueOf(
                binding.rootView.resources.getColor(
                    R.color.verde_solnevik,
                    null
                )
            )
        } else {
            checkbox.buttonTintList = ColorStateList.valueOf(
                binding.rootView.resources.getColor(
                    R.color.orange_prod,
                    null
                )
            )
        }
    }

    private fun fillWithOptions(field: Field, fieldValue: FieldValue) {
        // Checks an option only when its name equals the whole stored value, so a stored value
        // holding several names matches nothing here.
        field.fieldOptions.forEachIndexed { index, fieldOption ->
            if (fieldOption.name == fieldValue.value) {
                containerCheckBox.getChildAt(index)?.also { checkbox ->
                    if (checkbox is CheckBox) {
                        checkbox.isChecked = true
                    }
                }
            }
        }
    }

    private fun makeListOptions(
        options: List<FieldOption>,
        fieldValueOptionsNames: String?,
        onChange: () -> Unit
    ) {
        // Clears checkboxes from earlier binds so the children line up one-to-one, in order, with
        // the options. fillWithOptions depends on that order.
        containerCheckBox.removeAllViews()

        options.forEach {
            val currentCheckbox = FormFillCheckbox.makeRowCheckbox(
                context,
                it.name,
                it.id.toInt(),
                onChange
            )

            changeColorCheckBoxByPermission(currentCheckbox)
            // A null stored value leaves every checkbox in the state makeRowCheckbox gives it.
            if (fieldValueOptionsNames != null) {
                currentCheckbox.isChecked = FormFillCheckbox.hasOptionNameInFieldValue(
                    fieldValueOptionsNames,
                    it.name
                )
            }

            containerCheckBox.addView(currentCheckbox)
        }
    }
}
