package br.com.solnevik.core.domain.mapper.enums

/**
 * Domain side of the register kind; it converts to and from the database enum by constant name.
 */
enum class CustomerPlaceResourceTypeEnum {
    CUSTOMER,
    PLACE,
    RESOURCE;

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives CUSTOMER.
         */
        @JvmStatic
        fun mapper(value: String?): CustomerPlaceResourceTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CUSTOMER
    }
}
