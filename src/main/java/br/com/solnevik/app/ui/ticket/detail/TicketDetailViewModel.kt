package br.com.solnevik.app.ui.ticket.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.solnevik.app.usecase.ticket.AcceptTicketUseCase
import br.com.solnevik.app.usecase.ticket.CanUserRefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.RefuseTicketUseCase
import br.com.solnevik.app.usecase.ticket.status.AcceptTicketStatus
import br.com.solnevik.app.usecase.ticket.status.RefuseTicketStatus
import br.com.solnevik.app.usecase.ticket.status.ShowDialogToRefuseTicketStatus
import br.com.solnevik.app.ui.ticket.list.TicketListViewModel
import br.com.solnevik.domain.data.ticket.TicketListDataSource
import br.com.solnevik.remote.entity.ticket.NetworkTicket
import br.com.solnevik.remote.enums.NetworkTicketStatus

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

import java.io.IOException

/**
 * Loads one ticket from the server and runs its actions: accept, refuse and delete.
 */
class TicketDetailViewModel(
    private val acceptTicketUseCase: AcceptTicketUseCase,
    private val refuseTicketUseCase: RefuseTicketUseCase,
    private val canUserRefuseTicketUseCase: CanUserRefuseTicketUseCase,
    private val ticketListDataSource: TicketListDataSource
) : ViewModel() {

    sealed class TicketDetailState {
        data object Loading : TicketDetailState()
        data object NoInternet : TicketDetailState()
        data class Success(val ticket: NetworkTicket) : TicketDetailState()
        data class Error(val message: String?) : TicketDetailState()
        data object Deleted : TicketDetailState()
    }

    private val _ticketDetailState = MutableStateFlow<TicketDetailState>(TicketDetailState.Loading)
    val ticketDetailState: StateFlow<TicketDetailState> = _ticketDetailState

    /**
     * Whether accept and refuse are offered: only for a pending ticket, when the screen was opened
     * to act on it.
     */
    private val _ticketActions = MutableStateFlow(false)
    val ticketActions: StateFlow<Boolean> = _ticketActions

    /**
     * The refusal reason of a denied ticket, or null.
     */
    private val _ticketNotes = MutableStateFlow<String?>(null)
    val ticketNotes: StateFlow<String?> = _ticketNotes

    /**
     * Addresses of the pictures attached to the ticket.
     */
    private val _ticketItems = MutableStateFlow<List<String>>(emptyList())
    val ticketItems: StateFlow<List<String>> = _ticketItems

    private val _acceptTicketStatus = MutableStateFlow<AcceptTicketStatus>(AcceptTicketStatus.Idle)
    val acceptTicketStatus: StateFlow<AcceptTicketStatus> = _acceptTicketStatus

    private val _refuseTicketStatus = MutableStateFlow<RefuseTicketStatus>(RefuseTicketStatus.Idle)
    val refuseTicketStatus: StateFlow<RefuseTicketStatus> = _refuseTicketStatus

    private val _showRefuseDialogState =
        MutableStateFlow<ShowDialogToRefuseTicketStatus>(ShowDialogToRefuseTicketStatus.Idle)
    val showRefuseDialogState: StateFlow<ShowDialogToRefuseTicketStatus> = _showRefuseDialogState

    val ticket: NetworkTicket?
        get() = (_ticketDetailState.value as? TicketDetailState.Success)?.ticket

    fun loadTicket(ticketId: Int, isOnline: Boolean, showActions: Boolean) {
        if (!isOnline) {
            _ticketDetailState.value = TicketDetailState.NoInternet
            return
        }
        _ticketDetailState.value = TicketDetailState.Loading
        viewModelScope.launch {
            try {
                val response = ticketListDataSource.fetchTicket(ticketId)
                val ticket = response?.responseObject
                if (response?.success == true && ticket != null) {
                    _ticketNotes.value = ticket.deniedDetails
                    _ticketItems.value = ticket.attachments.mapNotNull { it.fileURL }
                    _ticketActions.value = showActions && ticket.status == NetworkTicketStatus.PENDING
                    _ticketDetailState.value = TicketDetailState.Success(ticket)
                } else {
                    _ticketDetailState.value = TicketDetailState.Error(response?.errorObject?.firstOrNull())
                }
            } catch (e: IOException) {
                _ticketDetailState.value = TicketDetailState.Error(e.message)
            }
        }
    }

    fun canUserAcceptTicket() {
        val ticket = ticket ?: return
        viewModelScope.launch {
            _acceptTicketStatus.value = acceptTicketUseCase.invoke(ticket)
        }
    }

    fun canUserRefuseTicket() {
        val ticket = ticket ?: return
        viewModelScope.launch {
            _showRefuseDialogState.value = canUserRefuseTicketUseCase.invoke(ticket)
        }
    }

    fun refuseTicket(reason: String) {
        val ticket = ticket ?: return
        viewModelScope.launch {
            _refuseTicketStatus.value = RefuseTicketStatus.Loading
            delay(TicketListViewModel.MIN_DELAY_TO_LOADING)
            _refuseTicketStatus.value = refuseTicketUseCase.invoke(ticket, reason)
        }
    }

    fun deleteTicket() {
        val ticket = ticket ?: return
        viewModelScope.launch {
            try {
                val response = ticketListDataSource.deleteTicket(ticket.id)
                _ticketDetailState.value = if (response?.success == true) {
                    TicketDetailState.Deleted
                } else {
                    TicketDetailState.Error(response?.errorObject?.firstOrNull())
                }
            } catch (e: IOException) {
                _ticketDetailState.value = TicketDetailState.Error(e.message)
            }
        }
    }

    /**
     * Back to Idle, so a handled result is not handled again when collection restarts.
     */
    fun clearStates() {
        _acceptTicketStatus.value = AcceptTicketStatus.Idle
        _refuseTicketStatus.value = RefuseTicketStatus.Idle
        _showRefuseDialogState.value = ShowDialogToRefuseTicketStatus.Idle
    }
}
