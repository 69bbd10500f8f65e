/*
 * Outcome of checking whether the refuse dialog may open: Idle, Success carrying the ticket, or
 * denial by member role.
 */
package br.com.solnevik.app.usecase.ticket.status

import br.com.solnevik.remote.entity.ticket.NetworkTicket

sealed class ShowDialogToRefuseTicketStatus {
    data object Idle : ShowDialogToRefuseTicketStatus()
    data class Success(val networkTicket: NetworkTicket) : ShowDialogToRefuseTicketStatus()
    data object DenyByMemberRole : ShowDialogToRefuseTicketStatus()
}
