package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of the lowest role allowed to change a field value; it converts to and from the
 * database enum by constant name.
 */
enum class PermissionLevelChangeValueEnum {
    ANYONE,
    SUPERVISOR,
    MANAGER,
    ADMIN,
    NO_ONE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives ANYONE.
         */
        @JvmStatic
        fun mapper(value: String?): PermissionLevelChangeValueEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ANYONE
    }
}
