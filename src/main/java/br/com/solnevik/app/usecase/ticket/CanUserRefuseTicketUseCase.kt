/*
 * Looks up the ticket's account locally and asks AccessLevel whether it may refuse or delete
 * tickets, returning Success with the ticket so the refuse dialog can open, or DenyByMemberRole.
 */
package br.com.solnevik.app.usecase.ticket

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.solnevik.app.usecase.ticket.status.ShowDialogToRefuseTicketStatus
import br.com.solnevik.app.util.business.AccessLevel
import br.com.solnevik.remote.entity.ticket.NetworkTicket

class CanUserRefuseTicketUseCase(
    private val accountsLocalRepository: AccountsLocalRepository
) {

    operator fun invoke(networkTicket: NetworkTicket): ShowDialogToRefuseTicketStatus {
        val account = accountsLocalRepository.findWithRemoteId(networkTicket.accountId)

        return if (AccessLevel.canRefuseOrDeleteTicket(account!!)) {
            ShowDialogToRefuseTicketStatus.Success(networkTicket)
        } else ShowDialogToRefuseTicketStatus.DenyByMemberRole
    }
}
