/*
 * Result states of accepting a ticket: Idle before any attempt, Success with a place id and
 * optional name, or one of two failures.
 */
package br.com.solnevik.app.usecase.ticket.status

import br.com.solnevik.remote.entity.ticket.NetworkTicket

sealed class AcceptTicketStatus {
    data object Idle : AcceptTicketStatus()
    data class Success(
        val networkTicket: NetworkTicket,
        val resourcePlaceId: Int,
        val resourceEquipmentName: String? = null,
    ) : AcceptTicketStatus()

    data object ErrorResourceNotExist : AcceptTicketStatus()
    data object DenyByRoleOrPermission : AcceptTicketStatus()
}
