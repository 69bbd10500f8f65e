package br.com.solnevik.database.enums

/**
 * Database side of a register's status; the name is what the column stores.
 */
enum class LocalStatusEntityEnum {
    ACTIVE,
    INACTIVE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives INACTIVE.
         */
        @JvmStatic
        fun mapper(value: String?): LocalStatusEntityEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: INACTIVE
    }
}
