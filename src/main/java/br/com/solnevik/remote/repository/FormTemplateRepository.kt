/*
 * Loads every form template asynchronously and hands the outcome to a ResponseAsync callback
 * instead of returning it. The enqueued call reports back once. A 2xx reply carries the envelope's
 * results; an HTTP error carries messages parsed by CatchMessageError, plus a device-block flag
 * from DeviceBlockBusiness; a transport failure carries the throwable's text.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.FormTemplateDao
import br.com.solnevik.remote.entity.template.NetworkFormTemplateEntity
import br.com.solnevik.remote.factory.ResponseAsync
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.EntityResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FormTemplateRepository(val service: PayloadRemote<FormTemplateDao>) {

    fun fetchAllFormTemplate(callback: ResponseAsync<List<NetworkFormTemplateEntity>?>) {

        // The method returns before the request finishes, so the callback is the only way the
        // result reaches the caller.
        service.remoteService.fetchAllFormTemplates(true).enqueue(object : Callback<EntityResponse<NetworkFormTemplateEntity>> {
            override fun onResponse(call: Call<EntityResponse<NetworkFormTemplateEntity>>, response: Response<EntityResponse<NetworkFormTemplateEntity>>) {

                if (response.isSuccessful) {
                    // This local response shadows the Retrofit reply for the rest of the branch;
                    // results are null when body() is, and meta is not copied here, unlike in the
                    // synchronous list fetches.
                    val response = BaseResultResponse(
                        response.body()?.results,
                        true
                    )
                    callback.responseSuccessOrError(response)
                } else {
                    val errorMessage = CatchMessageError.parseError(response.errorBody()?.string().orEmpty())
                    errorMessage.let {
                        // The true flag is added only when the status code and first message are
                        // reported as a block.
                        if (DeviceBlockBusiness.deviceIsBlocked(response.code(), it.first())) {
                            callback.responseSuccessOrError(BaseResultResponse(null, response.isSuccessful, it, true))
                        } else {
                            callback.responseSuccessOrError(BaseResultResponse(null, response.isSuccessful, it))
                        }
                    }
                }
            }

            override fun onFailure(call: Call<EntityResponse<NetworkFormTemplateEntity>>, t: Throwable) {
                // Reached when no HTTP reply arrived. The throwable's message, or its description
                // when it has none, becomes the only error.
                callback.responseSuccessOrError(BaseResultResponse(null, false, listOf(t.message ?: t.toString())))
            }
        })
    }
}
