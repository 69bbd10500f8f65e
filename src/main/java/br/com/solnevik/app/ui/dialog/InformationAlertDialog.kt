package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp_android.R

/**
 * A message with a single confirm button. A null or empty title shows none, and a null button
 * text shows "ok". positiveButtonAction runs on the confirm button; negativeButtonAction runs when
 * the dialog is cancelled (back, outside touch) or on the cancel button, which is shown only when
 * labelOfCancelButton is given.
 */
class InformationAlertDialog @JvmOverloads constructor(
    private val title: String? = null,
    private val message: CharSequence? = null,
    private val positiveButtonMsg: String? = null,
    private val positiveButtonAction: (() -> Unit)? = null,
    private val negativeButtonAction: (() -> Unit)? = null,
    private val labelOfCancelButton: String? = null,
) : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            val builder = AlertDialog.Builder(it)
            if (!title.isNullOrEmpty()) {
                builder.setTitle(title)
            }
            builder.setMessage(message ?: "")
            builder.setPositiveButton(positiveButtonMsg ?: it.getString(R.string.ok)) { _, _ ->
                positiveButtonAction?.invoke()
            }
            labelOfCancelButton?.let { label ->
                builder.setNegativeButton(label) { _, _ ->
                    negativeButtonAction?.invoke()
                }
            }
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        negativeButtonAction?.invoke()
    }
}
