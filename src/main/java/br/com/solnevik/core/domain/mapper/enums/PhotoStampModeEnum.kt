package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of the account's photo stamp mode; it converts to and from the database enum by
 * constant name.
 */
enum class PhotoStampModeEnum {
    PHOTO_STAMP_MODE_DATE_TIME_GPS,
    PHOTO_STAMP_MODE_DATE_TIME,
    PHOTO_STAMP_MODE_DATE,
    PHOTO_STAMP_MODE_DATE_GPS,
    PHOTO_STAMP_MODE_GPS,
    UNDEFINED;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNDEFINED.
         */
        @JvmStatic
        fun mapper(value: String?): PhotoStampModeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
    }
}
