package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of a work's status; it converts to and from the database enum by constant name.
 */
enum class WorkStatusEnum {
    NOT_STARTED,
    STARTED,
    FINISHED,
    REVIEWED,
    CANCELED;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives CANCELED.
         */
        @JvmStatic
        fun mapper(value: String?): WorkStatusEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CANCELED
    }
}
