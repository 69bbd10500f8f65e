/*
 * Fetches the ticket linked to a work and publishes each stage through _ticketInformationStatus.
 * The UI sees Loading first, then Success, ErrorResponseNull or ErrorInternet, or null when the
 * work has no ticket.
 */
package br.com.solnevik.app.ui.work.detail

import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.ui.work.detail.WorkDetailViewModel.TicketInformationStatus
import java.io.IOException
import kotlinx.coroutines.delay

/**
 * necessary make request to server to get information of ticket
 */

suspend fun WorkDetailViewModel.loadTicketInformationStatus(workModel: WorkModel) {

    /**
     * Ticket information is fetched from remote
     * Ticket Id can be null or 0 == no ticket to show
     */

    return if (workModel.ticketId != null && workModel.ticketId != 0) {
        // Loading is posted before the delay and the request, so the UI can show progress for the
        // whole wait.
        _ticketInformationStatus.postValue(TicketInformationStatus.Loading)

        try {
            // delay is cancellable; if the coroutine is cancelled here, the CancellationException
            // passes the IOException catch and no state is posted.
            delay(500L)

            val result =
                ticketListDataSource.fetchTicket(
                    ticketId = workModel.ticketId!!
                )

            if (result.success) {
                val ticket = result.responseObject
                // A successful result with no body gets its own error state instead of a Success
                // holding null.
                if (ticket == null) {
                    _ticketInformationStatus.postValue(
                        TicketInformationStatus.ErrorResponseNull
                    )
                } else {
                    _ticketInformationStatus.postValue(TicketInformationStatus.Success(ticket))
                }
            } else {
                _ticketInformationStatus.postValue(
                    TicketInformationStatus.ErrorInternet(
                        result.errorObject.toString()
                    )
                )
            }

        } catch (e: IOException) {

            // Only IOException is caught; any other exception propagates to the caller. A null
            // message becomes the text "null".
            _ticketInformationStatus.postValue(
                TicketInformationStatus.ErrorInternet(
                    e.message.toString()
                )
            )
        }
    } else {
        // Posting null clears any earlier ticket state when ticketId is null or 0.
        _ticketInformationStatus.postValue(null)
    }
}
