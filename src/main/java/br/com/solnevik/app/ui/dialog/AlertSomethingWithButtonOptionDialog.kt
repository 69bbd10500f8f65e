/*
 * Shows a titled alert built entirely from constructor arguments. The positive button calls
 * delegate with identifier, so one handler can serve several dialogs. The negative button only
 * closes.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.text.Spanned
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

class AlertSomethingWithButtonOptionDialog(
    private val title: String = "",
    private val msg: String = "",
    private val delegate: (String) -> Unit = {},
    private val identifier: String = "",
    private val textPositive: String = "OK",
    private val textNegative: String = "Cancel",
    private val msgSpanned: Spanned? = null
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
            // A non-null msgSpanned wins over msg. The elvis branch runs only when msgSpanned is
            // null, because setMessage returns the builder.
            msgSpanned?.let {
                builder.setMessage(it)
            } ?: builder.setMessage(msg)
            builder
                .setPositiveButton(textPositive) { dialog, id ->
                    delegate.invoke(identifier)
                }
                .setNegativeButton(textNegative) { dialog, id ->
                }

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
