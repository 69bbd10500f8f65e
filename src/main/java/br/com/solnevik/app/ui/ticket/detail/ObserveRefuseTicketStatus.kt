/*
 * Calls onRefuseTicketStatus for each refuse-ticket emission from the fragment's view model.
 */
package br.com.solnevik.app.ui.ticket.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

suspend fun CoroutineScope.observeRefuseTicketStatus(fragment: TicketDetailFragment) {
    // The emitted value is ignored; only the arrival of an emission triggers the call.
    fragment.viewModel.refuseTicketStatus.collectLatest {
        onRefuseTicketStatus(fragment)
    }
}
