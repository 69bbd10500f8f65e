/*
 * Lets the user edit a free-text note in an alert dialog, prefilled from the ORIGINAL_NOTE
 * fragment argument. Save hides the keyboard, passes the field's text to the delegate and closes.
 * Cancel only hides the keyboard and closes, without calling the delegate.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogOtherOptionBinding
import br.com.solnevik.app.util.AndroidUtils

class OtherOptionDialog(
    val delegate: (String) -> Unit = {}) : DialogFragment() {

    companion object {
        /**
         * Argument key the caller sets to prefill the field; with no arguments or no such key, the
         * field starts empty.
         */
        const val ORIGINAL_NOTE = "originalNote"
    }

    private var _binding: DialogOtherOptionBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())

        _binding = DialogOtherOptionBinding.inflate(inflater)

        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it)

            //arguments from dialog
            val originalNote = arguments?.getString(ORIGINAL_NOTE)
            // This runs on every dialog creation, so the field is reset to the argument value each
            // time.
            _binding?.textInputDialogOtherOption?.editText?.setText(originalNote)
            builder.setView(_binding?.root)

            builder.apply {
                setTitle(getString(R.string.otherOption_dialog_title))
                setPositiveButton(getString(R.string.save)) { _, _ ->
                    AndroidUtils.hideKeyboard(requireContext(), _binding?.root)
                    val note = _binding?.textInputDialogOtherOption?.editText?.text.toString()

                    AndroidUtils.hideKeyboard(requireContext(), _binding?.textInputDialogOtherOption)
                    // The delegate runs before dismiss, while the fragment is still attached, so
                    // it can still use the fragment's context.
                    delegate(note)
                    dismiss()
                }

                setNegativeButton(getString(R.string.cancel)) { _, _ ->
                    AndroidUtils.hideKeyboard(requireContext(), _binding?.root)
                    // Only the keyboard is hidden here, so the note the user typed is dropped.
                    dismiss()
                }
            }
            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
