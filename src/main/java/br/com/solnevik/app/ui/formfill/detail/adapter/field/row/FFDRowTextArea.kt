/*
 * Shows one form field as a read-only row with its name and stored value, and opens a separate
 * text-area screen when the row is tapped. Each bind does three things. It starts a background
 * permission check that tints the edit icon, fills the texts, and installs a click handler. The
 * handler passes the constructor ids and the field to navigation. The one piece of state kept
 * between binds is the running check job, which is cancelled before a new one starts.
 */
package br.com.solnevik.app.ui.formfill.detail.adapter.field.row

import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View

import androidx.navigation.Navigation

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ItemFormFillDetailRowOnlyShowTextValueBinding
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.usecase.fieldvalue.UpdateFieldValueUseCase

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FFDRowTextArea(
    itemView: View,
    val accountId: Int,
    val workId :Int,
    val formFillId: Int,
    val delegateUpdateHeaderFormFill: (open: Boolean) -> Unit
) : FFDRowBase(itemView), FFDRowBaseInterface {

    val binding = ItemFormFillDetailRowOnlyShowTextValueBinding.bind(itemView)

    // Tints the edit icon green when the field may be saved, orange otherwise
    private fun checkCanEditField(field: Field, fieldValue: FieldValue?): Job {
        // A fresh scope with no dispatcher, so the check runs on Dispatchers.Default and is not
        // tied to any view lifecycle; the returned job is the only handle for stopping it.
        val job = CoroutineScope(Job()).launch {
            val canEdit = UpdateFieldValueUseCase.inAllPermissionCheckCanUpdate(accountId, workId, formFillId, field.id.toInt(), fieldValue)
            // The icon is changed only after switching to the main thread.
            withContext(Dispatchers.Main){
                when(canEdit.canSave){
                    true -> {
                        binding.imageView16.setColorFilter(binding.rootView.context.getColor(R.color.verde_solnevik), PorterDuff.Mode.SRC_IN)
                    }
                    false -> {
                        binding.imageView16.setColorFilter(binding.rootView.context.getColor(R.color.orange_prod), PorterDuff.Mode.SRC_IN)
                    }
                }
            }

        }
        return job
    }
    val textViewTitle = binding.textViewItemFormFillDetailTitle
    val textViewValue = binding.textViewItemFormFillDetailValue
    val viewMandatory = binding.viewFormFillDetailRowMandatory
    val container = binding.containerFormFillDetailItemRowTextShowTextValue
    /**
     * Holds the check started by the latest bind, so a rebind can cancel it.
     */
    private var checkCanEditJob: Job? = null
    override fun bind(field: Field, fieldValue: FieldValue?,position: Int) {
          textViewTitle.setText(field.name)
        // Cancellation is cooperative, but withContext checks it on entry, so a check cancelled
        // before that point never tints the icon for a field the row no longer shows.
        checkCanEditJob?.cancel()
        checkCanEditJob = checkCanEditField(field, fieldValue)
        // Only a null value gets the placeholder; an empty string is shown as it is.
        textViewValue.text = if( fieldValue?.value != null){ fieldValue.value}else{ String().defaultDisplayOfStringEmpty()}

        // The listener is replaced on every bind, so it always captures the field currently shown.
        container.setOnClickListener {
            delegateUpdateHeaderFormFill.invoke(false)
            val bundle = Bundle()
            bundle.putInt("work_id", workId)
            bundle.putInt("field_id", field.id.toInt())
            bundle.putInt("form_fill_id", formFillId)
            bundle.putString("field_name", field.name)
            Navigation.findNavController(itemView).navigate(R.id.textAreaScreenFragment, bundle)
        }
        // Updates the mandatory marker from the same field and value.
        checkFillValidation(viewMandatory, field, fieldValue)
    }
}
