/*
 * A list row that shows a form field as radio buttons, one per field option, and lets the user
 * pick or clear a single value. bind rebuilds the radios, checks the one whose name equals the
 * stored value and wires the change listener. Each real change goes through callSaveFieldValue,
 * which fills a FieldValue and hands it to delegateToAdapter with the field id and position. At
 * the same time a coroutine asks UpdateFieldValueUseCase whether the field may be saved, then
 * recolors the radios and toggles the clear button on the main thread.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.res.ColorStateList
import android.view.View
import android.widget.RadioButton
import android.widget.Toast
import androidx.core.view.children
import androidx.fragment.app.FragmentManager
import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldOption
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowSingleSelectorBinding
import br.com.solnevik.app.ui.component.FormFillRadioButton
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowSingleSelector(
    itemView: View,
    val fragmentManager: FragmentManager,
    val accountId: Int,
    val workId: Int,
    val formFillId: Int,
    val delegateToAdapter: (Int, FieldValue, Int) -> Unit,
    val delegateUpdateHeaderFormFill: (showTick: Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    val binding = ItemFormFillDetailRowSingleSelectorBinding.bind(itemView)
    private val textViewTitle = binding.textViewItemFormFillDetailTitle
    private val radioGroup = binding.radioGroupItemFormFillDetail
    private val viewMandatory = binding.viewFormFillDetailRowMandatory
    private val cleanRadio = binding.imageButtonFormFillDetailCleanRadio
    /**
     * Starts true, so the first bind paints radios green and shows the clear button until the
     * check answers; it persists across binds, so each later bind starts from the previous result.
     */
    var canAddOrEdit: Boolean = true
    /**
     * Kept so a rebind can cancel the pending check; otherwise a slow check for an earlier bind
     * could overwrite canAddOrEdit and repaint this row.
     */
    private var checkCanEditJob: Job? = null

    override fun bind(field: Field, value: FieldValue?, position: Int) {
        this.textViewTitle.text = field.name
        // The permission check runs in the background, so the radios built below use the previous
        // canAddOrEdit value; the coroutine repaints them and shows or hides the clear button once
        // the permission is known.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value) //ENQUANTO ESTA THREAD VERIFICA SE PODE EDITAR A LINHA, O TITLE DA COLUNA JA EH EXIBIDO
        this.canShowCleanFilter(canAddOrEdit)
        val fieldOptions = field.fieldOptions
        makeListOptions(fieldOptions.toList())
        value?.let { fillWithOption(field, value, position) }
        setCheckChangeListenerOnRadio(field, value, position)
        cleanRadio.setOnClickListener {
            // The lambda captures this bind's value, so clearing compares against the value shown
            // when the row was bound.
            askDeleteFilledValue(field, value, position)
        }
        this.checkFillValidation(viewMandatory, field, value)
    }

    private fun askDeleteFilledValue(field: Field, value: FieldValue?, position: Int) {
        val ctx = this.itemView.context
        AlertSomethingWithButtonOptionDialog(
            ctx.getString(R.string.ask_clean_value_filled_title),
            ctx.getString(R.string.ask_clean_value_filled_msg),
            {
                // clearCheck also fires the change listener, but no radio matches the cleared id,
                // so the listener saves nothing and the save happens on the next lines.
                radioGroup.clearCheck()
                delegateUpdateHeaderFormFill(false)
                // Passing null stores an empty string; if value is null nothing is saved, because
                // null != null is false.
                callSaveFieldValue(value,null,field,position)
                Toast.makeText(ctx, R.string.uncheck_all_radio, Toast.LENGTH_LONG).show()
            },
            "askDeleteFillDialog",
            ctx.getString(R.string.clean),
            ctx.getString(R.string.cancel)
        ).show(fragmentManager, "askDeleteFillDialog")
    }

    fun fillWithOption(field: Field, value: FieldValue, position: Int) {
        // Detached so the programmatic check below does not save the value that was just loaded.
        radioGroup.setOnCheckedChangeListener(null)
        field.fieldOptions.forEachIndexed { i, fieldOption ->
            if (fieldOption.name == value.value) {
                val view = radioGroup.getChildAt(i)
                view?.let { radioGroup.check(it.id) }
            }
        }
        setCheckChangeListenerOnRadio(field, value, position)
    }

/////////////////////////////////////////// RADIOS ////////////////////////////////////////////////

    private fun makeListOptions(fieldOptions: List<FieldOption>) {
        radioGroup.removeAllViews()
        fieldOptions.forEach {
            // The option id becomes the view id, which the checked listener uses to look the radio
            // up.
            val radio = FormFillRadioButton.makeRowRadioButton(
                binding.rootView.context,
                it.name,
                it.id.toInt()
            )
            // Uses the current canAddOrEdit, which may be stale until the permission coroutine
            // repaints.
            changeColorCheckBoxByPermission(radio)
            radioGroup.addView(radio)
        }
    }

    private fun changeColorCheckBoxByPermission(radioButton: RadioButton) {
        // Green when editable, orange otherwise; only the tint changes here.
        if (canAddOrEdit) {
            radioButton.buttonTintList = ColorStateList.valueOf(
                binding.rootView.resources.getColor(R.color.verde_solnevik, null)
            )
        } else {
            radioButton.buttonTintList = ColorStateList.valueOf(
                binding.rootView.resources.getColor(R.color.orange_prod, null)
            )
        }
    }

    private fun setCheckChangeListenerOnRadio(field: Field, value: FieldValue?, position: Int) {
        radioGroup.setOnCheckedChangeListener { group, checkedId ->
            val checkedRadio = radioGroup.findViewById<RadioButton>(checkedId)
            checkedRadio?.let {
                // Saves the radio text, the option name, the same key fillWithOption matches on.
                val options = it.text.toString()
                callSaveFieldValue(value, options, field, position)
            }
        }
    }

    private fun callSaveFieldValue(
        value: FieldValue?,
        usingThisValue: String?,
        f: Field,
        position: Int
    ) {
        // Skips unchanged picks: stored "A" and picked "A" does nothing; stored "A" and picked "B"
        // saves "B".
        if (value?.value != usingThisValue) {
            // A new FieldValue when none exists; otherwise the bound object is changed in place.
            val fieldValue = if (value == null) {
                FieldValue()
            } else value
            usingThisValue?.let { name ->
                fieldValue.value = name
                fieldValue.name = f.name
            } ?: run {
                fieldValue.value = ""
                fieldValue.name = f.name
            }
            // Re-evaluates the mandatory marker against the new value, clears the header tick,
            // then passes the value on.
            checkFillValidation(viewMandatory, f, fieldValue)
            delegateUpdateHeaderFormFill(false)
            delegateToAdapter(f.id.toInt(), fieldValue, position)
        }
    }

    private fun canShowCleanFilter(canAddOrEdit: Boolean) {
        cleanRadio.visibility = if (canAddOrEdit) View.VISIBLE else View.GONE
    }

    private fun checkCanEditField(field: Field, value: FieldValue?): Job {
        // A standalone scope with no dispatcher, so the check runs on Dispatchers.Default and only
        // the returned Job can cancel it.
        return CoroutineScope(Job()).launch {
            val permission = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId,
                workId,
                formFillId,
                field.id.toInt(),
                value
            )
            canAddOrEdit = permission.canSave

            // Views are touched only on the main thread.
            withContext(Dispatchers.Main) {
                binding.radioGroupItemFormFillDetail.children.forEach {
                    if (it is RadioButton) {
                        this@FFDRowSingleSelector.changeColorCheckBoxByPermission(it)
                    }
                }
                canShowCleanFilter(canAddOrEdit)
            }
        }
    }

}
