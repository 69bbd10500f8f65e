package br.com.solnevik.app.ui.ticket.utils

import android.view.LayoutInflater

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.DialogRefuseTicketBinding

/**
 * Minimum length of the reason the requester reads when a ticket is refused.
 */
const val MIN_CHARACTERS_REASON_REFUSE_TICKET = 10

/**
 * Asks for the reason to refuse a ticket. onSave gets the trimmed reason, only once it has at
 * least MIN_CHARACTERS_REASON_REFUSE_TICKET characters.
 */
fun Fragment.showRefuseTicketDialog(onSave: (reason: String) -> Unit) {
    val binding = DialogRefuseTicketBinding.inflate(LayoutInflater.from(requireContext()))
    val dialog = AlertDialog.Builder(requireContext())
        .setTitle(R.string.dialog_refuse_ticket_title)
        .setView(binding.root)
        .create()

    binding.textInputLayoutReasonRefuse.hint = getString(R.string.dialog_refuse_ticket_reason_refuse_hint)
    binding.textInformationAboutRefuse.text =
        getString(R.string.dialog_refuse_ticket_reason_information_about_refuse)
    binding.buttonCancel.setOnClickListener { dialog.dismiss() }
    binding.buttonSave.setOnClickListener {
        val reason = binding.textInputLayoutReasonRefuse.editText?.text?.toString()?.trim().orEmpty()
        if (reason.length < MIN_CHARACTERS_REASON_REFUSE_TICKET) {
            binding.textInputLayoutReasonRefuse.error =
                getString(R.string.dialog_refuse_ticket_reason_min_characters_message)
        } else {
            dialog.dismiss()
            onSave(reason)
        }
    }
    dialog.show()
}

/**
 * Label of a ticket status as shown to the user.
 */
fun br.com.solnevik.remote.enums.NetworkTicketStatus.toStringRes(): Int = when (this) {
    br.com.solnevik.remote.enums.NetworkTicketStatus.PENDING -> R.string.ticket_status_pending
    br.com.solnevik.remote.enums.NetworkTicketStatus.APPROVED -> R.string.ticket_status_approved
    br.com.solnevik.remote.enums.NetworkTicketStatus.STARTED -> R.string.ticket_status_started
    br.com.solnevik.remote.enums.NetworkTicketStatus.FINISHED -> R.string.ticket_status_finished
    br.com.solnevik.remote.enums.NetworkTicketStatus.DENIED -> R.string.ticket_status_denied
    br.com.solnevik.remote.enums.NetworkTicketStatus.CANCELED -> R.string.ticket_status_canceled
}

/**
 * Opens the new-work wizard for an accepted ticket; the work created there is linked to it.
 */
fun Fragment.openNewWorkFromAcceptedTicket(status: br.com.solnevik.app.usecase.ticket.status.AcceptTicketStatus.Success) {
    val infoTicket = makeInfoTicketParcelable(
        status.networkTicket,
        status.resourcePlaceId,
        requireContext(),
        status.resourceEquipmentName
    )
    val intent = android.content.Intent(
        requireContext(),
        br.com.jalvanex.formapp.ui.work.create.WorkNewActivity::class.java
    )
    intent.putExtra(br.com.jalvanex.formapp.ui.work.create.WorkNewActivity.KEY_BUNDLE_TICKET_DATA, infoTicket)
    startActivity(intent)
}
