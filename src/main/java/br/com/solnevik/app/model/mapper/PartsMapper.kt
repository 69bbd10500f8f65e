/*
 * Builds an app Parts entity from a network part by copying each field directly; only the status
 * text is converted.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.entities.Parts
import br.com.solnevik.app.enums.StatusEntityEnum
import br.com.solnevik.remote.entity.part.NetworkPart

class PartsMapper : ModelMapperFomRemote<NetworkPart, Parts> {

    override fun mapRemoteToApp(remote: NetworkPart): Parts {
        return Parts().apply {
            remoteId = remote.id
            remoteAccountId = remote.accountID
            code = remote.code
            name = remote.name
            uuid = remote.uuid
            // The status is uppercased before the lookup, so the wrapper receives the same text
            // whatever case the server uses.
            status = StatusEntityEnum.wrapper(remote.status.uppercase())
            details = remote.details
            price = remote.price
            cost = remote.cost
            remoteCreatedAt = remote.createdAt
            remoteUpdatedAt = remote.updatedAt
        }
    }

}
