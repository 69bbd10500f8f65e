/*
 * Fetches one page of parts from the remote service synchronously and turns the HTTP outcome into
 * a BaseResultResponse. A supplied Calendar switches the call to the updated-after-date endpoint;
 * otherwise the unfiltered endpoint is used. Success carries the page results plus their meta.
 * Failure carries an empty list, the parsed error messages and a flag set when DeviceBlockBusiness
 * judges the device blocked.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.PartsRepositoryDao
import br.com.solnevik.remote.entity.part.NetworkPart
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.io.IOException
import java.util.Calendar

class PartsRepository(val service: PayloadRemote<PartsRepositoryDao>) {

    @Throws(IOException::class)
    fun getPartsSync(resultsPerPage: Int, dateOfAfterUpdate: Calendar? = null): BaseResultResponse<List<NetworkPart>?>? {

        // A null date, or a date that repositoryDateParam turns into null, leaves paramDate null
        // and so selects the unfiltered endpoint below.
        val paramDate = dateOfAfterUpdate?.run {
            ParseData.repositoryDateParam(time)
        }

        val response = if (paramDate != null) {
            service.remoteService.getAfterDatePartsSync(paramDate, resultsPerPage).execute()
        } else {
            service.remoteService.getPartsSync(resultsPerPage).execute()
        }

        return response?.run{
            // isSuccessful is the OkHttp 2xx check, so a 201 takes the first branch and a 404
            // takes the second.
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
                            BaseResultResponse(emptyList<NetworkPart>(), response.raw().isSuccessful, this, true)
                        } else {
                            BaseResultResponse(emptyList<NetworkPart>(), response.raw().isSuccessful, this)
                        }
                    }
                }
            }
        }
    }
}
