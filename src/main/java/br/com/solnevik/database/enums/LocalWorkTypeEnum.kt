package br.com.solnevik.database.enums

/**
 * Database side of a work's type; the name is what the column stores.
 */
enum class LocalWorkTypeEnum {
    FILL_FORM;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives FILL_FORM.
         */
        @JvmStatic
        fun mapper(value: String?): LocalWorkTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: FILL_FORM
    }
}
