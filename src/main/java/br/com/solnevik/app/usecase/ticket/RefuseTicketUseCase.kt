/*
 * Refuses a ticket by sending a copy with status DENIED and the reason in deniedDetails through
 * the data source, then maps the response to a RefuseTicketStatus.
 */
package br.com.solnevik.app.usecase.ticket

import br.com.solnevik.app.usecase.ticket.status.RefuseTicketStatus
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketStatus

import java.io.IOException

class RefuseTicketUseCase(
    private val ticketListDataSource: TicketListDataSource
) {

    suspend operator fun invoke(
        ticket: NetworkTicket,
        reasonDescription: String
    ): RefuseTicketStatus {
        return try {
            val updateTicket =
                ticketListDataSource.updateTicket(ticket.copy(status = NetworkTicketStatus.DENIED, deniedDetails = reasonDescription))

            // A null response and a non-true success both give Error; with a null response the
            // message is the text "null".
            if (updateTicket?.success == true) RefuseTicketStatus.Success
            else RefuseTicketStatus.Error(updateTicket?.errorObject.toString())
        } catch (exception: IOException) {
            // Only IOException becomes Error; any other exception propagates to the caller.
            RefuseTicketStatus.Error(exception.message.toString())
        }
    }
}
