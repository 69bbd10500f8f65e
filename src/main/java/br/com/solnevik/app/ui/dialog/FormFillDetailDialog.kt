/*
 * Shows a read-only detail dialog for one locally stored form fill, picked by an integer id in the
 * fragment arguments. onCreateDialog inflates the view binding into a Material alert dialog and
 * launches loadFormFill on a private coroutine scope. loadFormFill reads the record on the IO
 * dispatcher, then switches to Main to write each text view. The binding field is shared by both
 * methods: it is set before the coroutine starts, and every write to it is null-safe.
 * onDestroyView cancels the scope's job, which ends the load's coroutine.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater

import androidx.fragment.app.DialogFragment

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogFormFillDetailBinding
import br.com.solnevik.app.ui.utils.FormatterToShow
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FormFillDetailDialog : DialogFragment(R.layout.dialog_form_fill_detail) {

    companion object {
        /**
         * Passed with the flattened field list as the second argument of getMainAndOtherValues.
         */
        const val MAX_VALUE_PREVIEW = 6
        /**
         * Argument key for the id; Bundle.getInt returns 0 when the key is absent, so a missing id
         * looks up id 0.
         */
        const val FORM_FILL_ID = "form_fill_id"
    }

    private var _binding: DialogFormFillDetailBinding? = null
    /**
     * Its own Job means cancelling it in onDestroyView affects only this dialog's work; because it
     * runs on IO, view updates must move to Main.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Fails fast, since the builder needs the activity as its context.
        val activity = activity ?: throw IllegalStateException("Activity cannot be null")

        val builder = MaterialAlertDialogBuilder(activity)

        val materialAlertDialogBuilder = builder.apply {
            // Inflated with no parent and not attached; the dialog shows it through setView.
            _binding =
                DialogFormFillDetailBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            setView(_binding?.root)
            setTitle(getString(R.string.title_form_fill_detail))
            setPositiveButton(getText(R.string.ok)) { _, _ ->
                dismiss()
            }
        }

        // Started after the binding exists, so the later view writes have a target;
        // requireArguments throws inside this coroutine if the fragment has no arguments.
        uiScope.launch {
            val formFillId = requireArguments().getInt(FORM_FILL_ID)

            loadFormFill(formFillId)
        }

        return materialAlertDialogBuilder.create()
    }

    private suspend fun loadFormFill(formFillId: Int) {
        // A new repository is built for each load; the lookup may return null.
        val formFillLocal = withContext(Dispatchers.IO) {
            val formFillsLocalRepository = FormFillsLocalRepository()
            formFillsLocalRepository.findFormFillModel(formFillId)
        }

        withContext(Dispatchers.Main) {
            // When no record is found, every view keeps the text from the layout.
            formFillLocal?.let { formFill ->
                val documentNumberToShow =
                    formFill.documentNumber?.toString()
                        ?: "".defaultDisplayOfStringEmpty()
                // A null document number shows the empty-string placeholder instead.
                _binding?.textViewDialogFormFillDetailDocumentNumber?.text =
                    documentNumberToShow

                formFill.resource?.let {
                    val resourceHierarchyName = it.hierarchyName
                    _binding?.textViewDialogFormFillDetailResourceName?.text =
                        resourceHierarchyName
                } ?: kotlin.run {
                    val resourceDefaultDisplayOfStringEmpty = "".defaultDisplayOfStringEmpty()
                    _binding?.textViewDialogFormFillDetailResourceName?.text =
                        resourceDefaultDisplayOfStringEmpty
                }

                // Flattens the fields of every section in order; a missing work, form or section
                // list gives an empty list.
                val fields = formFill.let {
                    mutableListOf<Field>().apply {
                        it.work?.form?.formSections?.forEach { formSection ->
                            addAll(formSection.fields)
                        }
                    }
                }

                val getMainAndOtherValues = formFill.getMainAndOtherValues(
                    fields,
                    MAX_VALUE_PREVIEW
                )

                // Reads the "main_value" and "other_values" entries; a null map or missing key
                // sets the text to null rather than the placeholder.
                _binding?.textViewDialogFormFillDetailTitle?.text =
                    getMainAndOtherValues?.get("main_value")?.defaultDisplayOfStringEmpty()
                _binding?.textViewDialogFormFillDetailMoreFieldValues?.text =
                    getMainAndOtherValues?.get("other_values")?.defaultDisplayOfStringEmpty()

                formFill.createdByUser?.let {
                    val completeNameAndEmail =
                        it.completeNameAndEmail.defaultDisplayOfStringEmpty()
                    val email = it.email.defaultDisplayOfStringEmpty()
                    // Name line, then email line, each replaced by the placeholder when empty.
                    val createdBy = "$completeNameAndEmail\n$email"
                    _binding?.textViewDialogFormFillDetailCreateBy?.text = createdBy
                } ?: kotlin.run {
                    val createdBy = "".defaultDisplayOfStringEmpty()
                    _binding?.textViewDialogFormFillDetailCreateBy?.text = createdBy
                }

                val formatterToShow = FormatterToShow

                // Dates are shown with their first letter in upper case
                val formattedDayDateHourToStringByCreatedAt = formatterToShow
                    .getFormattedDayDateHourToString(formFill.localCreatedAt)
                    ?.replaceFirstChar { it.uppercase() }

                _binding?.textViewDialogFormFillDetailCreatedLocalAt?.text =
                    formattedDayDateHourToStringByCreatedAt

                // Unlike the created-at value, this one keeps its original first letter, and a
                // null result sets the text to null.
                val formattedDayDateHourToStringByUpdatedAt = formatterToShow
                    .getFormattedDayDateHourToString(formFill.localUpdatedAt)

                _binding?.textViewDialogFormFillDetailUpdatedLocalAt?.text =
                    formattedDayDateHourToStringByUpdatedAt

                formFill.updatedByUser?.let {
                    val completeNameAndEmail =
                        it.completeNameAndEmail.defaultDisplayOfStringEmpty()
                    val email = it.email.defaultDisplayOfStringEmpty()
                    val updatedBy = "$completeNameAndEmail\n$email"
                    _binding?.textViewDialogFormFillDetailUpdatedBy?.text = updatedBy
                } ?: kotlin.run {
                    val updatedBy = "".defaultDisplayOfStringEmpty()
                    _binding?.textViewDialogFormFillDetailUpdatedBy?.text = updatedBy
                }

                // Remote dates fall back to the placeholder when the formatter returns null or an
                // empty string; the assignment inside let yields Unit, so the elvis branch runs
                // only in those two cases.
                formatterToShow
                    .getFormattedDayDateHourToString(formFill.remoteCreatedAt)
                    ?.replaceFirstChar { it.uppercase() }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        _binding?.textViewDialogFormFillDetailCreatedRemoteAt?.text = it
                    } ?: kotlin.run {
                    _binding?.textViewDialogFormFillDetailCreatedRemoteAt?.text =
                        "".defaultDisplayOfStringEmpty()
                }

                formatterToShow
                    .getFormattedDayDateHourToString(formFill.remoteUpdatedAt)
                    ?.replaceFirstChar { it.uppercase() }
                    ?.takeIf { it.isNotEmpty() }
                    ?.let {
                        _binding?.textViewDialogFormFillDetailUpdatedRemoteAt?.text = it
                    } ?: kotlin.run {
                    _binding?.textViewDialogFormFillDetailUpdatedRemoteAt?.text =
                        "".defaultDisplayOfStringEmpty()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels the scope's job, so a load still waiting to switch to Main does not write to the
        // views after they are destroyed.
        uiScope.cancel()
    }
}
