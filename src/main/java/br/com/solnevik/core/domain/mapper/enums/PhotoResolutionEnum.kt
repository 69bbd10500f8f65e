package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of the account's photo resolution; it converts to and from the database enum by
 * constant name.
 */
enum class PhotoResolutionEnum {
    LOW_RESOLUTION,
    MEDIUM_RESOLUTION,
    HIGH_RESOLUTION,
    UNDEFINED;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNDEFINED.
         */
        @JvmStatic
        fun mapper(value: String?): PhotoResolutionEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
    }
}
