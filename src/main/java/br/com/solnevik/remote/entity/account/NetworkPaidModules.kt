/*
 * Flags for paid add-on modules; whatsappNotification stays null when the JSON omits it.
 */
package br.com.solnevik.remote.entity.account

import com.google.gson.annotations.SerializedName

data class NetworkPaidModules(
    @SerializedName("whatsapp_notification") val whatsappNotification: Boolean? = null
)
