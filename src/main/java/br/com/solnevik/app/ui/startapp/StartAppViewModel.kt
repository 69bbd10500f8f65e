/*
 * Chooses the first screen when the app starts. initApp takes the launch reason, clears the works
 * filter preferences, then publishes a NavigationTo target through a state flow, picked by whether
 * stored credentials exist. A StateFlow replays its latest value to new collectors, so
 * resetObjectScreenToOpen puts it back to Idle once the target has been handled.
 */
package br.com.solnevik.app.ui.startapp

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.solnevik.app.database.sharedpreferences.WorksFilterSharedPref
import br.com.solnevik.core.domain.repository.PreferencesInAppStorage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class StartAppViewModel(
    private val preferencesStorage: PreferencesInAppStorage,
    private val workFilter: WorksFilterSharedPref
) :
    ViewModel() {

    private val _provideTypeScreenToOpen = MutableStateFlow<NavigationTo>(NavigationTo.Idle)

    val provideTypeScreenToOpen: StateFlow<NavigationTo>
        get() = _provideTypeScreenToOpen

    private suspend fun checkNextScreen(startAppNavigation: StartAppNavigation) {
        // Without credentials, a ticket notification or a deep link leads to sign-up, while a
        // default launch leads to the intro; with credentials, only the notification differs,
        // opening that ticket's detail instead of home.
        when(startAppNavigation) {
            is StartAppNavigation.OpenByTicketNotification -> {
                if (preferencesStorage.userHasTheCredentials()) {
                    _provideTypeScreenToOpen.value = NavigationTo.OpenTicketDetail(startAppNavigation.ticketId)
                } else {
                    _provideTypeScreenToOpen.value = NavigationTo.OpenSignUp
                }
            }
            StartAppNavigation.OpenDefault -> {
                if (preferencesStorage.userHasTheCredentials()) {
                    _provideTypeScreenToOpen.value = NavigationTo.OpenHomeApp
                } else {
                    _provideTypeScreenToOpen.value = NavigationTo.OpenIntro
                }
            }

            StartAppNavigation.OpenByDeepLink -> {
                if (preferencesStorage.userHasTheCredentials()) {
                    _provideTypeScreenToOpen.value = NavigationTo.OpenHomeApp
                } else {
                    _provideTypeScreenToOpen.value = NavigationTo.OpenSignUp
                }
            }
        }
    }

    private fun cleanWorkFilterSharedPreferences() {
        workFilter.cleanFields(true)
    }

    fun initApp(startAppNavigation: StartAppNavigation) {
        viewModelScope.launch {
            // The filter is cleared before any target is published, so it is already empty when
            // navigation reacts.
            cleanWorkFilterSharedPreferences()
            checkNextScreen(startAppNavigation)
        }
    }

    fun resetObjectScreenToOpen() {
        _provideTypeScreenToOpen.value = NavigationTo.Idle
    }
}
