package br.com.solnevik.app.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.ui.common.adapter.viewholder.SignatureFieldViewHolder
import br.com.jalvanex.formapp_android.databinding.DialogSignatureBinding

/**
 * Options of a signature field on the old fill screen: sign (opens the signature pad) and, when
 * the field already has a signature, delete it.
 */
class SignatureDialog(
    private val hostActivity: Activity? = null,
    private val signatureFieldViewHolder: SignatureFieldViewHolder? = null,
    private val fieldValue: FieldValue = FieldValue()
) : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = DialogSignatureBinding.inflate(hostActivity!!.layoutInflater)

        val hasSignature = fieldValue.attachmentsToShow.any { it.removed != true }
        binding.containerDeleteButton.visibility = if (hasSignature) View.VISIBLE else View.GONE

        binding.containerAddSignature.setOnClickListener {
            dismiss()
            signatureFieldViewHolder?.showSignatureFragment()
        }
        binding.containerDeleteButton.setOnClickListener {
            dismiss()
            signatureFieldViewHolder?.userRequestedDeletePhoto()
        }

        return AlertDialog.Builder(hostActivity)
            .setView(binding.root)
            .create()
    }
}
