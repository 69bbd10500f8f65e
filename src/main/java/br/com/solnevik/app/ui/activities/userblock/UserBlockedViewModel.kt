/*
 * Runs a blocked user's attempt to reactivate this device and publishes each step as a
 * UserBlockedUiState on a StateFlow. tryReactivateDevice resets the state, then either reports
 * that the device is offline or launches a request through TokenDataSource. The response is mapped
 * to success with an email, a timeout-style refusal, or a return to the opened screen.
 */
package br.com.solnevik.app.ui.activities.userblock

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.solnevik.domain.data.userblock.TokenDataSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class UserBlockedViewModel(
    private val tokenDataSource: TokenDataSource
): ViewModel() {

    sealed class UserBlockedUiState {
        data object ScreenOpened : UserBlockedUiState()
        data object OfflineDevice : UserBlockedUiState()
        data object LoadingRequest : UserBlockedUiState()
        data object ReactivateFailByTimeout : UserBlockedUiState()
        data class ReactivateSuccess(val email: String) : UserBlockedUiState()
    }

    private val _uiState = MutableStateFlow<UserBlockedUiState>(UserBlockedUiState.ScreenOpened)
    /**
     * Read-only view of _uiState for observers; only this class assigns states.
     */
    val uiState: StateFlow<UserBlockedUiState> = _uiState

    fun tryReactivateDevice(isOnline: Boolean) {
        // StateFlow ignores a value equal to the current one, so resetting first lets a repeated
        // offline attempt emit OfflineDevice again.
        _uiState.value = UserBlockedUiState.ScreenOpened
        if (isOnline) {
            viewModelScope.launch {
                _uiState.value = UserBlockedUiState.LoadingRequest
                val response = tokenDataSource.requestReactivateDevice()
                // A failure whose first error lacks REACTIVATE_FAIL_MSG returns the screen to
                // ScreenOpened, so it does not stay at LoadingRequest.
                if (response.success) {
                    // A missing user object or email still counts as success and carries an empty
                    // string.
                    val email = response.responseObject?.networkUser?.email ?: ""
                    _uiState.value = UserBlockedUiState.ReactivateSuccess(email)
                } else if (response.errorObject.isNotEmpty() &&
                    response.errorObject[0].contains(REACTIVATE_FAIL_MSG)
                ) {
                    _uiState.value = UserBlockedUiState.ReactivateFailByTimeout
                } else {
                    _uiState.value = UserBlockedUiState.ScreenOpened
                }
            }
        } else {
            _uiState.value = UserBlockedUiState.OfflineDevice
        }
    }

    companion object {
        /**
         * This text must appear verbatim inside the server's first error message for
         * ReactivateFailByTimeout to be chosen.
         */
        const val REACTIVATE_FAIL_MSG = "Não foi possível realizar essa ação, um outro dispositivo foi reativado nos últimos 10 minutos"
    }

}
