/*
 * Maps a stored paid-module record to its model, reading a null whatsappNotification as false.
 */
package br.com.solnevik.core.domain.mapper.model.ext

import br.com.solnevik.core.domain.mapper.model.AccountPaidModuleModel
import br.com.solnevik.database.entities.AccountPaidModuleEntity

fun AccountPaidModuleEntity.asModel() = AccountPaidModuleModel(
    id = id,
    whatsappNotification = whatsappNotification ?: false
)
