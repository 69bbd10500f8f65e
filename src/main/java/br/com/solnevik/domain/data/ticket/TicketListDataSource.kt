package br.com.solnevik.domain.data.ticket

import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketStatus
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.TicketRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every ticket repository call is moved onto the IO dispatcher, so main-thread callers are not
 * blocked.
 */
class TicketListDataSource(private val repository: TicketRepository) {

    suspend fun requestTicketsByStatus(
        ticketStatus: NetworkTicketStatus,
        searchText: String,
        page: Int,
    ): BaseResultResponse<List<NetworkTicket>> = withContext(Dispatchers.IO) {
        return@withContext repository.getTicketsByStatus(ticketStatus, searchText, page)
    }

    /**
     * Unlike the paged list request, single-ticket calls may return null, which callers must
     * handle.
     */
    suspend fun deleteTicket(ticketId: Int) : BaseResultResponse<NetworkTicket>?  = withContext(Dispatchers.IO){
        return@withContext repository.deleteTicket(ticketId)
    }

    suspend fun fetchTicket(ticketId: Int): BaseResultResponse<NetworkTicket>? = withContext(Dispatchers.IO){
        return@withContext repository.getTicket(ticketId)
    }

    suspend fun updateTicket(ticket: NetworkTicket): BaseResultResponse<NetworkTicket>? = withContext(Dispatchers.IO){
        return@withContext repository.updateTicket(ticket)
    }
}
