/*
 * Offers two actions on the phone number passed as the dialog title: copy it to the clipboard, or
 * open a WhatsApp chat link for it. The tapped item's index is matched against COPY_PHONE and
 * SEND_TO_WHATSAPP, so those values must follow the order of optionsArray. Cancel closes the
 * dialog without any action.
 */
package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp_android.R

class PhoneActionDialog(
    val title: String = ""
): DialogFragment() {
    companion object {
        /**
         * These are indices into optionsArray, so reordering that array without changing them
         * swaps the actions.
         */
        const val COPY_PHONE = 0
        const val SEND_TO_WHATSAPP = 1

        const val WHATSAPP_LINK = "https://wa.me/55"
    }

    fun copyPhone() {
        val textToClipboard = title
        val message = getString(R.string.feedback_clip_phone)
        val clipboard =
            requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // The same feedback string serves as both the clip label and the toast text.
        val clip = ClipData.newPlainText(message, textToClipboard)
        clipboard.setPrimaryClip(clip)
        Toast.makeText(requireContext(), message, Toast.LENGTH_LONG).show()
    }


    fun sendToWhatsApp() {
        // Strips parentheses, hyphens and spaces. For example, "(12) 3456-7890" becomes
        // "1234567890", which is then appended directly to WHATSAPP_LINK.
        val replacedTitle: String = title.replace("[()\\- ]".toRegex(), "")
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("${WHATSAPP_LINK}${replacedTitle}")
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return activity?.let {
            // Use the Builder class for convenient dialog construction
            val builder = AlertDialog.Builder(it)

            val optionsArray: Array<CharSequence> = arrayOf(
                requireContext().getString(R.string.dialog_phone_action_copy),
                requireContext().getString(R.string.dialog_phone_action_send_whatsapp),
            )

            builder.apply {
                setTitle(title)
                // An index not matched by the when block does nothing, and the list dialog closes
                // after any item tap.
                setItems(optionsArray) { _, which ->
                    when (which) {
                        COPY_PHONE -> copyPhone()
                        SEND_TO_WHATSAPP -> sendToWhatsApp()
                    }
                }
                // The handler is empty because the AlertDialog closes itself after the button
                // click.
                setNegativeButton(getString(R.string.cancel)) { _, _ -> }
            }


            // Create the AlertDialog object and return it
            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }
}
