/*
 * Shows an alert dialog listing the names of the given work-finish options and passes the tapped
 * option to the delegate callback. The options and callback come only through the constructor, so
 * a recreated instance dismisses itself in onCreate.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.core.domain.mapper.model.WorkFinishOptionModel

class WorkFinishOptionModelDialog(
    private val workFinishOptions: ArrayList<WorkFinishOptionModel> = arrayListOf(),
    val delegate: ((workFinishOptionSelected: WorkFinishOptionModel?) -> Unit) = {}
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            val workFinishOptionNames = workFinishOptions.map { x -> x.name }.toTypedArray()
            builder.apply {
                setTitle(it.resources.getString(R.string.btn_charge_status_work_finish))
                // The tapped index is turned back into an option by matching names. When two
                // options share a name, the first one in the list is passed, and null is passed
                // only if no name matches.
                setItems(workFinishOptionNames) { _, which ->
                    with(workFinishOptions.firstOrNull { x -> x.name == workFinishOptionNames[which] }) {
                        delegate(this)
                    }
                }
                // Cancel has no action of its own: it only closes the dialog, and the delegate
                // isn't called.
                setNegativeButton(it.getString(R.string.cancel)) { _, _ -> }
            }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
