package br.com.solnevik.app.enums

/**
 * Type of a form field, stored by constant name in fields.fieldType (column default UNSUPPORTED).
 * The two MANY_ITEMS constants are never a field's own type: they only pick the row used for a
 * selector with many options. section marks a section title row on the old fill screen.
 */
enum class FieldTypeEnum {
    TEXT,
    TEXT_LONG,
    NUMBER,
    SINGLE_SELECT,
    MULTI_SELECT,
    SINGLE_SELECT_MANY_ITEMS,
    MULTI_SELECT_MANY_ITEMS,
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
    UNSUPPORTED,
    section;

    companion object {
        /**
         * Looks the type up by constant name; null or an unknown name gives UNSUPPORTED.
         */
        @JvmStatic
        fun wrap(value: String?): FieldTypeEnum =
            values().firstOrNull { it.name == value } ?: UNSUPPORTED
    }
}
