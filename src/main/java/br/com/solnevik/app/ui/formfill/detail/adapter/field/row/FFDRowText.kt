/*
 * Binds one free-text form field to a list row: it shows the field name and stored value, and when
 * focus leaves with changed text it hands the value to the adapter through delegateToAdapter.
 * Because rows are reused, bind cancels the previous permission check and removes the previous
 * text watcher before attaching new ones. A background coroutine asks UpdateFieldValueUseCase
 * whether the value may be saved and recolors the input box on the main thread. The mandatory
 * marker is rechecked on bind, on every text change and on every focus change.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowTextBinding
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase
import br.com.solnevik.app.util.AndroidUtils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowText(itemView: View,
                 val context: Context,
                 val accountId: Int,
                 val workId: Int,
                 val formFillId: Int,
                 val delegateToAdapter: (fieldId: Int, value: FieldValue, position: Int) -> Unit,
                 val delegateUpdateHeaderFormFill: (isVisible: Boolean) -> Unit) :
    FFDRowBase(itemView), FFDRowBaseInterface {

    val binding = ItemFormFillDetailRowTextBinding.bind(itemView)
    val textViewTitle = binding.textViewItemFormFillDetailTitle
    val textInputEditTextValue = binding.textInputEditTextFormFillDetailText
    val viewMandatory = binding.viewFormFillDetailRowMandatory
    private var textWatcher: TextWatcher? = null
    /**
     * Held so that a rebind can cancel a check still running for an earlier field, keeping a late
     * result from recoloring a reused row.
     */
    private var checkCanEditJob: Job? = null

    // Colors the input box depending on whether the user may save this field
    private fun checkCanEditField(field: Field, value: FieldValue?) =
        CoroutineScope(Job() + Dispatchers.IO).launch {
            val canEdit = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(
                accountId,
                workId,
                formFillId,
                field.id,
                value
            )
            // The check runs on the IO dispatcher, but view changes must happen on the main
            // thread.
            withContext(Dispatchers.Main){
                if (canEdit.canSave) {
                    binding.textInputEditTextFormFillDetailText.setBoxStrokeColor(binding.rootView.resources.getColor(R.color.verde_solnevik,null))
                } else {
                    binding.textInputEditTextFormFillDetailText.setBoxStrokeColor(binding.rootView.resources.getColor(R.color.orange_prod,null))
                }
            }
        }

    override fun bind(field: Field, value: FieldValue?, position: Int) {

        // TITLE
        textViewTitle.text = field.name

        // VALUE
        textInputEditTextValue.editText?.hint = context.getString(R.string.field_not_filled)

        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, value)

        if (value != null) {
            textInputEditTextValue.editText?.setText(value.value)
        } else {
            textInputEditTextValue.editText?.setText("")
        }

        textInputEditTextValue.editText?.setOnFocusChangeListener { _, hasFocus ->

            if (!hasFocus) {
                // The comparison is against the value captured at bind time, not the last typed
                // text: with "a" saved and "b" typed, the field counts as modified.
                val previousValue = value?.value
                val modifiedValue = textInputEditTextValue.editText?.text.toString()
                if (userHasModifiedTheField(previousValue, modifiedValue)) {
                    // With no stored value a new FieldValue is created; otherwise the bound object
                    // is mutated in place before it is passed on.
                    val newValue = (value ?: FieldValue()).apply {
                        this.value = textInputEditTextValue.editText?.text.toString()
                        this.name = field.name
                    }
                    AndroidUtils.hideKeyboard(context, binding.rootView)
                    delegateToAdapter(field.id, newValue, position)
                }
            }
            if (hasFocus) {
                // Gaining focus asks the owner to hide the header by passing false.
                delegateUpdateHeaderFormFill(false)
            }

            checkFillValidation(viewMandatory, field, value)
        }

        // Without this removal, a recycled row would collect one watcher per bind, each still
        // holding an older field and value.
        textWatcher?.let { textInputEditTextValue.editText?.removeTextChangedListener(it) }
        textWatcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                checkFillValidation(viewMandatory, field, value)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

        }
        textInputEditTextValue.editText?.addTextChangedListener(textWatcher)

        textInputEditTextValue.editText?.setOnEditorActionListener { _, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_DONE || event?.keyCode == KeyEvent.KEYCODE_ENTER) {
                // Clearing focus triggers the focus listener above, which saves any change;
                // returning false leaves the action for further handling.
                textInputEditTextValue.clearFocus()
                textInputEditTextValue.editText?.clearFocus()
            }
            return@setOnEditorActionListener false
        }

        checkFillValidation(viewMandatory, field, value)
    }

    fun userHasModifiedTheField(
        previouslySavedValue: String?,
        currentValue: String?
    ): Boolean {
        // A null saved value always counts as modified: null against "" gives null, and null !=
        // true is true. "abc" against "abc" gives false.
        return previouslySavedValue?.equals(currentValue) != true
    }
}
