/*
 * Performs synchronous remote calls that create, update and page through resource places, and one
 * that looks up the next work for a place. Every method blocks on execute() and maps the HTTP
 * status the same way. A 2xx becomes a successful BaseResultResponse; any other status becomes an
 * unsuccessful one carrying the parsed error messages and a blocked flag from DeviceBlockBusiness.
 * Single-object calls return null data on failure. List calls return an empty list on failure and
 * copy the page meta on success.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ResourcePlaceRepositoryDao
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.io.IOException
import java.util.Calendar
import java.util.HashMap

class ResourcePlaceRepository(val service: PayloadRemote<ResourcePlaceRepositoryDao>) {

    @Throws(IOException::class)
    fun createResourcePlaceSync(resource: NetworkResourcePlace): BaseResultResponse<NetworkResourcePlace?> {

        // The resource is sent nested under the single key resource_place rather than as the bare
        // object.
        val response = service.remoteService.createResourcePlace(
                HashMap<String, NetworkResourcePlace>().apply { put("resource_place", resource) }
        ).execute()
        return when (response.raw().isSuccessful) {
            // The cast only widens the body to a nullable type, so a 2xx reply with no body gives
            // a successful result whose data is null, unlike the list calls that force the body.
            true -> (response.body() as NetworkResourcePlace?).run {
                val data = this
                val successful = response.raw().isSuccessful
                BaseResultResponse(data, successful)
            }
            false -> {
                response.errorBody().parseErrorBody {
                    CatchMessageError.parseError(it)
                }.run {
                    if (DeviceBlockBusiness.deviceIsBlocked(response.raw().code, first())) {
                        // On failure there is no object to return, so data is null and only the
                        // error messages and blocked flag carry information.
                        BaseResultResponse(null, response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(null, response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getNextWorkByResourcePlace(resourcePlaceId: Int): BaseResultResponse<NetworkWork?> {
        val response = service.remoteService.getNextWorkByResourcePlace(resourcePlaceId).execute()
        return when (response.raw().isSuccessful) {
            // Same handling as createResourcePlaceSync: a 2xx with no body still counts as
            // success, with null data.
            true -> (response.body() as NetworkWork?).run {
                val data = this
                val successful = response.raw().isSuccessful
                BaseResultResponse(data, successful)
            }
            false -> {
                response.errorBody().parseErrorBody {
                    CatchMessageError.parseError(it)
                }.run {
                    if (DeviceBlockBusiness.deviceIsBlocked(response.raw().code, first())) {
                        BaseResultResponse(null, response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(null, response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getResourcePlaceSync(resultsPerPage: Int): BaseResultResponse<List<NetworkResourcePlace?>?> {
        val response = service.remoteService.getResourcePlaceSync(resultsPerPage).execute()

        return when (response.raw().isSuccessful) {
            // Here the body is forced non-null because results and networkMeta are read from the
            // page wrapper, and meta is set after construction through also.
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
                        // Failures keep an empty list rather than null as data.
                        BaseResultResponse(emptyList<NetworkResourcePlace>(), response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(emptyList<NetworkResourcePlace>(), response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getResourcePlaceUpdatedAfterDateSync(date: Calendar, resultsPerPage: Int): BaseResultResponse<List<NetworkResourcePlace?>?> {
        // The formatted date is forced non-null, so a Calendar that repositoryDateParam cannot
        // format throws before any request is made.
        val dateFilter = ParseData.repositoryDateParam(date.time)!!
        // This calls getAfterDateSync, the date-filtered counterpart of getResourcePlaceSync,
        // passing the same resultsPerPage.
        val response = service.remoteService.getAfterDateSync(dateFilter, resultsPerPage).execute()
        return when (response.raw().isSuccessful) {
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
                        BaseResultResponse(emptyList<NetworkResourcePlace>(), response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(emptyList<NetworkResourcePlace>(), response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun updateResourcePlaceSync(resource: NetworkResourcePlace): BaseResultResponse<NetworkResourcePlace?> {
        // The id goes both inside the wrapped body and as a separate argument, and a resource
        // whose id is null throws NullPointerException before the request is built.
        val response = service.remoteService.updateResourcePlace(
                HashMap<String, NetworkResourcePlace>().apply { put("resource_place", resource) },
                resource.id!!
        ).execute()
        return when (response.raw().isSuccessful) {
            true -> (response.body() as NetworkResourcePlace?).run {
                val data = this
                val successful = response.raw().isSuccessful
                BaseResultResponse(data, successful)
            }
            false -> {
                response.errorBody().parseErrorBody {
                    CatchMessageError.parseError(it)
                }.run {
                    if (DeviceBlockBusiness.deviceIsBlocked(response.raw().code, first())) {
                        BaseResultResponse(null, response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(null, response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }
}
