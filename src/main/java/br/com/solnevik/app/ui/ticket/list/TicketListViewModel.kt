/*
 * Drives a ticket list screen by building a paged flow of pending tickets filtered by the current
 * search text, and by running accept and refuse actions in viewModelScope. Each action publishes
 * its outcome through its own StateFlow, and all three start at Idle. A refusal takes two steps:
 * canUserRefuseTicket sets the dialog state, then refuseTicket sends the entered details, and
 * clearStates returns all three flows to Idle.
 */
package br.com.solnevik.app.ui.ticket.list

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import br.com.solnevik.app.usecase.ticket.AcceptTicketUseCase
import br.com.solnevik.app.usecase.ticket.CanUserRefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.RefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.status.AcceptTicketStatus
import br.com.solnevik.app.usecase.ticket.status.RefuseTicketStatus
import br.com.solnevik.app.usecase.ticket.status.ShowDialogToRefuseTicketStatus
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.domain.data.ticket.TicketPagingSource
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketStatus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class TicketListViewModel(
    private val acceptTicketUseCase: AcceptTicketUseCase,
    private val refuseTicketUseCase: RefuseTicketUseCase,
    private val canUserRefuseTicketUseCase: CanUserRefuseTicketUseCase,
    private val ticketListDataSource: TicketListDataSource
) : ViewModel() {

    private val _showRefuseDialogState =
        MutableStateFlow<ShowDialogToRefuseTicketStatus>(ShowDialogToRefuseTicketStatus.Idle)
    val showRefuseDialogState: StateFlow<ShowDialogToRefuseTicketStatus> = _showRefuseDialogState

    private val _refuseTicketStatus =
        MutableStateFlow<RefuseTicketStatus>(RefuseTicketStatus.Idle)
    val refuseTicketStatus: StateFlow<RefuseTicketStatus> = _refuseTicketStatus

    private val _acceptTicketStatus =
        MutableStateFlow<AcceptTicketStatus>(AcceptTicketStatus.Idle)
    val acceptTicketStatus: StateFlow<AcceptTicketStatus> = _acceptTicketStatus

    /**
     * Only read when the pager asks its factory for a new TicketPagingSource, so a change here
     * affects results once the paging source is recreated, not the pages already loaded.
     */
    private var searchText: String = ""

    /**
     * Publishes the accept use case's result directly, with no Loading state set first, unlike
     * refuseTicket.
     */
    fun canUserAcceptTicket(networkTicket: NetworkTicket) {
        viewModelScope.launch {
            _acceptTicketStatus.value = acceptTicketUseCase.invoke(networkTicket)
        }
    }

    fun canUserRefuseTicket(networkTicket: NetworkTicket) {
        viewModelScope.launch {
            _showRefuseDialogState.value = canUserRefuseTicketUseCase.invoke(networkTicket)
        }
    }

    /**
     * Resets all three flows together, so an observer that reacts to a non-Idle value sees Idle on
     * each afterwards.
     */
    fun clearStates() {
        _showRefuseDialogState.value = ShowDialogToRefuseTicketStatus.Idle
        _refuseTicketStatus.value = RefuseTicketStatus.Idle
        _acceptTicketStatus.value = AcceptTicketStatus.Idle
    }

    /**
     * Each call builds a separate Pager and flow, loading pages of 10 without placeholders and
     * only PENDING tickets.
     */
    fun loadTickets(): Flow<PagingData<NetworkTicket>> = Pager(
        config = PagingConfig(pageSize = 10, enablePlaceholders = false),
        pagingSourceFactory = {
            TicketPagingSource(
                ticketListDataSource,
                NetworkTicketStatus.PENDING,
                searchText
            )
        }
    ).flow

    fun refuseTicket(
        networkTicket: NetworkTicket,
        refusedDetails: String
    ) {
        viewModelScope.launch {
            _refuseTicketStatus.value = RefuseTicketStatus.Loading
            // Keep the loading state visible for a minimum time
            delay(MIN_DELAY_TO_LOADING)
            // The result replaces Loading after the delay, so a 200 ms use-case call completes
            // about 700 ms after the call.
            _refuseTicketStatus.value = refuseTicketUseCase.invoke(networkTicket, refusedDetails)
        }
    }

    fun updateSearchText(newText: String) {
        searchText = newText
    }

    companion object {
        /**
         * Milliseconds, as taken by delay.
         */
        const val MIN_DELAY_TO_LOADING = 500L
    }
}
