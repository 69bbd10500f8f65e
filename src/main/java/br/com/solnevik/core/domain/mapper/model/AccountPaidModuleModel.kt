/*
 * Plain value holder pairing a nullable id with a notification flag.
 */
package br.com.solnevik.core.domain.mapper.model

data class AccountPaidModuleModel(
    val id: Int?,
    val whatsappNotification: Boolean,
)
