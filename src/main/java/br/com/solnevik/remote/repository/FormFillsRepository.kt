/*
 * Runs blocking form-fill requests through the DAO held by service.remoteService and turns each
 * Retrofit reply into a BaseResultResponse. Every method follows one path: it builds the call and
 * executes it on the calling thread. A 2xx reply has its body wrapped; any other reply has its
 * error body parsed into messages by CatchMessageError, and DeviceBlockBusiness is asked whether
 * the status code and first message mean a blocked device. Because execute() blocks, these methods
 * belong off the main thread, and transport failures leave as exceptions rather than as results.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.FormFillsRepositoryDao
import br.com.solnevik.remote.entity.formfill.receiver.NetworkFormFillReceiver
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFormFillReceiver
import br.com.solnevik.remote.entity.formfill.sender.NetworkFormFillSender
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.EntityResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.util.Calendar
import java.util.HashMap
import retrofit2.Response

class FormFillsRepository(val service: PayloadRemote<FormFillsRepositoryDao>) {

    /**
     * Fetches an account's form fills: with a date, only what the after-date endpoint returns for
     * it; without one, the full list.
     */
    fun getFormFillSync(
        accountId: Int,
        calendarDate: Calendar? = null
    ): BaseResultResponse<List<NetworkFormFillReceiver>>? {

        // The Calendar is reduced to its Date and formatted by ParseData; a null calendarDate
        // keeps date null and so selects the unfiltered endpoint.
        val date: String? = calendarDate?.let { ParseData.repositoryDateParam(it.time) }
        val response: Response<EntityResponse<NetworkFormFillReceiver>>? = if (date != null) {
            service.remoteService.getAfterDateFormFillSync(accountId, date).execute()
        } else {
            service.remoteService.getFormFillSync(accountId).execute()
        }
        response?.let {
            return if (response.isSuccessful) {
                val data = response.body()!!
                // The envelope's networkMeta is copied onto the result as meta, so callers read it
                // from there.
                BaseResultResponse(data.results, response.isSuccessful).apply {
                    meta = data.networkMeta
                }
            } else {
                val errorMessage = CatchMessageError.parseError(response.errorBody()?.string().orEmpty())
                errorMessage.let {
                    // Both error branches return an empty list with success false and the parsed
                    // messages; the trailing true flag is added only when a block is reported for
                    // this status code and first message.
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

    fun createFormFillSync(networkFormFillSender: NetworkFormFillSender):  BaseResultResponse<NetworkFormFillReceiver> {
        // The sender travels as a one-entry map under the key form_fill, so it is nested under
        // that name in the request.
        val map = HashMap<String, NetworkFormFillSender>()
        map["form_fill"] = networkFormFillSender
        val response = service.remoteService.createFormFillSync(map).execute()
        return if (response.isSuccessful) {
            // On failure these methods return null data, not the empty list that the list fetches
            // use.
            BaseResultResponse(response.body(), response.isSuccessful)
        } else {
            val errorMessage = CatchMessageError.parseError(response.errorBody()?.string().orEmpty())
            errorMessage.let {
                if (DeviceBlockBusiness.deviceIsBlocked(response.code(), it.first())) {
                    BaseResultResponse(null, response.isSuccessful, it, true)
                } else {
                    BaseResultResponse(null, response.isSuccessful, it)
                }
            }
        }
    }

    fun updateFormFillSync(networkFormFillSender: NetworkFormFillSender): BaseResultResponse<NetworkFormFillReceiver> {
        val map = HashMap<String, NetworkFormFillSender>()
        map["form_fill"] = networkFormFillSender
        // The record to change is picked by the sender's own id, while the same form_fill map
        // carries the new values.
        val response = service.remoteService.updateFormFillSync(networkFormFillSender.id, map).execute()

        return if (response.isSuccessful) {
            BaseResultResponse(response.body(), response.isSuccessful)
        } else {
            val errorMessage = CatchMessageError.parseError(response.errorBody()?.string().orEmpty())
            errorMessage.let {
                if (DeviceBlockBusiness.deviceIsBlocked(response.code(), it.first())) {
                    BaseResultResponse(null, response.isSuccessful, it, true)
                } else {
                    BaseResultResponse(null, response.isSuccessful, it)
                }
            }
        }
    }

    fun getFormFillHistoryByResourcePlaceId(resourceId: Int, placeId: Int): BaseResultResponse<List<NetworkHistoryFormFillReceiver>> {

        // Loads past fills for one resource and place pair; unlike getFormFillSync it takes no
        // date filter and never returns null.
        val response = service.remoteService.getFormFillByResourcePlaceId(resourceId, placeId).execute()

        return if (response.isSuccessful) {
            val data = response.body()!!
            return BaseResultResponse(data.results, response.isSuccessful).apply {
                meta = data.networkMeta
            }
        } else {
            val errorMessage = CatchMessageError.parseError(response.errorBody()?.string().orEmpty())
            errorMessage.let {
                if (DeviceBlockBusiness.deviceIsBlocked(response.code(), it.first())) {
                    // A blocked device returns here early with the flag; every other failure falls
                    // through to the unflagged result below.
                    return BaseResultResponse(emptyList(), response.isSuccessful, it, true)
                }
            }
            return BaseResultResponse(emptyList(), response.isSuccessful, errorMessage)
        }
    }
}
