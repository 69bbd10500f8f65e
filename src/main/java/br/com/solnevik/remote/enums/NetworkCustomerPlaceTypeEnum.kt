package br.com.solnevik.remote.enums

import com.google.gson.annotations.SerializedName

/**
 * Register kind in the resource_place_type field.
 */
enum class NetworkCustomerPlaceTypeEnum(val value: String) {
    @SerializedName("customer") CUSTOMER("customer"),
    @SerializedName("place") PLACE("place"),
    @SerializedName("resource") RESOURCE("resource");

    companion object {
        /**
         * Matches the constant name in any letter case; an unknown value gives CUSTOMER.
         */
        @JvmStatic
        fun mapper(value: String?): NetworkCustomerPlaceTypeEnum =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) } ?: CUSTOMER
    }
}
