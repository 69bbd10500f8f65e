package br.com.solnevik.app.ui.work.detail

/**
 * Outcome of a ticket request: Success may carry no data when the server answered without a body;
 * Error carries the failure message.
 */
sealed class TicketResult<out T> {
    data class Success<out T>(val data: T?) : TicketResult<T>()

    data class Error(val errorMessage: String?) : TicketResult<Nothing>()
}
