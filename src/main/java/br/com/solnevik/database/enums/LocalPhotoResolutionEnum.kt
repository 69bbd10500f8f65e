package br.com.solnevik.database.enums

/**
 * Database side of the account's photo resolution; the name is what the column stores.
 */
enum class LocalPhotoResolutionEnum {
    LOW_RESOLUTION,
    MEDIUM_RESOLUTION,
    HIGH_RESOLUTION,
    UNDEFINED;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNDEFINED.
         */
        @JvmStatic
        fun mapper(value: String?): LocalPhotoResolutionEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
    }
}
