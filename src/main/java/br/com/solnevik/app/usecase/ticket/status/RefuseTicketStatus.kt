/*
 * States of a refuse request: Idle, Loading, then Success or an Error message.
 */
package br.com.solnevik.app.usecase.ticket.status

sealed class RefuseTicketStatus {
    data object Idle: RefuseTicketStatus()
    data object Loading: RefuseTicketStatus()
    data object Success: RefuseTicketStatus()
    data class Error(val error: String): RefuseTicketStatus()
}
