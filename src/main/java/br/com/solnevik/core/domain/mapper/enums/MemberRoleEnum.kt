package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of a member's role; it converts to and from the database enum by constant name.
 */
enum class MemberRoleEnum {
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
        fun mapper(value: String?): MemberRoleEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN
    }
}
