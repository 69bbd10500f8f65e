/*
 * Groups the login screen's three collaborating roles as nested interfaces: a view that renders
 * results, errors and navigation, a presenter that starts login, and a data source that performs
 * the remote request. The presenter is initialized with a data source and preference storage, then
 * tryLoginIfHasNetwork drives the data source, which reports back through callLoginSuccess or
 * callLoginError.
 */
package br.com.solnevik.app.ui.login

import br.com.jalvanex.formapp.util.LoginCredentials
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.remote.entity.login.NetworkToken

abstract class LoginContract {

    interface View {
        fun openSignUp()
        fun openNextScreen(isUserBlocked: Boolean, userType: String)
        fun updateUserBlockSharedPref()
        fun showEmail(email: String)
        fun showPassword(password: String)
        fun showErrorMessage(messageRes: Int)
        fun showErrorMessage(message: String)
        fun showErrorEmail(message: String? = null, errorModeType: Int? = null)
        fun showErrorPassword(message: String? = null, errorModeType: Int? = null)
        fun identifyMixpanel()
        fun showLoading(isVisible: Boolean)
    }

    interface Presenter {
        fun init(dataSource: DataSource, preferences: PreferencesStorage)
        fun init()
        fun tryLoginIfHasNetwork(
            password: LoginCredentials,
            isUnblockedUser: Boolean,
            locale: String?,
            timeZone: String?
        )
        /**
         * These are suspending, so the data source must call them from a coroutine;
         * LoginDataSource does so on the main dispatcher.
         */
        suspend fun callLoginSuccess(response: NetworkToken)
        suspend fun callLoginError(response: String)
    }

    interface DataSource {
        fun requestLoginRemote(email: String, password: String, platform: String, userLocale: String, userTimeZone: String, register: String)
    }

}
