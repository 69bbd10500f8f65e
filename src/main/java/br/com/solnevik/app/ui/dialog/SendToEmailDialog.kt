package br.com.solnevik.app.ui.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.util.Patterns
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.ui.common.listeners.DelegateClick
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogSendToEmailBinding

/**
 * Asks for the e-mail that receives the export, starting with the given one. Send passes the typed
 * address to onPositive only when it is a valid e-mail; closing the dialog calls onNegative.
 */
class SendToEmailDialog(
    private val email: String? = null,
    private val delegate: DelegateClick? = null
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSendToEmailBinding.inflate(requireActivity().layoutInflater)
        val emailInput = binding.editTextTextEmailAddress

        emailInput.editText?.setText(email ?: "")

        binding.buttonSend.setOnClickListener {
            val typed = emailInput.editText?.text?.toString()?.trim() ?: ""
            if (Patterns.EMAIL_ADDRESS.matcher(typed).matches()) {
                emailInput.error = null
                delegate?.onPositive(typed)
                dismiss()
            } else {
                emailInput.error = getString(R.string.login_is_not_email)
            }
        }

        return AlertDialog.Builder(requireActivity())
            .setView(binding.root)
            .create()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        delegate?.onNegative()
    }
}
