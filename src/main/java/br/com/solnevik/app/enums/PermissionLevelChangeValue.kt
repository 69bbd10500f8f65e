package br.com.solnevik.app.enums

/**
 * Lowest role allowed to change a filled field value, stored by constant name (column default
 * ANYONE).
 */
enum class PermissionLevelChangeValue {
    ANYONE,
    SUPERVISOR,
    MANAGER,
    ADMIN,
    NO_ONE
}
