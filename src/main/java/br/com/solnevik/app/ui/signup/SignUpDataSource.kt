/*
 * Sends login and sign-up requests to a remote service and reports each outcome to the presenter.
 * Each request starts a coroutine on a main-thread scope, builds a config and repository on the IO
 * dispatcher, then switches back to the main thread to handle the response. A successful response
 * that has a body goes to the presenter's success callback. A success without a body, or a
 * failure, goes to the error callback.
 */
package br.com.solnevik.app.ui.signup

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.LoginRepositoryDao
import br.com.solnevik.remote.dao.SignUpRepositoryDao
import br.com.solnevik.remote.entity.user.post.NetworkUserPost
import br.com.solnevik.remote.repository.LoginRepository
import br.com.solnevik.remote.repository.SignUpRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SignUpDataSource(val presenter: SignUpContract.Presenter): SignUpContract.DataSource {

    /**
     * Main-dispatcher scope shared by both requests; its Job is the parent of every coroutine
     * launched here.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.Main)

    override fun requestLoginRemote(email: String, password: String, platform: String, userLocale: String, userTimeZone: String, register: String) {
        uiScope.launch {

            // withContext suspends until the network call returns, so the main thread stays free
            // while the repository call runs.
            val response = withContext(Dispatchers.IO) {
                val config = PayloadRemote.Builder(
                    LoginRepositoryDao::class.java,
                    null,
                    "https://app.service.example/",
                    false
                )

                LoginRepository(config.build()).requestLogin(email, password, platform, userLocale, userTimeZone, register)
            }

            withContext(Dispatchers.Main){
                if (response.success){
                    // A success flag without a response body still reports an error, with a fixed
                    // message, instead of calling the success callback.
                    response.responseObject?.let {
                        presenter.callLoginSuccess(it)
                    }?:presenter.callRequestError("Problemas ao receber o login")
                }else{
                    // Error entries are joined with no separator, so ["a","b"] gives "ab"; an
                    // empty list sends an empty message.
                    var error = ""
                    for(e in response.errorObject){
                        error += e
                    }
                    presenter.callRequestError(error)
                }
            }

        }
    }

    override fun requestSignUpRemote(networkUserPost: NetworkUserPost) {
        uiScope.launch {

            val response = withContext(Dispatchers.IO) {
                val config = PayloadRemote.Builder(
                    SignUpRepositoryDao::class.java,
                    null,
                    "https://app.service.example/",
                    false
                )

                // Same flow as login, but it uses the sign-up DAO and the presenter's sign-in
                // success callback.
                SignUpRepository(config.build()).requestSignIn(networkUserPost)
            }

            withContext(Dispatchers.Main){
                if (response.success){
                    response.responseObject?.let {
                        presenter.callSignInSuccess(it)
                    }?:presenter.callRequestError("Problema ao receber o sign in")
                }else{
                    var error = ""
                    for(e in response.errorObject){
                        error += e
                    }
                    presenter.callRequestError(error)
                }
            }

        }
    }

}
