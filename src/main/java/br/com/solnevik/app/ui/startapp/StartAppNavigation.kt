/*
 * Models how the app was launched; only a ticket notification carries data, the ticket's id.
 */
package br.com.solnevik.app.ui.startapp

sealed class StartAppNavigation {

    data class OpenByTicketNotification(val ticketId: Int) : StartAppNavigation()

    data object OpenDefault : StartAppNavigation()

    data object OpenByDeepLink : StartAppNavigation()
}
