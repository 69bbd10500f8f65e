package br.com.solnevik.app.enums

/**
 * Customer kind: a company (LEGAL) or a person (NATURAL). Stored by constant name.
 */
enum class PersonTypeEnum {
    LEGAL,
    NATURAL;

    companion object {
        /**
         * Matches the name in any letter case; null or an unknown value gives null.
         */
        @JvmStatic
        fun mapper(value: String?): PersonTypeEnum? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
