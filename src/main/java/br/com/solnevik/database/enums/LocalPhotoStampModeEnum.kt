package br.com.solnevik.database.enums

/**
 * Database side of the account's photo stamp mode; the name is what the column stores.
 */
enum class LocalPhotoStampModeEnum {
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
        fun mapper(value: String?): LocalPhotoStampModeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNDEFINED
    }
}
