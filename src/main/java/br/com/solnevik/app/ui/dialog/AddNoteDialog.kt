/*
 * Shows an alert dialog with one text field prefilled from note. OK passes the typed text to
 * delegateClick.onPositive, and Cancel only closes. Both buttons hide the keyboard first. setNote
 * and setDelegateClick are meant to be called before the dialog is built, since note is read only
 * in onCreateDialog.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.ui.common.listeners.DelegateClick
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogAddNoteBinding
import br.com.solnevik.app.util.AndroidUtils

class AddNoteDialog : DialogFragment() {

    private var _binding: DialogAddNoteBinding? = null
    private var note = ""
    private var delegateClick: DelegateClick? = null

    fun setNote(note: String?) {
        // A null note becomes empty, so the field starts blank.
        this.note = note ?: ""
    }

    fun setDelegateClick(delegateClick: DelegateClick) {
        this.delegateClick = delegateClick
    }

    private fun tapCancel() {
        AndroidUtils.hideKeyboard(requireContext(), _binding?.editTextOtherOptionValue)
        dismiss()
    }

    private fun tapOk() {
        AndroidUtils.hideKeyboard(requireContext(), _binding?.editTextOtherOptionValue)
        // With no delegate set, the typed text is dropped and the dialog still closes.
        delegateClick?.onPositive(_binding?.editTextOtherOptionValue?.text.toString())
        dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflated with no parent, because the AlertDialog hosts the view through setView.
        _binding = DialogAddNoteBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        // Building fails with an exception when the fragment has no activity.
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            _binding?.editTextOtherOptionValue?.setText(note)
            builder.setView(_binding?.root)
                .setPositiveButton(
                    R.string.ok
                ) { _, _ ->
                    tapOk()
                }
                .setNegativeButton(
                    R.string.cancel
                ) { _, _ ->
                    tapCancel()
                }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
