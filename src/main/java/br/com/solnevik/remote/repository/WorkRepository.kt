/*
 * Wraps calls to the work endpoints of the remote service into BaseResultResponse values that hold
 * the data, a success flag, error messages and, for the blocking calls, a device-blocked flag. The
 * suspend calls catch failures into a failed result. The *Sync calls run execute() on the calling
 * thread and build the result from the HTTP status. When a sync response fails, CatchMessageError
 * parses its error body, and DeviceBlockBusiness uses the status code and the first parsed message
 * to detect a deactivated device. Every call that sends a work wraps it in a map under the key
 * "work".
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.WorkRemoteRepositoryDao
import br.com.solnevik.remote.entity.NetworkPossibleAccountMember
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.entity.work.NetworkWorkSender
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.EntityResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import br.com.solnevik.remote.utils.WrapperExceptionError

import java.util.Calendar
import java.util.concurrent.CancellationException

import retrofit2.Response

/**
 * The suspend calls turn any exception but a cancellation into a failed result. The *Sync calls
 * block on execute() and let I/O failures reach the caller.
 */
class WorkRepository(val service: PayloadRemote<WorkRemoteRepositoryDao>) {

    suspend fun getPossibleAccountMemberToDoWork(
        idWork: Int,
        idAccountMember: Int? = null,
        idDevice: Int
    ): BaseResultResponse<List<NetworkPossibleAccountMember>> =
        try {
            // Success is reported whenever the call returns, and the list is taken from the
            // response's results.
            service.remoteService.getWorkPossibleAccountMembers(
                idWork,
                idAccountMember,
                idDevice
            )
                .run {
                    BaseResultResponse(results, true)
                }
        } catch (e: CancellationException) {
            // Rethrown so that coroutine cancellation reaches the caller instead of being reported
            // as a failed result.
            throw e
        } catch (e: Exception) {
            // Any other failure gives an empty list plus messages from WrapperExceptionError, for
            // example a connectivity notice when the host cannot be resolved.
            BaseResultResponse(emptyList(), false, WrapperExceptionError.wrapperException(e))
        }

    suspend fun updateWork(sndWork: NetworkWorkSender) =
        try {
            // The request body becomes an object with the single key "work" holding the sender,
            // for example {"work": {...}}.
            val map: HashMap<String, NetworkWorkSender> = HashMap()
            map["work"] = sndWork

            BaseResultResponse(
                service.remoteService.updateWork(sndWork.id, map),
                true
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failure carries null data here, whereas the list call carries an empty list.
            BaseResultResponse(null, false, WrapperExceptionError.wrapperException(e))
        }


    fun getWorkSync(idDevice: Int, createdAfter: Calendar? = null): BaseResultResponse<List<NetworkWork>>? {

        // Only a non-null createdAfter yields a date string, and that string selects the
        // after-date endpoint below.
        val date = createdAfter?.getTime()?.let {
            ParseData.repositoryDateParam(it)
        }

        var response: Response<EntityResponse<NetworkWork>>? = null
        if (date != null) {
            response = service.remoteService.getAfterDateWorkSync(date, idDevice).execute()
        } else {
            response = service.remoteService.getWorkSync(idDevice).execute()
        }

        if (response != null) {
            // Success is read from the raw HTTP response, so any 2xx status counts.
            return if (response.raw().isSuccessful) {
                // A missing body still counts as success and gives an empty list; otherwise the
                // response's networkMeta is copied onto the result.
                response.body()?.let { resultEntiry ->
                    BaseResultResponse(
                        resultEntiry.results as List<NetworkWork>,
                        response.raw().isSuccessful
                    )
                        .apply {
                            meta = resultEntiry.networkMeta
                        }
                } ?: BaseResultResponse(emptyList<NetworkWork>(), response.raw().isSuccessful)
            } else {
                // A missing error body leaves bodyError null, which turns into an empty message
                // list and an empty string for the block check.
                val bodyError = response.errorBody()?.run {
                    CatchMessageError.parseError(this.string())
                }

                // Example: a 403 whose first parsed message contains the device-inactive text
                // marks this result as device-blocked, and any other failure leaves that flag
                // false.
                BaseResultResponse(
                    emptyList<NetworkWork>(),
                    response.raw().isSuccessful,
                    bodyError.orEmpty(),
                    DeviceBlockBusiness.deviceIsBlocked(
                        statusCode = response.code(),
                        errorMsg = bodyError?.first() ?: ""
                    )
                )
            }
        } else {
            return null
        }
    }


    fun createWorkSync(networkWork: NetworkWorkSender): BaseResultResponse<NetworkWork> {
        val map: HashMap<String, NetworkWorkSender> = HashMap()

        map["work"] = networkWork

        val response = service.remoteService.createWorkSync(map).execute()

        // A null body on success still gives a result marked successful, with null data.
        return if (response.raw().isSuccessful) {
            val body = response.body()

            BaseResultResponse(
                body,
                response.raw().isSuccessful
            )
        } else {
            val bodyError = response.errorBody()?.run {
                CatchMessageError.parseError(this.string())
            }

            // Failure handling matches getWorkSync, except that the status code is read from the
            // raw response.
            BaseResultResponse(
                null,
                response.raw().isSuccessful,
                bodyError.orEmpty(),
                DeviceBlockBusiness.deviceIsBlocked(response.raw().code, bodyError?.first() ?: "")
            )
        }
    }

    fun updateWorkSync(networkWork: NetworkWorkSender): BaseResultResponse<NetworkWork> {

        val map: HashMap<String, NetworkWorkSender> = HashMap()

        map["work"] = networkWork

        // The work id goes into the path and the wrapped work into the body.
        val response = service.remoteService.updateWorkSync(networkWork.id, map).execute()

        return if (response.raw().isSuccessful) {

            val body = response.body()

            BaseResultResponse(
                body,
                response.raw().isSuccessful
            )


        } else {
            val bodyError = response.errorBody()?.run {
                CatchMessageError.parseError(this.string())
            }

            BaseResultResponse(
                null,
                response.raw().isSuccessful,
                bodyError.orEmpty(),
                DeviceBlockBusiness.deviceIsBlocked(response.raw().code, bodyError?.first() ?: "")
            )
        }
    }

}
