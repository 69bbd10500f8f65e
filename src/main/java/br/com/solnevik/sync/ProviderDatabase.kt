/*
 * Wraps a context and returns the database by building a new PayloadDatabase each time instanceDB
 * is called; instances come only through its Builder.
 */
package br.com.solnevik.sync

import android.content.Context

import br.com.solnevik.database.PayloadDatabase
import br.com.solnevik.database.factory.SolnevikDatabase

class ProviderDatabase private constructor(
    val context: Context,
) {

    fun instanceDB(): SolnevikDatabase {
        return PayloadDatabase.Builder(context).build().instanceDB()
    }


    class Builder(
        val context: Context,
    ) {
        fun build(): ProviderDatabase {
            return ProviderDatabase(context)
        }
    }
}
