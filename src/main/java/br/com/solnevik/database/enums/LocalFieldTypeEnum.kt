package br.com.solnevik.database.enums

/**
 * Database side of a field's type; the name is what the column stores.
 */
enum class LocalFieldTypeEnum {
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
        fun mapper(value: String?): LocalFieldTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNSUPPORTED
    }
}
