/*
 * Uploads the stored push notification token with the signed-in user's headers, and only when both
 * are available. getStorageToken reads the token from its preferences store, and getCustomHeaders
 * builds the headers from the auth token, e-mail and device installation id.
 * sendNotificationTokenToSolnevik combines the two, builds a remote client for the device
 * repository and sends the token. A failed response is not thrown; its error entries are recorded
 * as a monitoring breadcrumb.
 */
package br.com.solnevik.app.usecase

import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.app.database.sharedpreferences.FirebaseNotificationSharedPreferences
import br.com.solnevik.remote.dao.DeviceRepositoryDao
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.DeviceRepository

object SendFirebaseNotificationToken {

    fun getCustomHeaders(): CustomHeaders? {
        val preferences = PreferencesStorage.getInstance()
        // Returning null when there is no preferences instance or no auth token makes
        // sendNotificationTokenToSolnevik skip the upload.
        if (preferences == null || preferences.authToken == null) return null
        return CustomHeaders(
            token = preferences.authToken,
            email = preferences.userEmail,
            deviceId = DeviceInstallation.id(SolnevikApplication.instance))
    }

    fun getStorageToken(): String {
        val genStorage = FirebaseNotificationSharedPreferences(
            FirebaseNotificationSharedPreferences.instanceUserPreferences(
                SolnevikApplication.instance))
        return genStorage.getNotificationToken()
    }

    suspend fun sendNotificationTokenToSolnevik() {
        val storageToken = getStorageToken()
        val customHeaders = getCustomHeaders()

        // An empty stored token or missing headers skips the upload silently, with no breadcrumb.
        if (storageToken.isNotEmpty() && customHeaders != null) {
            val remote = PayloadRemote.Builder(
                dao = DeviceRepositoryDao::class.java,
                customHeaders = customHeaders,
                baseURL = "https://app.service.example/",
                logLevelEnabled = false
            ).build()
            val repository = DeviceRepository(service = remote)

            val response = repository.sendPushNotificationToken(storageToken)
            if (!response.success) {
                // All error entries are joined into one newline-separated message, so a single
                // breadcrumb carries the whole failure.
                val errMsg = response.errorObject.joinToString(separator = "\n")
                BugMonitor.leaveBreadcrumb(errMsg)
            }
        }
    }

}
