package br.com.solnevik.database.enums

/**
 * Database side of the lowest role allowed to fill a field first; the name is what the column
 * stores.
 */
enum class LocalPermissionLevelFirstValueEnum {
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
        fun mapper(value: String?): LocalPermissionLevelFirstValueEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: ANYONE
    }
}
