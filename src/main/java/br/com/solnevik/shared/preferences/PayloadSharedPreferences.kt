/*
 * Builds the sync's shared-preference repositories from one Context. Each call makes a new
 * repository over whatever preferences instance that repository's own static factory returns for
 * the Context.
 */
package br.com.solnevik.shared.preferences

import android.content.Context
import br.com.solnevik.shared.preferences.repository.SyncInfoSharedPref
import br.com.solnevik.shared.preferences.repository.UserBlockSharedPref

/**
 * Gives the sync its shared-preference repositories, each over its own preferences file.
 */
class PayloadSharedPreferences private constructor(private val context: Context) {

    fun instanceUserBlockSharedPref(): UserBlockSharedPref =
        UserBlockSharedPref(UserBlockSharedPref.instanceUserBlockSharedPref(context))

    fun instanceSyncInfo(): SyncInfoSharedPref =
        SyncInfoSharedPref(SyncInfoSharedPref.instance(context))

    /**
     * The constructor is private, so code outside the class gets an instance through this Builder,
     * which keeps only the Context.
     */
    class Builder(private val context: Context) {
        fun build(): PayloadSharedPreferences = PayloadSharedPreferences(context)
    }
}
