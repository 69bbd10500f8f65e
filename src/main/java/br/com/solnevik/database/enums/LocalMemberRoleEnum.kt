package br.com.solnevik.database.enums

/**
 * Database side of a member's role; the name is what the column stores.
 */
enum class LocalMemberRoleEnum {
    ADMIN,
    MANAGER,
    SUPERVISOR,
    MEMBER,
    CUSTOMER,
    UNKNOWN;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives UNKNOWN.
         */
        @JvmStatic
        fun mapper(value: String?): LocalMemberRoleEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
