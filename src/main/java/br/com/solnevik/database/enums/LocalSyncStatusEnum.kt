package br.com.solnevik.database.enums

/**
 * Database side of a register's upload state; the name is what the column stores.
 */
enum class LocalSyncStatusEnum {
    DRAFT,
    PENDING,
    RUNNING,
    DONE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives DONE.
         */
        @JvmStatic
        fun mapper(value: String?): LocalSyncStatusEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: DONE
    }
}
