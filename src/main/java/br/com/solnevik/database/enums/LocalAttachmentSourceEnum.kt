package br.com.solnevik.database.enums

/**
 * Database side of an attachment's source; the name is what the column stores.
 */
enum class LocalAttachmentSourceEnum {
    CAMERA,
    GALLERY,
    TOUCH,
    WEB,
    UNKNOWN;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNKNOWN.
         */
        @JvmStatic
        fun mapper(value: String?): LocalAttachmentSourceEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
