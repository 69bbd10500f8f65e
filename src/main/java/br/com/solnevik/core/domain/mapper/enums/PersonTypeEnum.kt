package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of a customer's kind; it converts to and from the database enum by constant name, and
 * may be null.
 */
enum class PersonTypeEnum {
    LEGAL,
    NATURAL;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives null.
         */
        @JvmStatic
        fun mapper(value: String?): PersonTypeEnum? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
