/*
 * Signs a user in through a suspending Retrofit call and folds each outcome into a
 * BaseResultResponse instead of letting it throw. A 2xx reply yields the token. A non-2xx reply
 * arrives as an HttpException and is parsed for messages and a device block. Any other exception
 * is wrapped by WrapperExceptionError.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.LoginRepositoryDao
import br.com.solnevik.remote.entity.login.NetworkToken
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.WrapperExceptionError
import java.util.HashMap
import java.util.concurrent.CancellationException
import retrofit2.HttpException

class LoginRepository(val service: PayloadRemote<LoginRepositoryDao>) {

    suspend fun requestLogin(
        login: String,
        password: String,
        platform: String,
        userLocale: String,
        userTimeZone: String,
        register: String
    ): BaseResultResponse<NetworkToken> {
        try {
            // All six arguments are sent under these keys in one string map passed to
            // requestLoginAsync.
            val mapParam = HashMap<String, String>()
            mapParam["login"] = login
            mapParam["password"] = password
            mapParam["platform"] = platform
            mapParam["user_locale"] = userLocale
            mapParam["user_time_zone"] = userTimeZone
            mapParam["register"] = register

            val observable = service.remoteService.requestLoginAsync(mapParam)
            // The suspend call returns the body itself, so reaching this line means the reply was
            // 2xx.
            return BaseResultResponse(observable, true)
        } catch (exception: HttpException) {
            val errorMessage =
                CatchMessageError.parseError(exception.response()?.errorBody()?.string().orEmpty())
            errorMessage.let {
                if (DeviceBlockBusiness.deviceIsBlocked(exception.code(), it.first())) {
                    return BaseResultResponse(null, false, it, true)
                }
            }
            return BaseResultResponse(null, false, errorMessage)
        } catch (exception: CancellationException) {
            throw exception
        } catch (exception: Exception) {
            val errorMessage = WrapperExceptionError.wrapperException(exception)
            return BaseResultResponse(null, false, errorMessage)
        }
    }
}
