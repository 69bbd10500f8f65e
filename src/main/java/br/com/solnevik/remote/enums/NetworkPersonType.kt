package br.com.solnevik.remote.enums

import com.google.gson.annotations.SerializedName

/**
 * Customer kind in the person_type field; value is the string the server sends.
 */
enum class NetworkPersonType(val value: String) {
    @SerializedName("legal") LEGAL("legal"),
    @SerializedName("natural") NATURAL("natural");

    companion object {
        /**
         * Matches the constant name in any letter case; null or an unknown value gives null.
         */
        @JvmStatic
        fun mapper(value: String?): NetworkPersonType? =
            values().firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
