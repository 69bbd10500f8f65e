package br.com.solnevik.database.enums

/**
 * Database side of the register kind; the name is what the column stores.
 */
enum class LocalCustomerPlaceResourceTypeEnum {
    CUSTOMER,
    PLACE,
    RESOURCE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives CUSTOMER.
         */
        @JvmStatic
        fun mapper(value: String?): LocalCustomerPlaceResourceTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CUSTOMER
    }
}
