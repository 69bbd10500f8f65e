/*
 * Performs the login network request for a presenter and reports the outcome back to it. Each call
 * launches a coroutine on the main dispatcher, builds a new payload and repository, and runs the
 * request on the IO dispatcher. It then passes the token to callLoginSuccess or an error message
 * to callLoginError on the main thread.
 */
package br.com.solnevik.app.ui.login

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.LoginRepositoryDao
import br.com.solnevik.remote.repository.LoginRepository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LoginDataSource(val presenter: LoginContract.Presenter) : LoginContract.DataSource {

    //for coroutines
    private val uiScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun requestLoginRemote(
            email: String,
            password: String,
            platform: String,
            userLocale: String,
            userTimeZone: String,
            register: String
    ) {

        uiScope.launch {

            val response = withContext(Dispatchers.IO) {

                val payload = PayloadRemote.Builder(LoginRepositoryDao::class.java, null, "https://app.example/", false).build()
                val repository = LoginRepository(payload)
                repository.requestLogin(email, password, platform, userLocale, userTimeZone, register)
            }

            withContext(Dispatchers.Main) {
                if (response.success) {
                    // A successful response that carries no token object is still reported as an
                    // error, with a fixed message.
                    response.responseObject?.let { presenter.callLoginSuccess(it) }
                            ?: presenter.callLoginError("Problemas ao receber o login")
                } else {
                    var errorString = ""
                    // Error entries are concatenated in order with no separator, so several
                    // messages run together in one string.
                    response.errorObject.forEach {
                        errorString += it
                    }
                    presenter.callLoginError(errorString)
                }
            }
        }
    }
}
