/*
 * Fetches one page of services synchronously, using the updated-after-date endpoint when a
 * formatted date is available and the plain endpoint otherwise. The Retrofit response is then
 * reduced to a BaseResultResponse. A 2xx reply gives the page results with their meta attached.
 * Any other reply gives an empty list, the parsed error messages and a blocked flag decided from
 * the status code and first message.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ServiceRepositoryDao
import br.com.solnevik.remote.entity.service.NetworkService
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.io.IOException
import java.util.Calendar

class ServicesRepository(val service: PayloadRemote<ServiceRepositoryDao>) {

    @Throws(IOException::class)
    fun getServicesSync(resultsPerPage: Int, dateOfAfterUpdate: Calendar? = null): BaseResultResponse<List<NetworkService>?>? {

        // run on the Calendar reads its time, but repositoryDateParam may still return null, which
        // falls back to the unfiltered call.
        val paramDate = dateOfAfterUpdate?.run {
            ParseData.repositoryDateParam(time)
        }

        val response = if (paramDate != null) {
            service.remoteService.getAfterDateServicesSync(paramDate, resultsPerPage).execute()
        } else {
            service.remoteService.getServicesSync(resultsPerPage).execute()
        }

        return response?.run{
            when (response.raw().isSuccessful) {
                true -> response.body()!!.run {
                    val data = results
                    val successful = response.raw().isSuccessful
                    BaseResultResponse(data, successful).also {
                        it.meta = this.networkMeta
                    }
                }
                false -> {
                    response.errorBody().parseErrorBody {
                        CatchMessageError.parseError(it)
                    }.run {
                        if (DeviceBlockBusiness.deviceIsBlocked(response.raw().code, first())) {
                            // The fourth argument true marks the result as coming from a device
                            // that deviceIsBlocked reported blocked.
                            BaseResultResponse(emptyList<NetworkService>(), response.raw().isSuccessful, this, true)
                        } else {
                            BaseResultResponse(emptyList<NetworkService>(), response.raw().isSuccessful, this)
                        }
                    }
                }
            }
        }
    }
}
