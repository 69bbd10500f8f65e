/*
 * Turns each ticket endpoint into a BaseResultResponse that callers can read without handling HTTP
 * details. Every method runs its call synchronously with execute(), so it blocks the calling
 * thread, and exceptions thrown by execute() reach the caller. A 2xx status carries the body and
 * the success flag. Any other status reads the error body as text, parses it into messages and
 * passes the status code and first message to DeviceBlockBusiness, which decides the deviceBlocked
 * flag. The class keeps no state beyond the injected service.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.TicketRepositoryDao
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.entity.ticket.NetworkTicketCount
import br.com.solnevik.remote.enums.NetworkTicketStatus
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness

class TicketRepository(private val service: PayloadRemote<TicketRepositoryDao>) {

    /**
     * On success the entity is Retrofit's body(), which can be null even when the status is 2xx.
     */
    fun deleteTicket(ticketId: Int): BaseResultResponse<NetworkTicket> {
        val response =  service.remoteService.deleteTicket(ticketId).execute()
        return if (response.isSuccessful) {
            val entity = response.body()
            BaseResultResponse(entity, response.isSuccessful)
        } else {
            // A missing error body is parsed as an empty string. The status code and the first
            // parsed message then choose between the blocked and the plain failure result.
            val errors = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
            if (DeviceBlockBusiness.deviceIsBlocked(response.code(), errors.first())) {
                BaseResultResponse(null, response.isSuccessful, errors, deviceBlocked = true)
            } else {
                BaseResultResponse(null, response.isSuccessful, errors)
            }
        }
    }

    /**
     * Follows the same success and failure mapping as deleteTicket, but the body is the count for
     * the given status.
     */
    fun getCountTicketByStatus(ticketStatus: NetworkTicketStatus): BaseResultResponse<NetworkTicketCount> {
        val response =  service.remoteService.getCountTickets(ticketStatus).execute()
        return if (response.isSuccessful) {
            val entity = response.body()
            BaseResultResponse(entity, response.isSuccessful)
        } else {
            val errors = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
            if (DeviceBlockBusiness.deviceIsBlocked(response.code(), errors.first())) {
                BaseResultResponse(null, response.isSuccessful, errors, deviceBlocked = true)
            } else {
                BaseResultResponse(null, response.isSuccessful, errors)
            }
        }
    }

    /**
     * Follows the same mapping for a single ticket fetched by id.
     */
    fun getTicket(ticketId: Int): BaseResultResponse<NetworkTicket> {
        val response =  service.remoteService.getTicket(ticketId).execute()
        return if (response.isSuccessful) {
            val entity = response.body()
            BaseResultResponse(entity, response.isSuccessful)
        } else {
            val errors = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
            if (DeviceBlockBusiness.deviceIsBlocked(response.code(), errors.first())) {
                BaseResultResponse(null, response.isSuccessful, errors, deviceBlocked = true)
            } else {
                BaseResultResponse(null, response.isSuccessful, errors)
            }
        }
    }

    /**
     * queryString and page go to the remote call unchanged. On success the results list is
     * unwrapped from the payload and networkMeta is copied into meta, so the caller also receives
     * the page metadata.
     */
    fun getTicketsByStatus(ticketStatus: NetworkTicketStatus, queryString: String, page: Int): BaseResultResponse<List<NetworkTicket>> {
        val response =  service.remoteService.getTickets(ticketStatus, queryString, page).execute()
        return if (response.isSuccessful) {
            val payload = response.body()!!
            val basicResult = BaseResultResponse(payload.results, response.isSuccessful)
            basicResult.apply {
                meta = payload.networkMeta
            }
        } else {
            val errors = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
            if (DeviceBlockBusiness.deviceIsBlocked(response.code(), errors.first())) {
                // Failures return an empty list rather than null, so callers can iterate the data
                // without a null check.
                BaseResultResponse(emptyList(), response.isSuccessful, errors, deviceBlocked = true)
            } else {
                BaseResultResponse(emptyList(), response.isSuccessful, errors)
            }

        }
    }

    /**
     * The ticket is sent wrapped in a single-entry map under the key "ticket", and its own id
     * selects which ticket to update.
     */
    fun updateTicket(networkTicket: NetworkTicket): BaseResultResponse<NetworkTicket> {
        val map = HashMap<String, NetworkTicket>()
        map["ticket"] = networkTicket
        val response = service.remoteService.updateTicket(networkTicket.id, map).execute()
        return if (response.isSuccessful) {
            val entity = response.body()
            BaseResultResponse(entity, response.isSuccessful)
        } else {
            val errors = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
            if (DeviceBlockBusiness.deviceIsBlocked(response.code(), errors.first())) {
                BaseResultResponse(null, response.isSuccessful, errors, deviceBlocked = true)
            } else {
                BaseResultResponse(null, response.isSuccessful, errors)
            }
        }
    }
}
