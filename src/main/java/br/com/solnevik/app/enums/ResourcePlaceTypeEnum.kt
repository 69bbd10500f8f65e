package br.com.solnevik.app.enums

/**
 * Kind of register: customer, place or equipment (RESOURCE). Stored by constant name in
 * resource_places.resourcePlaceType (column default CUSTOMER).
 */
enum class ResourcePlaceTypeEnum {
    CUSTOMER,
    PLACE,
    RESOURCE;

    companion object {
        /**
         * Matches the name in any letter case; null or an unknown value gives CUSTOMER.
         */
        @JvmStatic
        fun mapper(value: String?): ResourcePlaceTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CUSTOMER
    }
}
