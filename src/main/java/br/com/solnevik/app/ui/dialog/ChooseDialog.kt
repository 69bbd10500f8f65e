/*
 * Shows a titled alert with a plain message built from constructor arguments. The positive button
 * reports identifier to an optional ConfirmationDialogDelegate, and the negative button makes no
 * delegate callback.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate

@Deprecated("Normally used only positive button with delegate, the negative button just close dialog")
class ChooseDialog(
    private val title: String = "",
    private val msg: String = "",
    private val delegate: ConfirmationDialogDelegate? = null,
    private val identifier: String = "",
    private val textPositive: String = "OK",
    private val textNegative: String = "Cancel"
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
            builder.setTitle(title)
            // With a null delegate, the positive button only closes the dialog.
            builder.setMessage(msg)
                .setPositiveButton(textPositive) { dialog, id ->
                    delegate?.clickedOnPositive(identifier)
                }
                .setNegativeButton(textNegative) { dialog, id ->
                    delegate?.javaClass
                }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
