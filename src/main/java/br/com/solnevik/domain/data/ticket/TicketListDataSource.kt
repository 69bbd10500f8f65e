/*
 * Wraps each TicketRepository call in withContext(Dispatchers.IO) and returns the repository's
 * BaseResultResponse unchanged. TicketPagingSource calls requestTicketsByStatus once per page.
 * getTicketInformation builds on fetchTicket and turns its response into a TicketResult. The class
 * keeps no state beyond the injected repository, so its calls need no fixed order.
 */
package br.com.solnevik.domain.data.ticket

import br.com.solnevik.app.ui.work.detail.TicketResult
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketStatus
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.TicketRepository
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class TicketListDataSource(private val repository: TicketRepository) {

    suspend fun requestTicketsByStatus(
        ticketStatus: NetworkTicketStatus,
        searchText: String,
        page: Int,
    ): BaseResultResponse<List<NetworkTicket>> = withContext(Dispatchers.IO) {
        return@withContext repository.getTicketsByStatus(ticketStatus, searchText, page)
    }

    suspend fun deleteTicket(ticketId: Int) : BaseResultResponse<NetworkTicket>  = withContext(Dispatchers.IO){
        return@withContext repository.deleteTicket(ticketId)
    }

    suspend fun fetchTicket(ticketId: Int): BaseResultResponse<NetworkTicket> = withContext(Dispatchers.IO){
        return@withContext repository.getTicket(ticketId)
    }

    suspend fun updateTicket(ticket: NetworkTicket): BaseResultResponse<NetworkTicket> = withContext(Dispatchers.IO){
        return@withContext repository.updateTicket(ticket)
    }

    /**
     * fetchTicket as a TicketResult: a null id gives Success without data, a failed answer or an
     * IOException gives Error with its message.
     */
    suspend fun getTicketInformation(ticketId: Int?): TicketResult<NetworkTicket> {
        if (ticketId == null) return TicketResult.Success(null)
        // Only IOException is caught here, and any other exception thrown by fetchTicket
        // propagates to the caller.
        return try {
            val result = fetchTicket(ticketId)
            if (result.success) {
                TicketResult.Success(result.responseObject)
            } else {
                // The error text is whatever errorObject.toString() renders, so a collection of
                // errors appears as one combined string.
                TicketResult.Error(result.errorObject.toString())
            }
        } catch (e: IOException) {
            // A null message does not fail here, because Kotlin's null.toString() yields the text
            // "null".
            TicketResult.Error(e.message.toString())
        }
    }
}
