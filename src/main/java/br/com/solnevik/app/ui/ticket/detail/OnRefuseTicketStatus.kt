/*
 * Reacts to the refuse flow of TicketDetailFragment's view model. observeShowRefuseDialog collects
 * the permission check and opens the reason dialog, whose answer calls refuseTicket.
 * onRefuseTicketStatus then maps the resulting RefuseTicketStatus to the loading dialog, to a
 * toast with a reload, or to an error message.
 */
package br.com.solnevik.app.ui.ticket.detail

import android.widget.Toast

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.ticket.utils.showRefuseTicketDialog
import br.com.solnevik.app.usecase.ticket.status.RefuseTicketStatus
import br.com.solnevik.app.usecase.ticket.status.ShowDialogToRefuseTicketStatus
import br.com.solnevik.app.util.AndroidUtils

import kotlinx.coroutines.CoroutineScope

/**
 * Handles the current refuse status: a loading dialog while it is sent, then the confirmation
 * (and the reloaded ticket) or the error.
 */
fun onRefuseTicketStatus(fragment: TicketDetailFragment) {
    // Reads the StateFlow value once instead of collecting it, so it acts only on the status
    // current at the call and must be called again for each change.
    when (val status = fragment.viewModel.refuseTicketStatus.value) {
        RefuseTicketStatus.Idle -> Unit
        RefuseTicketStatus.Loading -> fragment.showLoading(true)
        RefuseTicketStatus.Success -> {
            fragment.showLoading(false)
            fragment.viewModel.clearStates()
            Toast.makeText(
                fragment.requireContext(),
                R.string.ticket_list_refused_confirm_message,
                Toast.LENGTH_SHORT
            ).show()
            // The ticket is fetched again through the fragment, with the current online state and
            // action flag, so the screen reflects the refusal.
            fragment.loadTicket()
        }
        is RefuseTicketStatus.Error -> {
            fragment.showLoading(false)
            fragment.viewModel.clearStates()
            fragment.showMessage(status.error)
        }
    }
}

/**
 * Opens the refuse dialog once the user may refuse the ticket, or tells why not.
 */
suspend fun CoroutineScope.observeShowRefuseDialog(fragment: TicketDetailFragment) {
    fragment.viewModel.showRefuseDialogState.collect { status ->
        when (status) {
            ShowDialogToRefuseTicketStatus.Idle -> Unit
            is ShowDialogToRefuseTicketStatus.Success -> {
                fragment.viewModel.clearStates()
                fragment.showRefuseTicketDialog { reason ->
                    if (AndroidUtils.checkIsOnline(fragment.requireContext())) {
                        fragment.viewModel.refuseTicket(reason)
                    } else {
                        fragment.showMessage(
                            fragment.getString(R.string.dialog_refuse_ticket_reason_offline_error)
                        )
                    }
                }
            }
            ShowDialogToRefuseTicketStatus.DenyByMemberRole -> {
                fragment.viewModel.clearStates()
                fragment.showMessage(fragment.getString(R.string.ticket_list_refuse_deny_member))
            }
        }
    }
}
