package br.com.solnevik.app.ui.startapp

/**
 * Screen StartAppViewModel picks for StartAppFragment to open. Idle means nothing to open yet.
 */
sealed class NavigationTo {

    data object Idle : NavigationTo()

    data object OpenIntro : NavigationTo()

    data object OpenSignUp : NavigationTo()

    data object OpenHomeApp : NavigationTo()

    data class OpenTicketDetail(val ticketId: Int) : NavigationTo()
}
