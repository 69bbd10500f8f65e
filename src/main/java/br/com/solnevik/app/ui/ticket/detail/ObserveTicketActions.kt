package br.com.solnevik.app.ui.ticket.detail

import android.view.View

import kotlinx.coroutines.CoroutineScope

/**
 * Accept and refuse are shown only while the ticket can still be answered.
 */
suspend fun CoroutineScope.observeTicketActions(fragment: TicketDetailFragment) {
    fragment.viewModel.ticketActions.collect { showActions ->
        fragment.binding.containerTicketDetails.containerButtons.visibility =
            if (showActions) View.VISIBLE else View.GONE
    }
}
