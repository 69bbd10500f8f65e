package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of an attachment's source; it converts to and from the database enum by constant
 * name.
 */
enum class AttachmentSourceEnum {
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
        fun mapper(value: String?): AttachmentSourceEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
