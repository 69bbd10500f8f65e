/*
 * Builds an app Service entity from a network service by copying each field directly. As in
 * PartsMapper, only the status text is converted.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Service
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.remote.entity.service.NetworkService

class ServicesMapper : ModelMapperFomRemote<NetworkService, Service> {

    override fun mapRemoteToApp(remote: NetworkService): Service {
        return Service().apply {
            remoteId = remote.id
            remoteAccountId = remote.accountID
            code = remote.code
            name = remote.name
            uuid = remote.uuid
            // The status is uppercased before the lookup, so the server's casing does not affect
            // which value the wrapper receives.
            status = StatusEntityEnum.wrapper(remote.status.uppercase())
            details = remote.details
            price = remote.price
            cost = remote.cost
            remoteCreatedAt = remote.createdAt
            remoteUpdatedAt = remote.updatedAt
        }
    }

}
