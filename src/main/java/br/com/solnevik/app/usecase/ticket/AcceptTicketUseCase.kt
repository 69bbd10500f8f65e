/*
 * Decides whether a ticket can be accepted and which place id goes with it. The ticket's account
 * is looked up locally and checked with AccessLevel, then its resource place is looked up locally
 * and the place type picks the id. A resource reports its parent's id with the ticket's resource
 * place name, and any other place type reports its own id with no name.
 */
package br.com.solnevik.app.usecase.ticket

import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.usecase.ticket.status.AcceptTicketStatus
import br.com.solnevik.app.util.business.AccessLevel
import br.com.solnevik.remote.entity.ticket.NetworkTicket

class AcceptTicketUseCase(
    private val accountsLocalRepository: AccountsLocalRepository,
    private val resourcePlacesLocalRepository: ResourcePlacesLocalRepository
) {

    operator fun invoke(networkTicket: NetworkTicket): AcceptTicketStatus {
        val account = accountsLocalRepository.findWithRemoteId(networkTicket.accountId)

        return if (AccessLevel.canAcceptTicket(account!!)) {
            // Only reached once the permission check passes; if no local place matches, the elvis
            // return leaves the whole method with ErrorResourceNotExist.
            val resourcePlace =
                resourcePlacesLocalRepository.findWithRemoteId(networkTicket.resourcePlaceId)
                    ?: return AcceptTicketStatus.ErrorResourceNotExist
            when {
                (resourcePlace.resourcePlaceType == ResourcePlaceTypeEnum.RESOURCE && resourcePlace.parent == null) -> {
                    // A resource without a parent has no place id
                    AcceptTicketStatus.Success(
                        networkTicket,
                        -1,
                        networkTicket.resourcePlaceName
                    )
                }
                (resourcePlace.resourcePlaceType == ResourcePlaceTypeEnum.RESOURCE) -> {
                    // Branch order matters: the parentless case is tested first, so parent is
                    // non-null here, e.g. a resource whose parent has id 7 yields Success with
                    // place id 7.
                    AcceptTicketStatus.Success(
                        networkTicket,
                        resourcePlace.parent.id.toInt(),
                        networkTicket.resourcePlaceName
                    )
                }
                else -> {
                    // Non-resource places use their own id and leave the name at its null default.
                    AcceptTicketStatus.Success(
                        networkTicket,
                        resourcePlace.id.toInt()
                    )
                }
            }
        } else AcceptTicketStatus.DenyByRoleOrPermission
    }
}
