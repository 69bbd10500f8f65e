/*
 * Binds one form-field row that shows a single text value as a chip, with a tinted icon, a
 * mandatory marker and a clear button. Each bind resets the recycled views from the given Field
 * and FieldValue. It then starts a background permission check whose result tints the icon on the
 * main thread, and wires two listeners. Tapping the row hands the field and its bound value to
 * delegateOpenAnotherScreen. The clear button asks for confirmation and then passes an emptied
 * value and the adapter position to delegate. Both paths first call
 * delegateUpdateHeaderFormFill(false).
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding
import br.com.solnevik.app.ui.component.FormFillChip
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import com.google.android.material.chip.ChipGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowBarcode(
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val accountId: Int,
    private val workId: Int,
    private val formFillId: Int,
    private val delegate: (fieldId: Int, fieldValueChanged: FieldValue, positionInAdapter: Int) -> Unit,
    private val delegateOpenAnotherScreen: (field: Field, value: FieldValue?) -> Unit,
    private val delegateUpdateHeaderFormFill: (isLoading: Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    private val binding = ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding.bind(itemView)
    private val textViewTitle: TextView = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue: TextView = binding.textViewItemFormFillDetailEmptyValue
    private val chipGroup: ChipGroup = binding.chipGroupItemFormFillDetail
    private val viewMandatory: FrameLayout = binding.viewFormFillDetailRowMandatory
    private val container: ConstraintLayout = binding.containerFormFillDetailItemRowTextShowTextValue
    private val cleanFieldValue: ImageButton = binding.imageButtonFormFillDetailCleanRadio
    /**
     * Holds the permission check started by the latest bind, so the next bind can cancel it.
     */
    private var checkCanEditJob: Job? = null

    /**
     * A true argument hides the button. bind passes whether the value is null or empty, so the
     * button shows only when there is something to clear; for example, value "ABC" gives false and
     * the button becomes VISIBLE.
     */
    private fun showButtonCleanFilled(show: Boolean) {
        cleanFieldValue.visibility = if (show) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun bind(field: Field, value: FieldValue?, positionInAdapter: Int) {
        textViewTitle.text = field.name

        // A recycled holder may still have a check running for the field it showed before.
        // Cancelling it keeps that older result from overwriting the tint for this field.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value)
        // Both calls use the same null-or-empty test, so exactly one of the empty label and the
        // clear button is visible.
        showEmptyLabel(value?.value.isNullOrEmpty())
        showButtonCleanFilled((value?.value.isNullOrEmpty()))
        // Chips from the previous binding are removed first, or they would pile up on reuse. At
        // most one chip is added, and only for a non-empty value.
        chipGroup.removeAllViews()
        value?.value?.let { s ->
            if (s.isNotEmpty()) {
                chipGroup.addView(FormFillChip.makeRowChip(context, s))
            }
        }

        // The listener captures this bind's field and value, and a later bind replaces it rather
        // than adding a second one.
        container.setOnClickListener {
            delegateUpdateHeaderFormFill(false)
            delegateOpenAnotherScreen(field, value)
        }

        cleanFieldValue.setOnClickListener {
            askDeleteFilledValue(field, value, positionInAdapter)
        }

        checkFillValidation(viewMandatory, field, value)
    }

    // Tints the row icon green when the value may be saved, orange otherwise
    private fun checkCanEditField(field: Field, value: FieldValue?): Job =
        CoroutineScope(Job()).launch {
            // launch is given no dispatcher here, so the check runs on Dispatchers.Default. The
            // views are touched only after switching to Main below.
            val canUpdates = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId,
                workId,
                formFillId,
                field.id,
                value
            )
            withContext(Dispatchers.Main) {
                if (canUpdates.canSave) {
                    binding.imageView16.setColorFilter(
                        binding.root.context.getColor(R.color.verde_solnevik),
                        PorterDuff.Mode.SRC_IN
                    )
                } else {
                    binding.imageView16.setColorFilter(
                        binding.root.context.getColor(R.color.orange_prod),
                        PorterDuff.Mode.SRC_IN
                    )
                }
            }
        }

    private fun showEmptyLabel(isEmpty: Boolean) {
        textViewEmptyValue.visibility = if (isEmpty) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    private fun askDeleteFilledValue(
        field: Field,
        value: FieldValue?,
        positionInAdapter: Int
    ) {
        // Clearing is prepared on value?.copy(), or on a new FieldValue named after the field when
        // there is no value. Nothing is sent until the user confirms.
        val auxFieldValue = value?.copy() ?: FieldValue().also { it.name = field.name }
        auxFieldValue.value = ""

        val title = context.getString(R.string.ask_clean_value_filled_title)
        val msg = context.getString(R.string.ask_clean_value_filled_msg)
        val positiveButton = context.getString(R.string.clean)
        val negativeButton = context.getString(R.string.cancel)

        AlertSomethingWithButtonOptionDialog(
            title,
            msg,
            { _: String ->
                delegateUpdateHeaderFormFill(false)
                // Sends the emptied value together with the position captured at bind time. The
                // dialog's String argument is ignored.
                delegate(field.id, auxFieldValue, positionInAdapter)
            },
            "askDeleteFillDialog",
            positiveButton,
            negativeButton
        ).show(fragmentManager, "askDeleteFillDialog")
    }
}
