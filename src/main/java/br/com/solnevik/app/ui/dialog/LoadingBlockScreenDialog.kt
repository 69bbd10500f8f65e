package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp_android.databinding.DialogLoadingBlockScreenBinding

/**
 * A blocking dialog with no buttons; it stays up until code dismisses it.
 */
class LoadingBlockScreenDialog(
    private val title: String? = null,
    private val msg: String = ""
): DialogFragment() {
    private var _binding: DialogLoadingBlockScreenBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val inflater = LayoutInflater.from(requireContext())
        _binding = DialogLoadingBlockScreenBinding.inflate(inflater)

        // A null title leaves the title view blank.
        _binding?.textViewDialogLoadingTitle?.text = title
        _binding?.textViewDialogLoadingMessage?.text = msg

        // The fragment sets the dialog's cancelable flag from its own once this method returns,
        // so back is blocked through the fragment.
        isCancelable = false
        activity?.let {
            val builder = AlertDialog.Builder(it)

            builder.setView(_binding?.root)
            return builder.create().apply {
                // An outside touch doesn't close it either.
                setCanceledOnTouchOutside(false)
                setCancelable(false)
            }
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
