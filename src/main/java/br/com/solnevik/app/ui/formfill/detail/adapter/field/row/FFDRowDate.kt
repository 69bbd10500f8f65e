/*
 * Shows one date field of a form as a single chip under its title. The user picks a new date
 * through a DatePickerDialog or clears the value after a confirmation dialog. bind resets the row
 * (title, empty label, chips, hidden clear button) and then starts a background permission check.
 * When that check finishes, on the main thread, it recolors the icon and may reveal the clear
 * button. Both the picker and the clear dialog write into the FieldValue given to bind and pass it
 * to delegateToAdapter with the field id and adapter position. checkCanEditJob keeps only the
 * latest check, so a rebind cancels the one before it.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.app.DatePickerDialog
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
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * accountId, workId and formFillId are used only to scope the permission check, and
 * delegateUpdateHeaderFormFill is invoked with false before the picker opens and when a clear is
 * confirmed.
 */
class FFDRowDate(
    itemView: View,
    private val fragmentManager: FragmentManager,
    val context: Context,
    val accountId: Int,
    val workId: Int,
    val formFillId: Int,
    val delegateToAdapter: (fieldId: Int, value: FieldValue, positionInAdapter: Int) -> Unit,
    private val delegateUpdateHeaderFormFill: (Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    /*
        Params from binding initialization
    */
    val binding = ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding.bind(itemView)
    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue = binding.textViewItemFormFillDetailEmptyValue
    private val chipGroup = binding.chipGroupItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val container = binding.containerFormFillDetailItemRowTextShowTextValue
    private val cleanFieldValue = binding.imageButtonFormFillDetailCleanRadio
    /**
     * Cancelled and replaced on every bind, so a recycled row does not receive the lock state
     * computed for the field it showed before.
     */
    private var checkCanEditJob: Job? = null


    /*
        Dialog to Ask if The user want to clean the value
    */
    private fun askDeleteFilledValue(
        field: Field,
        value: FieldValue?,
        positionInAdapter: Int
    ) {
        // The value must be non-null here. Its text is emptied only in the positive action,
        // which then passes it to the adapter.
        value!!
        val title = context.getString(R.string.ask_clean_value_filled_title)
        val msg = context.getString(R.string.ask_clean_value_filled_msg)
        val textPositive = context.getString(R.string.clean)
        val textNegative = context.getString(R.string.cancel)

        // Only the positive delegate changes anything; choosing the negative option leaves the
        // stored value and the adapter untouched.
        AlertSomethingWithButtonOptionDialog(
            title = title,
            msg = msg,
            delegate = { _ ->
                value.value = ""
                delegateUpdateHeaderFormFill.invoke(false)
                delegateToAdapter.invoke(field.id, value, positionInAdapter)
            },
            identifier = "askDeleteFillDialog",
            textPositive = textPositive,
            textNegative = textNegative
        ).show(fragmentManager, "askDeleteFillDialog")
    }

    /*
        Checks whether the field can be edited.
        Use case: UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate
    */
    private fun checkCanEditField(
        field: Field,
        value: FieldValue?
    ) = CoroutineScope(Job()).launch {

        // The scope gets a fresh Job and no dispatcher, so this call runs on Dispatchers.Default,
        // and nothing but checkCanEditJob can cancel it.
        val lockState = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
            accountId = accountId,
            workId = workId,
            formFillId = formFillId,
            fieldId = field.id,
            value = value
        )
        // Views may only be touched on the main thread, so the result is applied here after the
        // suspended check returns.
        withContext(Dispatchers.Main) {
            // Choose icon color:
            // If can save then give verde_solnevik
            // else give orange_prod
            if (lockState.canSave) {
                binding.imageView16.setColorFilter(
                    binding.rootView.context.getColor(R.color.verde_solnevik),
                    PorterDuff.Mode.SRC_IN
                )
            } else {
                binding.imageView16.setColorFilter(
                    binding.rootView.context.getColor(R.color.orange_prod),
                    PorterDuff.Mode.SRC_IN
                )
            }

            // Just go show the button X if permission to set value
            // and the field is filled
            showButtonCleanFilled((value?.value?.isNotEmpty() ?: false) && lockState.canSave)
        }
    }

    /**
     * bind calls this with false, and the permission check may later call it with true, so the
     * button can appear only after the check finishes.
     */
    fun showButtonCleanFilled(need: Boolean) {
        cleanFieldValue.visibility = if (need) View.VISIBLE else View.GONE
    }


    private fun showEmptyLabel(show: Boolean) {
        textViewEmptyValue.visibility = if (show) View.VISIBLE else View.GONE
    }


    override fun bind(field: Field, value: FieldValue?, position: Int) {
        textViewTitle.text = field.name
        // If value is null or empty
        textViewEmptyValue.text = "".defaultDisplayOfStringEmpty()

        // Check Field permission to edit
        checkCanEditJob?.cancel()
        // Started before the synchronous view setup below, so the check's result may arrive after
        // bind has already hidden the clear button.
        checkCanEditJob = checkCanEditField(
            field = field,
            value = value
        )

        // The check short-circuits: a null value or null text gives true before the !! is reached.
        // Text "" also shows the empty label.
        val needShowLabelEmpty = value?.value == null || value.value!!.isEmpty()
        showEmptyLabel(needShowLabelEmpty)

        showButtonCleanFilled(false)
        // Removes the chip a recycled row may still hold from its previous field, because
        // fillChipWithValue runs only when text is present.
        chipGroup.removeAllViews()
        if (value?.value != null) {
            fillChipWithValue(value.value!!)
        }

        container.setOnClickListener {
            delegateUpdateHeaderFormFill.invoke(false)
            // When the field has no value yet, a new FieldValue is created for each click, and the
            // picker writes the chosen date into it.
            val newValue = value ?: FieldValue()
            newValue.name = field.name
            showDatePicker(field, newValue, position)
        }

        cleanFieldValue.setOnClickListener {
            askDeleteFilledValue(
                field = field,
                value = value,
                positionInAdapter = position
            )
        }

        checkFillValidation(
            viewMandatory = viewMandatory,
            field = field,
            value = value
        )
    }

    /**
     * Clears the group again before adding, so calling this more than once still leaves a single
     * chip.
     */
    fun fillChipWithValue(value: String) {
        val date = FormatterToShow.getFormattedDateFromStringToDateAndHour(
            value
        )
        // If the text cannot be parsed as a date, no chip is added; bind has already cleared the
        // group.
        if (date != null) {
            val strDate = FormatterToShow.getFormattedDateToString(date)
            chipGroup.removeAllViews()
            chipGroup.addView(
                FormFillChip.makeRowChip(
                    context = context,
                    text = strDate!!
                )
            )
        }
    }

    fun showDatePicker(field: Field, value: FieldValue, position: Int) {
        // The calendar starts at the current time, so the dialog always opens on today rather than
        // on the stored date. The listener later overwrites this same instance.
        val cal = Calendar.getInstance()

        // DatePickerDialog gives a zero-based month, as Calendar expects, so it is set directly;
        // picking 5 March gives monthOfYear 2.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            // The time fields are zeroed so the stored value is midnight of the chosen day in the
            // default time zone, not the moment of picking.
            cal.set(Calendar.HOUR_OF_DAY, 0)
            cal.set(Calendar.MINUTE, 0)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val date = cal.time

            // The new text is given to the adapter and not drawn here; the chip only changes when
            // the row is bound again.
            value.value = FormatterToShow.dateToStringForSync(date)
            delegateToAdapter.invoke(
                field.id,
                value,
                position
            )
        }

        // Show Date picker
        DatePickerDialog(
            context,
            dateSetListener,
            // set DatePickerDialog to point to the current date when it opens
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }
}
