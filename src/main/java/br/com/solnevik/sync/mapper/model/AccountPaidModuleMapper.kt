/*
 * Copies the paid-module flag from the server object into a local entity, keeping the existing
 * row's id, or null when there is none.
 */
package br.com.solnevik.sync.mapper.model

import br.com.solnevik.database.entities.AccountPaidModuleEntity
import br.com.solnevik.remote.entity.account.NetworkPaidModules

object AccountPaidModuleMapper {

    fun mapperLocal(entity: AccountPaidModuleEntity?, remote: NetworkPaidModules): AccountPaidModuleEntity {
        return AccountPaidModuleEntity(
                entity?.id,
                remote.whatsappNotification
        )
    }

}
