package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of a register's status; it converts to and from the database enum by constant name.
 */
enum class StatusEntityEnum {
    ACTIVE,
    INACTIVE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives INACTIVE.
         */
        @JvmStatic
        fun mapper(value: String?): StatusEntityEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: INACTIVE
    }
}
