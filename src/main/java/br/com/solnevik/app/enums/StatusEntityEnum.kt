package br.com.solnevik.app.enums

/**
 * Whether a register is in use. Stored by constant name; the server sends the lowercase form.
 */
enum class StatusEntityEnum {
    ACTIVE,
    INACTIVE;

    companion object {
        /**
         * Matches the name in any letter case; null or an unknown value gives INACTIVE.
         */
        @JvmStatic
        fun wrapper(value: String?): StatusEntityEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: INACTIVE
    }
}
