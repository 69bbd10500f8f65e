package br.com.solnevik.app.ui.ticket.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Each observer runs in its own child coroutine so the collectors don't block one another.
suspend fun CoroutineScope.setUpObserverViewModel(fragment: TicketDetailFragment) {
    // Returns right after launching; collectors live on in the receiver scope until it is
    // cancelled or flows complete.
    launch { observeTicketDetailState(fragment) }

    launch { observeTicketActions(fragment) }

    launch { observeTicketNotes(fragment) }

    launch { observeTicketItems(fragment) }

    launch { observeRefuseTicketStatus(fragment) }

    launch { observeAcceptTicketStatus(fragment) }
}
