/*
 * Gives one place to reach the shared-preference stores, the local database and a fully configured
 * remote provider, starting from a context, custom headers, a host endpoint and a debug flag. Each
 * accessor runs its builder again on every call. The context is used only by the preference and
 * database accessors. The headers, endpoint and debug flag are used only by the remote one.
 */
package br.com.solnevik.sync

import android.content.Context

import br.com.solnevik.database.PayloadDatabase
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.shared.preferences.PayloadSharedPreferences
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref

class PayloadSync private constructor(
    private val context: Context,
    private val customHeaders: CustomHeaders,
    private val hostEndpoint: String,
    private val isDebug: Boolean,
) {

    fun instanceUserSharedPref(): UserBlockSharedPref {
        return PayloadSharedPreferences.Builder(context = context).build()
            .instanceUserBlockSharedPref()
    }

    fun instanceSyncInfo(): SyncInfoSharedPref {
        return PayloadSharedPreferences.Builder(context = context).build()
            .instanceSyncInfo()
    }

    fun instanceDB(): SolnevikDatabase {
        return PayloadDatabase.Builder(context).build().instanceDB()
    }

    /**
     * Turns on all ten repositories, so none of the nullable properties on the returned
     * ProviderRemote is left null. Each call builds a new set of remote services.
     */
    fun instanceRemote(): ProviderRemote {
        return ProviderRemote.Builder(
            customHeaders = customHeaders,
            hostEndpoint = hostEndpoint,
            isDebug = isDebug,
        ).implementAccountRepository()
            .implementAccountMemberRepository()
            .implementAttachmentRepository()
            .implementCustomerPlaceAndResourceRepository()
            .implementFormRepository()
            .implementFormFillRepository()
            .implementPartRepository()
            .implementProjectRepository()
            .implementServiceRepository()
            .implementWorkRepository()
            .build()
    }

    class Builder(
        private val context: Context,
        private val customHeaders: CustomHeaders,
        private val hostEndpoint: String,
        private val isDebug: Boolean,
    ) {
        /**
         * The private constructor makes this the only way to create a PayloadSync, and it passes
         * the four values through unchanged.
         */
        fun build(): PayloadSync {
            return PayloadSync(
                context = context,
                customHeaders = customHeaders,
                hostEndpoint = hostEndpoint,
                isDebug = isDebug,
            )
        }
    }


}
