package br.com.solnevik.core.domain

import br.com.solnevik.database.factory.SolnevikDatabase

/**
 * The schema version both local stores use: the ORMLite helper (FormappDatabaseInfo) and the Room
 * database share the file formapp.db, so they must agree on it.
 */
object HelperDB {
    @JvmStatic
    fun dbVersion(): Int = SolnevikDatabase.getDbVersion()
}
