/*
 * Drives the sign-up form: it checks each field, sends the new user to the data source, and then
 * logs that user in with the same email and password. The form calls trySignUpIfHasNetwork, which
 * stores the credentials and password for later steps. callSignInSuccess then fills those
 * credentials, creates a LoginManager and asks for a remote login. callLoginSuccess hands the
 * token to that manager on a background coroutine and picks the next screen, and callRequestError
 * clears the loading state and shows the message. Because of the lateinit fields,
 * trySignUpIfHasNetwork must run before callSignInSuccess, and callSignInSuccess before
 * callLoginSuccess.
 */
package br.com.solnevik.app.ui.signup

import androidx.core.util.PatternsCompat

import br.com.jalvanex.formapp.util.LoginCredentials
import br.com.jalvanex.formapp.util.LoginManager
import br.com.jalvanex.formapp.util.MetricsManager
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.mapper.TokenMapper
import br.com.solnevik.app.usecase.SendFirebaseNotificationToken
import br.com.solnevik.app.usecase.checkIsPhoneNumber
import br.com.solnevik.remote.entity.login.NetworkToken
import br.com.solnevik.remote.entity.user.NetworkUser
import br.com.solnevik.remote.entity.user.post.NetworkProfileAttributesPost
import br.com.solnevik.remote.entity.user.post.NetworkUserPost

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpPresenter(val view: SignUpContract.View) :  SignUpContract.Presenter {

    //region 03 - Variables
    private lateinit var signUpDataSource: SignUpContract.DataSource
    /**
     * Set in trySignUpIfHasNetwork. Reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginCredentials: LoginCredentials
    /**
     * Created in callSignInSuccess and read later inside the callLoginSuccess coroutine, so that
     * call order is required.
     */
    private lateinit var oldLoginManger: LoginManager
    //endregion

    //region 04 - Init Variables and Contract
    override fun init(dataSource: SignUpContract.DataSource) {
        // Clears any loading indicator left from an earlier use, then creates a SignUpDataSource
        // bound to this presenter.
        this.view.showLoading(false)
        this.signUpDataSource = SignUpDataSource(this)
    }
    //endregion

    //region 06 - Contract Methods

    override fun callLoginSuccess(remoteNetworkToken: NetworkToken) {
        // Only starts the coroutine and returns at once, so the screen calls below can run before
        // the token has been mapped or stored.
        oldMethodsAndOldLogic(remoteNetworkToken)
        this.view.identifyMixpanel()
        this.view.updateUserBlockSharedPref()

        // For example, totalDevices of 2 opens the next screen with true and the user's email,
        // while 1 or 0 passes false and an empty string.
        if (remoteNetworkToken.totalDevices > 1) {
            this.view.openNextScreen(true, remoteNetworkToken.networkUser.email)
        } else {
            this.view.openNextScreen(false, "")
        }
    }

    override fun callRequestError(msg: String) {
        this.view.showLoading(false)
        this.view.showErrorMessage(msg)
    }

    /**
     * Coroutines launched here start on the IO dispatcher. Each withContext block inside them runs
     * in order.
     */
    private val uiScope: CoroutineScope = CoroutineScope(Job() + Dispatchers.IO)

    override fun callSignInSuccess(networkUser: NetworkUser) {
        loginCredentials.setEmail(networkUser.email);
        // The password kept by trySignUpIfHasNetwork is used here, because the returned user is
        // only read for its email.
        loginCredentials.setPassword(lastPasswordChunchu)
        oldLoginManger = LoginManager()
        oldLoginManger.loginCredentials = loginCredentials
        signUpDataSource.requestLoginRemote(networkUser.email, lastPasswordChunchu,
                                            "android", loginCredentials.userLocale, loginCredentials.userTimeZone, loginCredentials.register)
    }

    override fun trySignUpIfHasNetwork(loginCredentials: LoginCredentials, hasNetwork: Boolean, email: String?, firstName: String?, lastName: String?, companyName: String?, phone: String?, password: String?) {
        this.view.showLoading(true)
        this.loginCredentials = loginCredentials
        // With no network the fields are not checked at all, and only the generic no-network
        // message is shown.
        if (hasNetwork) {
            // Every validator runs before the combined check, so all invalid fields show their
            // errors at once and valid ones clear theirs.
            val isValidEmail = validEmailAndShowError(email)
            val isValidFirstName = validFirstName(firstName)
            val isValidLastName = validLastName(lastName)
            val isValidCompanyName = validCompanyName(companyName)
            val isValidPhone = validPhoneName(phone)
            val isValidPassword = validPasswordAndShowError(password)

            if (isValidEmail && isValidFirstName && isValidLastName && isValidCompanyName && isValidPhone && isValidPassword) {
                // The non-null assertions hold because each validator returned false for a null
                // value.
                lastPasswordChunchu = password!!
                makeRequest(email!!, firstName!!, lastName!!, companyName!!, phone!!, password!!)
            } else {
                this.view.showLoading(false)
            }
        } else {
            this.view.showLoading(false)
            this.view.showErrorMessage(R.string.no_network)
        }
    }

    override fun init() {
        // Builds a data source to pass in, then records a form-view metric.
        init(SignUpDataSource(this))
        MetricsManager.getInstance().viewedSignupForm()
    }
    //endregion

    //region 06 - Private Methods

    private fun makeRequest(email: String, firstName: String, lastName: String, companyName: String, phone: String , password: String) {
        var profileAttributeNetworkUserPost = NetworkProfileAttributesPost(firstName, lastName, phone, companyName)
        // The same password value fills both password arguments.
        var networkUserPost = NetworkUserPost(email, password, password, profileAttributeNetworkUserPost)
        signUpDataSource.requestSignUpRemote(networkUserPost)
    }

    /**
     * Holds the password from the last successful validation until callSignInSuccess reuses it. It
     * starts as an empty string.
     */
    private var lastPasswordChunchu: String = ""

    private fun validEmailAndShowError(email: String?): Boolean {

        // An empty or null email gets the empty-field message. Any other text must match
        // PatternsCompat.EMAIL_ADDRESS, otherwise it gets the not-an-email message.
        if (email == null || email.length == 0){
            this.view.showErrorEmail(null, R.string.login_empty_field)
            return false
        }

        if (!PatternsCompat.EMAIL_ADDRESS.matcher(email).matches()){
            this.view.showErrorEmail(null, R.string.login_is_not_email)
            return false
        }

        this.view.showErrorEmail(null)
        return true

    }

    private fun validFirstName(firstName: String?): Boolean {

        if (firstName == null || firstName.length == 0){
            this.view.showErrorFirstName(null, R.string.login_empty_field_first_name)
            return false
        }

        this.view.showErrorFirstName(null)
        return true
    }

    private fun validLastName(lastName: String?): Boolean {

        if (lastName == null || lastName.length == 0){
            this.view.showErrorLastName(null, R.string.login_empty_field)
            return false
        }

        this.view.showErrorLastName(null)
        return true
    }

    private fun validCompanyName(companyName: String?): Boolean {

        if (companyName == null || companyName.length == 0) {
            this.view.showErrorCompanyName(null, R.string.login_empty_field_company_name)
            return false
        }

        this.view.showErrorCompanyName(null)
        return true
    }

    private fun validPhoneName(phone: String?): Boolean {


        // A missing or empty phone and a badly formatted phone both show the same
        // phone_is_not_phone message.
        if (phone == null || phone.length == 0 || !phone.checkIsPhoneNumber()) {
            this.view.showErrorPhone(null, R.string.phone_is_not_phone)
            return false
        }

        this.view.showErrorPhone(null)
        return true
    }


    companion object {
        /**
         * Passwords shorter than this fail. For example, 5 characters are rejected and 6 are
         * accepted.
         */
        const val MINIMUM_LENGTH_PASSWORD = 6
    }

    private fun validPasswordAndShowError(password: String?): Boolean {

        // Both the empty and the too-short case show this same short-password message.
        val safeResource: Int = R.string.login_short_password

        if (password == null || password.length == 0){
            this.view.showErrorPassword(null, safeResource)
            return false
        }

        if (password.length  < MINIMUM_LENGTH_PASSWORD){
            this.view.showErrorPassword(null, safeResource)
            return false
        }

        this.view.showErrorPassword(null)
        return true
    }

    private fun oldMethodsAndOldLogic(token: NetworkToken) {
                uiScope.launch {
                    withContext(Dispatchers.Default) {
                        // Maps the remote token to the app's token type on the Default dispatcher
                        // before LoginManager receives it.
                        val oldToken = TokenMapper().mapRemoteToApp(token)
                        oldLoginManger.loginSucceedWithToken(oldToken, 0)

                    }
                    withContext(Dispatchers.IO) {
                        // Runs only after the login step above has finished, because both blocks
                        // are in the same coroutine.
                        SendFirebaseNotificationToken.sendNotificationTokenToSolnevik()
                    }
                }
    }
    //endregion

}
