/*
 * Shows a time field as a chip, lets the user pick a new time in a TimePickerDialog, and offers a
 * clear button behind a confirmation dialog. bind resets the row, then starts a background
 * permission check. That check recolors an icon and decides whether the clear button appears. bind
 * then wires the click handlers. Both the picker and the clear path write into a FieldValue and
 * hand it to delegateToAdapter with the field id and adapter position. The header callback is
 * called with false before either dialog opens.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.app.TimePickerDialog
import android.content.Context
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

class FFDRowTime(
    itemView: View,
    private val fragmentManager: FragmentManager,
    private val context: Context,
    private val accountId: Int,
    private val workId: Int,
    private val formFillId: Int,
    private val delegateToAdapter: (
        fieldId: Int,
        fieldValue: FieldValue, positionInAdapter: Int
    ) -> Unit,
    private val delegateUpdateHeaderFormFill: (needToLockScreen: Boolean) -> Unit
) :
    FFDRowBase(itemView), FFDRowBaseInterface {

    /**
     * The binding is made once per holder, and the views cached below are reused on every rebind.
     */
    private val binding = ItemFormFillDetailRowOnlyShowTextValueWithHighlightBinding.bind(itemView)

    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val textViewEmptyValue = binding.textViewItemFormFillDetailEmptyValue
    private val chipGroup = binding.chipGroupItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val container = binding.containerFormFillDetailItemRowTextShowTextValue
    private val cleanFieldValue = binding.imageButtonFormFillDetailCleanRadio
    /**
     * Keeps the check started by the latest bind so that the next bind can cancel it before
     * starting another.
     */
    private var checkCanEditJob: Job? = null

    private fun askDeleteFilledValue(field: Field, auxFieldValue: FieldValue?, positionInAdapter: Int) {
        // The shared value object is emptied only when the user accepts. onAccept then forwards
        // that emptied object to the adapter. A null value throws on accept.
        val onAccept: (selectedOption: String) -> Unit = {
            auxFieldValue!!.value = ""
            delegateToAdapter.invoke(field.id, auxFieldValue, positionInAdapter)
        }
        // Caixa popup para confirmação de limpar campo de hora
        AlertSomethingWithButtonOptionDialog(
            title = context.getString(R.string.ask_clean_value_filled_title),
            msg = context.getString(R.string.ask_clean_value_filled_msg),
            delegate = onAccept,
            identifier = "askDeleteFillDialog",
            textPositive = context.getString(R.string.clean),
            textNegative = context.getString(R.string.cancel)
        ).show(fragmentManager, "askDeleteFillDialog")
    }

    /**
     * Uses a new scope with no dispatcher, so the check runs on the default pool and stops only
     * when its Job is cancelled. The Job is returned to bind for that purpose.
     */
    private fun checkCanEditField(
        field: Field,
        value: FieldValue?
    ): Job = CoroutineScope(Job()).launch {
        val newStructureFormFillAnswerVerify =
            UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId,
                workId,
                formFillId,
                field.id.toInt(),
                // todo: tratar a ressalva
                value
            )
        // Define a cor do ícone conforme a permissão de edição do campo.
        val iconColorSrc =
            if (newStructureFormFillAnswerVerify.canSave) R.color.verde_solnevik else R.color.orange_prod

        // Views may only be changed on the main thread, so the icon color and button visibility
        // are applied here.
        withContext(Dispatchers.Main) {
            binding.imageView16.setColorFilter(
                binding.root.context.getColor(iconColorSrc),
                android.graphics.PorterDuff.Mode.SRC_IN
            )
            // The button appears only for a non-empty stored value that may be saved; an empty
            // string keeps it hidden even when canSave is true.
            showButtonCleanFilled(
                value?.value != null
                        && value.value!!.isNotEmpty()
                        && newStructureFormFillAnswerVerify.canSave
            )
        }
    }

    private fun fillChipWithValue(valueStored: String) {
        // A null result means the stored string could not be parsed, so no chip is added.
        val date = FormatterToShow.getFormattedDateFromStringToDateAndHour(dateString = valueStored)
        if(date != null){
            val timeString = FormatterToShow.getFormattedTimeToString(date)
            // Old chips are cleared here after a successful parse. bind also clears them before
            // calling this, so an unparsable value leaves no chips in place.
            chipGroup.removeAllViews()
            chipGroup.addView(
                FormFillChip.makeRowChip(
                    context = context,
                    text = timeString!!
                )
            )
        }
    }

    internal fun showButtonCleanFilled(canShow: Boolean) {
        cleanFieldValue.visibility = if (canShow) View.VISIBLE else View.GONE
    }

    private fun showEmptyLabel(show: Boolean) {
        textViewEmptyValue.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun showTimePicker(field: Field, value: FieldValue, i: Int){
        // The picker opens at the current time, not at the stored value, and only hour and minute
        // are replaced later, so the date part stays today's.
        val mcurrentTime = Calendar.getInstance()
        val timePickerDialog = TimePickerDialog(context,
            { _, hourOfDay, minute ->
                // event listener, ao final de escolher o horario.
                mcurrentTime.set(Calendar.HOUR_OF_DAY, hourOfDay)
                mcurrentTime.set(Calendar.MINUTE, minute)
                // Seconds and milliseconds are zeroed, so picking 14:05 stores today at
                // 14:05:00.000 in the sync format.
                mcurrentTime.set(Calendar.SECOND, 0)
                mcurrentTime.set(Calendar.MILLISECOND, 0)
                val date = mcurrentTime.time
                value.value = FormatterToShow.dateToStringForSync(date)
                // This runs only when the user confirms a time; cancelling the dialog leaves the
                // value untouched.
                delegateToAdapter.invoke(field.id, value, i)
            }, mcurrentTime.get(Calendar.HOUR_OF_DAY), mcurrentTime.get(Calendar.MINUTE), true
        )
        timePickerDialog.show()

    }

    override fun bind(field: Field, value: FieldValue?, i: Int) {
        textViewTitle.text = field.name
        textViewEmptyValue.text = "".defaultDisplayOfStringEmpty()
        // This must run before the new check starts, so an earlier field's check stops before it
        // can paint this recycled row.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value)

        val emptyValue = value?.value.isNullOrEmpty()
        showEmptyLabel(emptyValue)
        // The button stays hidden until the permission check finishes and decides whether to show
        // it.
        showButtonCleanFilled(false)


        // Cleared on every bind so that a recycled row does not keep the previous field's chip
        // when the new value is null.
        chipGroup.removeAllViews()
        if(value?.value != null)
            fillChipWithValue(valueStored = value.value!!)

        container.setOnClickListener {
            delegateUpdateHeaderFormFill.invoke(false)
            AndroidUtils.hideKeyboard(context, binding.root)
            // With a null value a fresh FieldValue is built on each click; otherwise the bound
            // object itself is changed and passed on.
            val currentValue = (value ?: FieldValue()).apply { name = field.name }
            showTimePicker(field, currentValue, i)
        }

        // Aqui define o metodo de perguntar se deseja apagar o valor preenchido.
        cleanFieldValue.setOnClickListener {
            delegateUpdateHeaderFormFill.invoke(false)
            askDeleteFilledValue(field, value, i)
        }
        checkFillValidation(viewMandatory, field, value)
    }
}
