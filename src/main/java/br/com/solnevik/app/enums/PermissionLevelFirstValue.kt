package br.com.solnevik.app.enums

/**
 * Lowest role allowed to fill a field for the first time, stored by constant name (column default
 * ANYONE).
 */
enum class PermissionLevelFirstValue {
    ANYONE,
    SUPERVISOR,
    MANAGER,
    ADMIN,
    NO_ONE
}
