/*
 * Builds the CustomHeaders sent with remote requests from the stored auth token, the stored user
 * email and this installation's device id. builder reads the preferencesStorage getter, which
 * fetches the PreferencesStorage singleton and leaves a BugMonitor breadcrumb for the token or the
 * email when either is null, and only then returns it.
 */
package br.com.solnevik.app.util.business

import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.remote.factory.entity.CustomHeaders

object CheckAndBuildCustomHeaderRequest {

    @JvmStatic
    fun builder(): CustomHeaders {
        // These are computed getters, so each call to builder repeats the singleton lookup, the
        // breadcrumb checks and the device id read.
        val preferencesStorage = this.preferencesStorage
        val register = this.register
        val token: String = preferencesStorage.getAuthToken()
        val email: String = preferencesStorage.getUserEmail()

        return CustomHeaders(token, email, register)
    }

    val preferencesStorage: PreferencesStorage
        get() {
            val preferencesStorage = PreferencesStorage.getInstance()

            if (preferencesStorage.getAuthToken() == null) {
                BugMonitor.leaveBreadcrumb("Try get token NULL -> email: ${preferencesStorage.getUserEmail()}")
            }

            if (preferencesStorage.getUserEmail() == null) {
                // The auth token is a secret and is not written to the breadcrumb
                BugMonitor.leaveBreadcrumb("Try get email NULL")
            }

            return preferencesStorage
        }

    val register: String
        get() {
            return DeviceInstallation.id(SolnevikApplication.getInstance())
        }
}
