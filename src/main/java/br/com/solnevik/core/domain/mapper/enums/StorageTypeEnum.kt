package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of where an attachment's file is; it converts to and from the database enum by
 * constant name.
 */
enum class StorageTypeEnum {
    STORAGE_LOCAL,
    STORAGE_REMOTE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives
         * STORAGE_LOCAL.
         */
        @JvmStatic
        fun mapper(value: String?): StorageTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: STORAGE_LOCAL
    }
}
