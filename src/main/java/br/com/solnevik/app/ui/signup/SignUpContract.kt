/*
 * Defines the sign-up screen's contract as a view, a remote data source and a presenter. The
 * presenter takes the form fields and login credentials. The data source issues the sign-up and
 * login requests. The presenter has callbacks for each request outcome.
 */
package br.com.solnevik.app.ui.signup

import br.com.jalvanex.formapp.util.LoginCredentials
import br.com.solnevik.remote.entity.login.NetworkToken
import br.com.solnevik.remote.entity.user.NetworkUser
import br.com.solnevik.remote.entity.user.post.NetworkUserPost

abstract class SignUpContract {
    interface View {
        fun showErrorMessage(message: String)
        fun showErrorMessage(messageResId: Int)
        fun showLoading(isLoading: Boolean)
        /**
         * Each field-error method takes either literal text or a string resource id, and both
         * default to null, so callers pass only the one they have.
         */
        fun showErrorFirstName(firstName: String? = null, errorResId: Int? = null)
        fun showErrorLastName(lastName: String? = null, errorResId: Int? = null)
        fun showErrorCompanyName(companyName: String? = null, errorResId: Int? = null)
        fun showErrorPhone(phone: String? = null, errorResId: Int? = null)
        fun showErrorEmail(email: String? = null, errorResId: Int? = null)
        fun showErrorPassword(password: String? = null, errorResId: Int? = null)
        fun openLogin()
        fun openNextScreen(hasCompany: Boolean, route: String)
        fun identifyMixpanel()
        fun updateUserBlockSharedPref()
    }

    interface DataSource {
        fun requestSignUpRemote(networkUserPost: NetworkUserPost)
        fun requestLoginRemote(
            username: String,
            password: String,
            clientId: String,
            clientSecret: String,
            grantType: String,
            scope: String
        )
    }

    interface Presenter {
        fun init(dataSource: DataSource)
        /**
         * One init overload is given a DataSource and the other takes no arguments.
         */
        fun init()
        /**
         * Every form field is nullable, so implementations must handle missing input.
         */
        fun trySignUpIfHasNetwork(
            credentials: LoginCredentials,
            isCompany: Boolean,
            firstName: String?,
            lastName: String?,
            companyName: String?,
            email: String?,
            phone: String?,
            password: String?
        )

        /**
         * These callbacks receive the request outcomes: an error message, the user from sign-up,
         * or the token from login.
         */
        fun callRequestError(message: String)
        fun callSignInSuccess(networkUser: NetworkUser)
        fun callLoginSuccess(networkToken: NetworkToken)
    }

}
