/*
 * Gson-mapped form template from the remote API: an id, name and description, plus the
 * NetworkFormCloned form it carries.
 */
package br.com.solnevik.remote.entity.template

import br.com.solnevik.remote.entity.form.NetworkFormCloned
import com.google.gson.annotations.SerializedName

data class NetworkFormTemplateEntity(
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("description")
    val description: String,
    @SerializedName("form")
    val form: NetworkFormCloned
)
