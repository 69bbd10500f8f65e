/*
 * A list row that shows a date-time field value as one chip and lets the user set a new value
 * through a date dialog followed by a time dialog. Each bind resets the row: it cancels the
 * previous permission check, starts a new one, shows either the empty label or a chip, and wires
 * the click listeners. The chosen date and time build up in a shared calendar, and the time dialog
 * writes the result into the FieldValue and passes it to the adapter callback. Clearing a value
 * needs confirmation in a dialog and is reported through the same callback with a blank value.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.graphics.PorterDuff
import android.view.View
import androidx.fragment.app.FragmentManager
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding
import br.com.solnevik.app.ui.component.FormFillChip
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.app.util.AndroidUtils
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowDateTime(
    itemView: View,
    val fragmentManager: FragmentManager,
    val context: Context,
    val accountId: Int,
    val workId: Int,
    val formFillId: Int,
    private val delegateToAdapter: (fieldId: Int, fieldValue: FieldValue, positionInAdapter: Int) -> Unit,
    private val delegateUpdateHeaderFormFill: (isToSaveReport: Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    private val binding = ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding.bind(itemView)

    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue = binding.textViewItemFormFillDetailEmptyValue
    private val chipGroup = binding.chipGroupItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val container = binding.containerFormFillDetailItemRowTextShowTextValue
    private val cleanFieldValue = binding.imageButtonFormFillDetailCleanRadio

    /**
     * Shared by both pickers: the date dialog sets year, month and day, then the time dialog sets
     * hour, minute and second, so one value is complete only after both dialogs, in that order.
     */
    private lateinit var _calendar: Calendar

    /**
     * Keeps the check started by the last bind, so a recycled row can cancel it before its late
     * result tints the icon or toggles the clean button for a different item.
     */
    private var checkCanEditJob: Job? = null
    
    override fun bind(field: Field, fieldValue: FieldValue?, positionInAdapter: Int) {
        // A new calendar on each bind means the pickers open at the current date and time, not at
        // the stored value.
        this._calendar = Calendar.getInstance()
        textViewTitle.text = field.name
        textViewEmptyValue.text = "".defaultDisplayOfStringEmpty()

        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, fieldValue)
        showEmptyLabel(fieldValue?.value.isNullOrEmpty())
        // The clean button starts hidden and is shown only by the async check, once it confirms a
        // non-empty value and save permission.
        showButtonCleanFilled(false)
        chipGroup.removeAllViews()
        fieldValue?.value?.let {
            fillChipWithValue(it)
        }

        container.setOnClickListener {
            delegateUpdateHeaderFormFill.invoke(false)
            AndroidUtils.hideKeyboard(context, binding.root)
            // With no stored value, each click makes a new FieldValue, which carries the field
            // name into the callback.
            val value = fieldValue ?: FieldValue()
            value.name = field.name
            showDatePicker(field, value, positionInAdapter)
        }

        cleanFieldValue.setOnClickListener {
            // The button only becomes visible when fieldValue has a non-empty value, so fieldValue
            // is non-null whenever this runs.
            askDeleteFilledValue(field, fieldValue!!, positionInAdapter)
        }

        checkFillValidation(viewMandatory, field, fieldValue)
    }

    // Checks the edit permission in the background, then tints the icon and shows the clean button on the main thread
    private fun checkCanEditField(field: Field, fieldValue: FieldValue?): Job {
        // No dispatcher is given, so the permission check runs on Dispatchers.Default in a new
        // scope; checkCanEditJob is its only handle for cancellation.
        val job = CoroutineScope(Job()).launch {
            val canEdit = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId,
                workId,
                formFillId,
                field.id,
                fieldValue
            )

            withContext(Dispatchers.Main) {
                if (canEdit.canSave) {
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
                // For example, an empty value with canSave true keeps the button hidden, and a
                // filled value with canSave false also hides it.
                showButtonCleanFilled(!fieldValue?.value.isNullOrEmpty() && canEdit.canSave)
            }
        }
        return job
    }

    private fun fillChipWithValue(value: String) {
        // If parsing returns null, no chip is added and the group stays empty.
        val date = FormatterToShow.getFormattedDateFromStringToDateAndHour(value)
        if (date != null) {
            val formattedDate = FormatterToShow.getFormattedDateAndHourTextToString(date)
            // bind has already cleared the group, so a value that cannot be parsed shows no
            // chip.
            chipGroup.removeAllViews()
            chipGroup.addView(FormFillChip.makeRowChip(context, formattedDate))
        }
    }

    private fun showDatePicker(field: Field, fieldValue: FieldValue, positionInAdapter: Int) {
        DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                _calendar.set(Calendar.YEAR, year)
                // The date dialog's month is zero-based, the same as Calendar.MONTH, so it is
                // stored unchanged.
                _calendar.set(Calendar.MONTH, month)
                _calendar.set(Calendar.DATE, dayOfMonth)
                _calendar.set(Calendar.MILLISECOND, 0)
                showTimePicker(field, fieldValue, positionInAdapter)
            },
            _calendar.get(Calendar.YEAR),
            _calendar.get(Calendar.MONTH),
            _calendar.get(Calendar.DATE)
        ).show()
    }

    fun showTimePicker(
        field: Field,
        fieldValue: FieldValue,
        positionInAdapter: Int
    ) {
        // The last argument, true, shows the picker in 24-hour format.
        TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                _calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                _calendar.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed so the stored value is exactly the chosen
                // minute, with no leftover from the time of the bind.
                _calendar.set(Calendar.SECOND, 0)
                _calendar.set(Calendar.MILLISECOND, 0)
                // The value is formatted for sync, not for display; fillChipWithValue parses it
                // back into a chip when the row is bound again.
                fieldValue.value = FormatterToShow.dateToStringForSync(_calendar.time)
                // The adapter receives the same FieldValue object, which may be the new one
                // created on click.
                delegateToAdapter(field.id, fieldValue, positionInAdapter)
            },
            _calendar.get(Calendar.HOUR_OF_DAY),
            _calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    private fun showEmptyLabel(value: Boolean) {
        textViewEmptyValue.visibility = if (value) View.VISIBLE else View.GONE
    }

    private fun askDeleteFilledValue(
        field: Field,
        value: FieldValue,
        positionInAdapter: Int
    ) {
        // The value is blanked only on confirmation. Confirming sends this same object to the
        // adapter and refreshes the header without saving the report.
        val delegate: (String) -> Unit = {
            value.value = ""
            delegateUpdateHeaderFormFill(false)
            delegateToAdapter(field.id, value, positionInAdapter)
        }

        // Title, message and button labels come from resources, so the dialog follows the app's
        // locale.
        val title = context.getString(R.string.ask_clean_value_filled_title)
        val msg = context.getString(R.string.ask_clean_value_filled_msg)
        val positiveText = context.getString(R.string.clean)
        val negativeText = context.getString(R.string.cancel)
        // The same tag is given to the dialog and to show, so the fragment manager registers it
        // under that name.
        AlertSomethingWithButtonOptionDialog(
            title, msg, delegate, "askDeleteFillDialog",
            positiveText, negativeText
        ).show(fragmentManager, "askDeleteFillDialog")
    }

    private fun showButtonCleanFilled(show: Boolean) {
        // GONE takes the button out of the layout entirely, so the row's width changes between
        // edit-allowed and locked states.
        cleanFieldValue.visibility = if (show) View.VISIBLE else View.GONE
    }
}
