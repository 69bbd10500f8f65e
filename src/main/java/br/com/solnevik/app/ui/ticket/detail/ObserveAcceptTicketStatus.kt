/*
 * Passes each accept-ticket status from the fragment's view model to handleAcceptTicket,
 * suspending for as long as the flow is collected.
 */
package br.com.solnevik.app.ui.ticket.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeAcceptTicketStatus(fragment: TicketDetailFragment) {
    fragment.viewModel.acceptTicketStatus.collectLatest { status ->
        fragment.handleAcceptTicket(status)
    }
}
