package br.com.solnevik.database.enums

/**
 * Database side of where an attachment's file is; the name is what the column stores.
 */
enum class LocalStorageTypeEnum {
    STORAGE_LOCAL,
    STORAGE_REMOTE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives
         * STORAGE_LOCAL.
         */
        @JvmStatic
        fun mapper(value: String?): LocalStorageTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: STORAGE_LOCAL
    }
}
