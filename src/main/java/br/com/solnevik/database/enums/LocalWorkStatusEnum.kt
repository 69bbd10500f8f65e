package br.com.solnevik.database.enums

/**
 * Database side of a work's status; the name is what the column stores.
 */
enum class LocalWorkStatusEnum {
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
        fun mapper(value: String?): LocalWorkStatusEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CANCELED
    }
}
