package br.com.solnevik.database

import android.content.Context

import br.com.solnevik.database.factory.SolnevikDatabase

/**
 * Only the Builder can create this. Each instanceDB call goes back to
 * SolnevikDatabase.getDatabase.
 */
class PayloadDatabase private constructor(val context: Context) {
    fun instanceDB(): SolnevikDatabase = SolnevikDatabase.getDatabase(context)

    class Builder(val context: Context) {
        fun build(): PayloadDatabase = PayloadDatabase(context)
    }
}
