/*
 * Shows a dialog that lists the fields of one form fill and duplicates that fill with the fields
 * the user picks. onCreateDialog builds the dialog, creates both use cases and starts loading the
 * field list on the IO dispatcher. When loading finishes, the list is handed to a new adapter on
 * the main thread; if it fails, the error is reported, a toast is shown and the dialog closes. The
 * Duplicate button passes the adapter's chosen fields to the duplicate use case. Both use cases
 * share one preferences-backed store, so each is built with the same instance.
 */
package br.com.solnevik.app.ui.dialog.duplicate

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.repository.local.FieldValuePartLocalRepository
import br.com.jalvanex.formapp.repository.local.FieldValueServiceLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogDuplicateFormFillBinding
import br.com.solnevik.app.database.sharedpreferences.DuplicateFormFillFieldsSharedPref
import br.com.solnevik.app.model.helper.HelperFieldAndFieldValue
import br.com.solnevik.app.ui.utils.addBalloonTooltipAndShow
import br.com.solnevik.app.ui.utils.ShowBalloonAtBottom
import br.com.solnevik.app.usecase.formfill.duplicate.DuplicateFormFillUseCase
import br.com.solnevik.app.usecase.formfill.duplicate.DuplicateFormFillUseCase.DuplicateFormFillUseCaseParams
import br.com.solnevik.app.usecase.formfill.duplicate.DuplicateFormFillUseCaseImpl
import br.com.solnevik.app.usecase.formfill.duplicate.GetFormFillFieldsToDuplicateUseCase
import br.com.solnevik.app.usecase.formfill.duplicate.GetFormFillFieldsToDuplicateUseCase.GetFormFillFieldsDuplicateException
import br.com.solnevik.app.usecase.formfill.duplicate.GetFormFillFieldsToDuplicateUseCase.GetFormFillFieldsToDuplicateParams
import br.com.solnevik.app.usecase.formfill.duplicate.GetFormFillFieldsToDuplicateUseCaseImpl

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.gson.Gson

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.greenrobot.eventbus.EventBus

/**
 * The form fill id and form id are read from the fragment arguments under FORM_FILL_ID and
 * FORM_ID; requireArguments throws if the fragment has no arguments.
 */
class DuplicateFormFillDialog: DialogFragment() {

    companion object {
        const val FORM_FILL_ID = "form_fill_id"
        const val FORM_ID = "form_id"
    }

    /**
     * Stays null until setUpDialog inflates it, so every access goes through a safe call.
     */
    private var _binding: DialogDuplicateFormFillBinding? =
        null
    private lateinit var getFormFillFieldsToDuplicationUseCase: GetFormFillFieldsToDuplicateUseCase
    private lateinit var duplicateFormFillUseCase: DuplicateFormFillUseCase
    private lateinit var duplicateSharedPref: DuplicateFormFillFieldsSharedPref

    /**
     * Starts empty and is replaced once loading finishes, so pressing Duplicate before then reads
     * from this empty adapter.
     */
    private var mAdapter = DuplicateFormFillAdapter(mutableListOf())

    /**
     * Work launched here runs on the IO dispatcher. It is cancelled in onDestroyView, so loading
     * still in flight stops with the view. The duplicate is not: the button that starts it also
     * dismisses the dialog.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // A dialog needs a host activity, so a detached fragment fails here with
        // IllegalStateException.
        return activity?.let { activity ->
            setUpDialog(activity)
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        uiScope.cancel()
    }

    private fun setUpDialog(activity: FragmentActivity): AlertDialog {
        val builder =
            MaterialAlertDialogBuilder(activity)
        // Inflated with no parent because the alert dialog takes the root view through setView.
        _binding =
            DialogDuplicateFormFillBinding.inflate(
                LayoutInflater.from(requireContext()),
                null,
                false
            )
        // Must run before the launch below, which calls the lateinit use cases.
        setUseCases()
        builder.setView(_binding?.root)
        builder.setTitle(getText(R.string.title_duplicate_form_fill))
        setListeners(builder)
        // Runs on the IO dispatcher; loadDataRepository switches to Main itself before touching
        // views.
        uiScope.launch {
            val formFillId = requireArguments().getInt(FORM_FILL_ID)
            val formId = requireArguments().getInt(FORM_ID)
            loadDataRepository(formId, formFillId)
        }
        return builder.create()
    }

    private fun setListeners(builder: MaterialAlertDialogBuilder) {
        _binding?.imageButtonDupcateHelp?.setOnClickListener {
            val textHelper =
                getString(R.string.explanation_about_restriction_on_duplication)
            it.addBalloonTooltipAndShow(
                msg = textHelper,
                showAt = ShowBalloonAtBottom.INSTANCE
            )
        }

        // The alert dialog closes itself after either button, which is why the duplicate has to
        // outlive the view.
        builder.setPositiveButton(getString(R.string.duplicate)) { _, _ ->
            doClone()
        }
        // Left empty because the built-in dismissal is the only thing Cancel needs to do.
        builder.setNegativeButton(getString(R.string.cancel)) { _, _ -> }
    }

    private fun doClone() {
        // Passing NonCancellable as the job makes this coroutine no child of uiScope's Job, so the
        // cancel in onDestroyView, which the button's dismissal triggers, does not stop the
        // duplicate.
        uiScope.launch(NonCancellable) {
            duplicateFormFillUseCase(
                DuplicateFormFillUseCaseParams(
                    listFieldValueToDuplicate = mAdapter.getListFieldToDuplicate(),
                    formFillId = requireArguments().getInt(FORM_FILL_ID),
                    formId = requireArguments().getInt(FORM_ID)
                )
            )
        }
    }

    private fun setUseCases() {
        // One preferences file and one Gson go into a single DuplicateFormFillFieldsSharedPref
        // that both use cases receive.
        val sharedPref = requireContext().getSharedPreferences(
            "DuplicateSharedPref",
            Context.MODE_PRIVATE
        )
        val gson = Gson()
        duplicateSharedPref = DuplicateFormFillFieldsSharedPref(sharedPref, gson)
        getFormFillFieldsToDuplicationUseCase =
            GetFormFillFieldsToDuplicateUseCaseImpl(
                Dispatchers.IO,
                FormsLocalRepository(),
                FormFillsLocalRepository(),
                duplicateSharedPref
            )
        duplicateFormFillUseCase = DuplicateFormFillUseCaseImpl(
            Dispatchers.IO,
            FormFillsLocalRepository(),
            FieldValuePartLocalRepository(),
            FieldValueServiceLocalRepository(),
            (EventBus.getDefault()),
            duplicateSharedPref
        )
    }

    private suspend fun loadDataRepository(
        formId: Int,
        formFillId: Int
    ) {
        // Only GetFormFillFieldsDuplicateException is handled here; any other exception is not
        // caught in this method.
        try {
            val listFieldForDuplication =
                getFormFillFieldsToDuplicationUseCase(
                    params = GetFormFillFieldsToDuplicateParams(formId, formFillId)
                )
            setUpRecyclerView(listFieldForDuplication)
        } catch (e: GetFormFillFieldsDuplicateException) {
            BugMonitor.reportError(e)
            BugMonitor.reportStackTrace(e.stackTraceToString())
            // The message is resolved before switching threads, while the fragment still has its
            // context.
            val msgError = getString(R.string.error_duplication_form_fill_on_get_data)
            // The toast and dismiss must run on the main thread, and this coroutine is on IO.
            withContext(Dispatchers.Main) {
                showErrorMessageAndCloseDialog(msgError)
            }
        }
    }

    private suspend fun setUpRecyclerView(fieldToShow: List<HelperFieldAndFieldValue>) {
        withContext(Dispatchers.Main) {
            // mAdapter is reassigned so doClone later reads the selections from the list the user
            // sees.
            mAdapter = DuplicateFormFillAdapter(fieldToShow)
            _binding?.recyclerViewDuplicateFormFill?.apply {
                setHasFixedSize(true)
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
                // A divider is added on each call; this method runs once per successful load.
                addItemDecoration(
                    DividerItemDecoration(
                        requireContext(),
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
        }
    }

    private fun showErrorMessageAndCloseDialog(
        msgError: String
    ) {
        Toast.makeText(
            requireContext(),
            msgError,
            Toast.LENGTH_LONG
        ).show()
        dismiss()
    }
}
