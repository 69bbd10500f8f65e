/*
 * Maps token endpoints to BaseResultResponse with the same status-code and first-message
 * device-block check as the ticket calls. The token check uses Retrofit callbacks, while
 * reactivation is a suspend call that relies on exceptions for failures.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.TokenRepositoryDao
import br.com.solnevik.remote.entity.login.NetworkToken
import br.com.solnevik.remote.factory.ResponseAsync
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.WrapperExceptionError
import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

class TokenRepository(private val service: PayloadRemote<TokenRepositoryDao>) {



    /**
     * The call is enqueued rather than executed. The callback receives exactly one result, from
     * either onFailure or onResponse, so it is told of transport errors as well as HTTP errors.
     */
    fun checkTokenAsync(callback: ResponseAsync<NetworkToken>) {
        service.remoteService.check().enqueue(object: Callback<NetworkToken> {
            override fun onFailure(call: Call<NetworkToken>, t: Throwable) {
                // A transport failure has no status code, so deviceBlocked stays unset. A null
                // throwable message becomes an empty error string.
                val errors = listOf(t.message ?: "")
                val basicResult = BaseResultResponse<NetworkToken>(null, success = false, errors)
                callback.responseSuccessOrError(basicResult)
            }

            override fun onResponse(call: Call<NetworkToken>, response: Response<NetworkToken>) {
                val basicResult = if (response.isSuccessful) {
                    BaseResultResponse(response.body(), response.isSuccessful)
                } else {
                    val errors = CatchMessageError.parseError(response.errorBody()?.string() ?: "")
                    if (DeviceBlockBusiness.deviceIsBlocked(response.code(), errors.first())) {
                        BaseResultResponse(null, response.isSuccessful, errors, deviceBlocked = true)
                    } else {
                        BaseResultResponse(null, response.isSuccessful, errors)
                    }
                }
                callback.responseSuccessOrError(basicResult)
            }
        })
    }

    /**
     * Retrofit's suspend call returns the body directly on a 2xx status and throws HttpException
     * for any other status.
     */
    suspend fun reactivateDevice(): BaseResultResponse<NetworkToken> {
        try {
            val response = service.remoteService.reactivate()
            return BaseResultResponse(response, true)
        } catch (err: HttpException) {
            val response = err.response()
            val errorBody = response?.errorBody()?.string() ?: ""
            val errors = CatchMessageError.parseError(errorBody)
            return if (DeviceBlockBusiness.deviceIsBlocked(err.code(), errors.first())) {
                BaseResultResponse(null, false, errors, deviceBlocked = true)
            } else {
                BaseResultResponse(null, false, errors)
            }
        } catch (err: Exception) {
            val errors = WrapperExceptionError.wrapperException(err)
            return BaseResultResponse(null, success = false, errors)
        }
    }
}
