/*
 * Builds a PayloadRemote client for TicketRepositoryDao whose CustomHeaders carry the stored auth
 * token, the user email and this installation's device id.
 */
package br.com.solnevik.app.ui.utils

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.TicketRepositoryDao
import br.com.solnevik.remote.factory.entity.CustomHeaders

fun payloadRemoteTicketRepository(): PayloadRemote<TicketRepositoryDao> {

    // The preferences are read on each call, so a client holds the values read at the time it was
    // built.
    return PreferencesStorage.getInstance().run {
        val token: String = authToken
        val username: String = userEmail
        val deviceId: String = DeviceInstallation.id(SolnevikApplication.instance)

        PayloadRemote.Builder(
            TicketRepositoryDao::class.java,
            CustomHeaders(
                token,
                username,
                deviceId
            ),
            "https://app.workorders.example/",
            false
        ).build()
    }
}
