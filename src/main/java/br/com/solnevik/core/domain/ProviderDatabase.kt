/*
 * Wraps a Context so that instanceDB can be called on demand; each call builds a new
 * PayloadDatabase and returns the SolnevikDatabase it produces.
 */
package br.com.solnevik.core.domain

import android.content.Context

import br.com.solnevik.database.PayloadDatabase
import br.com.solnevik.database.factory.SolnevikDatabase

class ProviderDatabase(
    val context: Context,
) {
    fun instanceDB(): SolnevikDatabase {
        return PayloadDatabase.Builder(
            context = context
        ).build().instanceDB()
    }

    class Builder(val context: Context) {
        fun build() = ProviderDatabase(
            context = context,
        )
    }
}
