package br.com.solnevik.app.enums

/**
 * Role of a member in an account, stored by constant name in account_members.memberRole (column
 * default UNKNOWN).
 */
enum class AccountMemberRoleEnum {
    ADMIN,
    MANAGER,
    SUPERVISOR,
    MEMBER,
    CUSTOMER,
    UNKNOWN;

    companion object {
        /**
         * Looks the role up by constant name; null or an unknown name gives UNKNOWN.
         */
        @JvmStatic
        fun wrap(value: String?): AccountMemberRoleEnum =
            values().firstOrNull { it.name == value } ?: UNKNOWN
    }
}
