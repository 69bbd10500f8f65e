/*
 * Drives the login screen: it checks the email and password the view supplies, sends valid input
 * to the data source, and updates the view when the data source reports success or an error. init
 * must run first because it sets the lateinit data source and preferences storage, and it fills in
 * the last saved email. makeRequest keeps the credentials in a new LoginManager, which the success
 * path later uses to run the older token flow on a background coroutine before the notification
 * token is sent.
 */
package br.com.solnevik.app.ui.login

import androidx.core.util.PatternsCompat
import br.com.jalvanex.formapp.util.LoginCredentials
import br.com.jalvanex.formapp.util.LoginManager
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.mapper.TokenMapper
import br.com.solnevik.app.usecase.SendFirebaseNotificationToken
import br.com.solnevik.remote.entity.login.NetworkToken
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginPresenter(val view: LoginContract.View) : LoginContract.Presenter {

    /**
     * Assigned in makeRequest, so the success path needs a request to have been made first.
     */
    private lateinit var oldLoginManager: LoginManager
    private lateinit var loginDataSource: LoginContract.DataSource
    private lateinit var preferencesStorage: PreferencesStorage
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun init() {
        init(LoginDataSource(this), PreferencesStorage.getInstance())
    }

    fun setLastEmail() {
        preferencesStorage.userEmail?.let(view::showEmail)
    }

    override fun init(
        loginDataSource: LoginContract.DataSource,
        preferencesStorage: PreferencesStorage
    ) {
        // Loading is hidden until a login attempt starts.
        view.showLoading(false)
        this.preferencesStorage = preferencesStorage
        this.loginDataSource = loginDataSource
        setLastEmail()
    }

    fun makeRequest(
        loginCredentials: LoginCredentials,
        email: String,
        password: String
    ) {

        // Set the credentials
        loginCredentials.email = email
        loginCredentials.password = password

        // Kept so the legacy success flow can use the credentials
        oldLoginManager = LoginManager()
        oldLoginManager.loginCredentials = loginCredentials

        // The platform value is fixed to "android"; locale, time zone and register flag come from
        // the credentials object.
        loginDataSource.requestLoginRemote(
            email,
            password,
            "android",
            loginCredentials.userLocale,
            loginCredentials.userTimeZone,
            loginCredentials.register
        )
    }

    /**
     * Login only if it has internet
     * Validate email and password
     */
    override fun tryLoginIfHasNetwork(
        loginCredentials: LoginCredentials,
        hasNetwork: Boolean,
        email: String?,
        password: String?
    ) {
        view.showLoading(true)

        // Has no network show error and stop
        if (!hasNetwork) {
            view.showErrorMessage(R.string.no_network)
            return
        }

        // Validate and show up the errors
        val validEmail = validEmailAndShowError(email)
        val validPassword = validPasswordAndShowError(password)

        // Make the request only when valid
        if (validEmail && validPassword) {
            // The validators return true only for non-null, non-empty values, so these assertions
            // hold here.
            makeRequest(loginCredentials, email!!, password!!)
        } else{
            view.showLoading(false)
            return
        }
    }

    /**
     * Receives the NetworkToken from the new DataSource, hands it to the old login logic
     * and opens the next screen.
     */
    override suspend fun callLoginSuccess(networkToken: NetworkToken) {
        // This call only launches a coroutine and returns, so the next screen can open before the
        // older flow and the token send finish.
        oldMethodsAndOldLogic(networkToken)
        view.identifyMixpanel()
        view.updateUserBlockSharedPref()

        // With totalDevices of 2, the next screen opens with true and the user's email; with 1 or
        // 0, it gets false and an empty string.
        if (networkToken.totalDevices > 1) {
            withContext(Dispatchers.Main) {
                view.openNextScreen(true, networkToken.networkUser.email)
            }
        } else {
            withContext(Dispatchers.Main) {
                view.openNextScreen(false, "")
            }
        }
    }

    /**
     * Runs the legacy LoginManager success flow and then sends the notification token.
     */
    fun oldMethodsAndOldLogic(networkToken: NetworkToken) {
        uiScope.launch {
            withContext(Dispatchers.Default) {
                val token = TokenMapper().mapRemoteToApp(networkToken)
                // The mapped token goes to the LoginManager that makeRequest created.
                oldLoginManager.loginSucceedWithToken(token, 0)
            }

            // This starts only after the block above finishes, because withContext suspends until
            // its block returns.
            withContext(Dispatchers.IO) {
                SendFirebaseNotificationToken.sendNotificationTokenToSolnevik()
            }
        }
    }

    override suspend fun callLoginError(message: String) {
        withContext(Dispatchers.Main) {
            view.showLoading(false)
            view.showErrorMessage(message)
        }
    }

    // @Return: true = valid
    fun validEmailAndShowError(email: String?): Boolean {
        if (email.isNullOrEmpty()) {
            view.showErrorEmail(
                null,
                R.string.login_empty_field
            )
            return false
        }

        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()) {
            view.showErrorEmail(
                null,
                R.string.login_is_not_email
            )
            return false
        }

        // Calling with null clears any earlier email error.
        view.showErrorEmail(null)
        return true
    }

    // @Return: true = valid
    fun validPasswordAndShowError(password: String?): Boolean {
        if (password.isNullOrEmpty()) {
            view.showErrorPassword(
                null,
                R.string.login_empty_field
            )
            return false
        }

        // A five-character password such as "abcde" fails here, and "abcdef" passes.
        if (password.length < MINIMUM_LENGTH_PASSWORD) {
            view.showErrorPassword(
                null,
                R.string.login_short_password
            )
            return false
        }

        view.showErrorPassword(null)
        return true
    }

    companion object {
        const val MINIMUM_LENGTH_PASSWORD = 6
    }
}
