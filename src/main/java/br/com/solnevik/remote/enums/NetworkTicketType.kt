package br.com.solnevik.remote.enums

/**
 * Ticket kind in the ticket_type field, written as the constant name.
 */
enum class NetworkTicketType {
    REQUEST,
    WORK_PLAN
}
