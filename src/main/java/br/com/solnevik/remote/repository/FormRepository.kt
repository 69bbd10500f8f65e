/*
 * Fetches an account's forms synchronously and clones a form template asynchronously, both through
 * the DAO held by service.remoteService. getFormsSync uses a blocking, date-switched pattern: it
 * executes the call, then either wraps a 2xx body together with its meta or parses the errors and
 * checks for a blocked device. cloneFormTemplate instead enqueues its call and reports through
 * ResponseAsync, so it returns at once and its caller must wait for the callback.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.FormRepositoryDao
import br.com.solnevik.remote.entity.form.NetworkForm
import br.com.solnevik.remote.entity.form.NetworkFormCloned
import br.com.solnevik.remote.factory.ResponseAsync
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.EntityResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.util.Calendar
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class FormRepository(val service: PayloadRemote<FormRepositoryDao>) {

    fun getFormsSync(
        accountId: Int,
        calendarDate: Calendar? = null
    ): BaseResultResponse<List<NetworkForm>>? {

        val date: String? = calendarDate?.let { ParseData.repositoryDateParam(it.time) }
        // A given calendarDate selects the after-date endpoint with its formatted value; both
        // endpoints receive the same true argument.
        val response: Response<EntityResponse<NetworkForm>>? = if (date != null) {
            service.remoteService.getFormsAfterDateSync(accountId, true, date).execute()
        } else {
            service.remoteService.getFormsSync(accountId, true).execute()
        }
        response?.let {
            return if (response.isSuccessful) {
                val data = response.body()!!
                return BaseResultResponse(data.results, response.isSuccessful).apply {
                    meta = data.networkMeta
                }
            } else {
                val errorMessage = CatchMessageError.parseError(response.errorBody()?.string().orEmpty())
                errorMessage.let {
                    if (DeviceBlockBusiness.deviceIsBlocked(response.code(), it.first())) {
                        BaseResultResponse(emptyList(), response.isSuccessful, it, true)
                    } else {
                        BaseResultResponse(emptyList(), response.isSuccessful, it)
                    }
                }
            }
        }
        return null
    }

    fun cloneFormTemplate(accountId: Int, formId: Int, callbackResponse: ResponseAsync<NetworkFormCloned>) {
        // enqueue returns immediately; later, exactly one of onResponse or onFailure calls
        // callbackResponse.
        service.remoteService.cloneFormTemplate(accountId, formId, "dummy").enqueue(object : Callback<NetworkFormCloned> {
            override fun onResponse(call: Call<NetworkFormCloned>, response: Response<NetworkFormCloned>) {
                // Every HTTP status lands here, so a non-2xx reply passes body() and false with no
                // messages parsed from its error body.
                callbackResponse.responseSuccessOrError(BaseResultResponse(response.body(), response.isSuccessful))
            }

            override fun onFailure(call: Call<NetworkFormCloned>, t: Throwable) {
                // No reply arrived, so the throwable's message, or empty text when it has none,
                // becomes the only error.
                callbackResponse.responseSuccessOrError(BaseResultResponse(null, false, listOf(t.message.orEmpty())))
            }
        })
    }
}
