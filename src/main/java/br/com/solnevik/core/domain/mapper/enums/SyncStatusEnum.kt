package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of a register's upload state; it converts to and from the database enum by constant
 * name.
 */
enum class SyncStatusEnum {
    DRAFT,
    PENDING,
    RUNNING,
    DONE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives DONE.
         */
        @JvmStatic
        fun mapper(value: String?): SyncStatusEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: DONE
    }
}
