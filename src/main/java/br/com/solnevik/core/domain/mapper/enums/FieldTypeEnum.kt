package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of a field's type; it converts to and from the database enum by constant name.
 */
enum class FieldTypeEnum {
    TEXT,
    TEXT_LONG,
    NUMBER,
    SINGLE_SELECT,
    MULTI_SELECT,
    IMAGE,
    SIGNATURE,
    LOCATION,
    DATE,
    TIME,
    DATETIME,
    CHECKLIST_ITEM,
    BARCODE,
    PART_SELECT,
    SERVICE_SELECT,
    UNSUPPORTED;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNSUPPORTED.
         */
        @JvmStatic
        fun mapper(value: String?): FieldTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNSUPPORTED
    }
}
