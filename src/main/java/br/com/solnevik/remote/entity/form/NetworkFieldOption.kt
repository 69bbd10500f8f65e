/*
 * One selectable option of a NetworkField; id may be omitted as null.
 */
package br.com.solnevik.remote.entity.form

import com.google.gson.annotations.SerializedName

data class NetworkFieldOption (
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("name")
        val name: String
)
