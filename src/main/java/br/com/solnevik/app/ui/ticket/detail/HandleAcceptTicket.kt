package br.com.solnevik.app.ui.ticket.detail

import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.ticket.utils.openNewWorkFromAcceptedTicket
import br.com.solnevik.app.usecase.ticket.status.AcceptTicketStatus

/**
 * An accepted ticket opens the new-work wizard linked to it; otherwise the user is told why it
 * can't be accepted.
 */
fun TicketDetailFragment.handleAcceptTicket(status: AcceptTicketStatus) {
    when (status) {
        AcceptTicketStatus.Idle -> Unit
        is AcceptTicketStatus.Success -> {
            viewModel.clearStates()
            openNewWorkFromAcceptedTicket(status)
        }
        AcceptTicketStatus.ErrorResourceNotExist -> {
            viewModel.clearStates()
            showMessage(getString(R.string.ticket_list_accept_not_resource_error))
        }
        AcceptTicketStatus.DenyByRoleOrPermission -> {
            viewModel.clearStates()
            showMessage(getString(R.string.ticket_list_accept_deny_member))
        }
    }
}
