/*
 * Registers the device's push notification token with the server through a suspending call and
 * reports either success or the parsed server errors.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.DeviceRepositoryDao
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import retrofit2.HttpException

@Suppress("SpellCheckingInspection")
class DeviceRepository(val service: PayloadRemote<DeviceRepositoryDao>) {



    suspend fun sendPushNotificationToken(token: String): BaseResultResponse<Any?> {

        return try {
            // The request body has the shape {"device": {"notification_token": token}}.
            val device = HashMap<String, HashMap<String, String>>()
            val deviceInfos = HashMap<String, String>().also { it["notification_token"] = token }
            device["device"] = deviceInfos

            service.remoteService.sendPushNotificationToken(device)
            return BaseResultResponse(null, true)

        } catch (ex: HttpException) {
            // Only HttpException is caught here; a missing error body becomes an empty string
            // before it is parsed.
            val msg = ex.response()?.errorBody()?.string() ?: ""
            val listErrors = CatchMessageError.parseError(msg)
            BaseResultResponse(null, false, listErrors)

        }

    }
}
