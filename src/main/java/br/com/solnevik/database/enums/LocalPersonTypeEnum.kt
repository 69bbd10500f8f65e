package br.com.solnevik.database.enums

/**
 * Database side of a customer's kind; the name is what the column stores, and the column may be
 * null.
 */
enum class LocalPersonTypeEnum {
    LEGAL,
    NATURAL;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives null.
         */
        @JvmStatic
        fun mapper(value: String?): LocalPersonTypeEnum? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
