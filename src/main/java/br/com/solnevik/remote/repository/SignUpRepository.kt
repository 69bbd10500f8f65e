/*
 * Submits a user post, wrapped under the key user, through a suspending Retrofit call and turns
 * the reply or any thrown error into a BaseResultResponse. A returned body becomes successful
 * data. An HttpException has its error body parsed and checked for a blocked device. Cancellation
 * is rethrown, and any other exception is wrapped by WrapperExceptionError.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.SignUpRepositoryDao
import br.com.solnevik.remote.entity.user.NetworkUser
import br.com.solnevik.remote.entity.user.post.NetworkUserPost
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.WrapperExceptionError
import retrofit2.HttpException
import java.util.HashMap
import java.util.concurrent.CancellationException

class SignUpRepository(val service: PayloadRemote<SignUpRepositoryDao>) {
    suspend fun requestSignIn(post: NetworkUserPost): BaseResultResponse<NetworkUser?> {

        val map = HashMap<String, NetworkUserPost>().apply { put("user", post) }
        try {
            val response = service.remoteService.signUp(map)

            return response.run {
                val data = this
                // Success is fixed to true because a suspending Retrofit call that returns the
                // body directly throws HttpException for non-2xx replies instead of returning.
                val successful = true
                BaseResultResponse(data, successful)
            }

        } catch (httpException: HttpException) {
            // A missing response or error body is parsed as an empty string.
            return CatchMessageError.parseError(httpException.response()?.errorBody()?.string() ?: "").run {
                if (DeviceBlockBusiness.deviceIsBlocked(httpException.code(), first())) {
                    BaseResultResponse(null, false, this, true)
                } else {
                    BaseResultResponse(null, false, this)
                }
            }
        } catch (e: CancellationException) {
            // Rethrowing lets coroutine cancellation propagate instead of being reported as an
            // error result, and this catch must come before the generic Exception catch.
            throw e
        } catch (e: Exception) {
            return WrapperExceptionError.wrapperException(e).run {
                BaseResultResponse(null, false, this)
            }
        }
    }
}
