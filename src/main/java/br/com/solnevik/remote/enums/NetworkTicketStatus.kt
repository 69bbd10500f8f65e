package br.com.solnevik.remote.enums

/**
 * Ticket status. The JSON status field and the statuses[] query use the constant name.
 */
enum class NetworkTicketStatus {
    PENDING,
    APPROVED,
    STARTED,
    FINISHED,
    DENIED,
    CANCELED
}
