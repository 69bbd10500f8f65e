/*
 * Fetches one page of form-fill history for a place from the remote service. Each call moves to
 * the IO dispatcher, builds auth headers from stored preferences and the device installation id,
 * and assembles a fresh remote client and repository. It then returns the repository's wrapped
 * result unchanged.
 */
package br.com.solnevik.app.ui.formfill.history

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.FormFillsRepositoryDao
import br.com.solnevik.remote.entity.formfill.receiver.NetworkHistoryFormFillReceiver
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.FormFillsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FormFillHistoryDataSource {

    suspend fun requestFormFillHistory(
        resourcePlaceRemoteId: Int,
        page: Int
    ): BaseResultResponse<List<NetworkHistoryFormFillReceiver>> {
        return withContext(Dispatchers.IO) {
            val preferences = PreferencesStorage.getInstance()

            val customHeaders =
                CustomHeaders(
                    token = preferences.authToken,
                    email = preferences.userEmail,
                    deviceId = DeviceInstallation.id(SolnevikApplication.instance)
                )

            // A new client is built on every call, so a changed stored token or email takes effect
            // from the next page request.
            val payloadRemote = PayloadRemote.Builder(
                FormFillsRepositoryDao::class.java,
                customHeaders,
                "https://app.formfill.example/",
                false
            ).build()

            val formFillRepository = FormFillsRepository(payloadRemote)

            // Failures come back inside the returned BaseResultResponse for the paging source to
            // inspect, because this method adds no handling of its own.
            formFillRepository.getFormFillHistoryByResourcePlaceId(
                resourcePlaceRemoteId,
                page
            )
        }
    }
}
