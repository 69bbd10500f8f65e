/*
 * Copies the paging fields of a network metadata object onto a new app Meta, field for field,
 * without converting any value.
 */
package br.com.solnevik.app.model.mapper

import br.com.jalvanex.formapp.util.Meta
import br.com.solnevik.remote.factory.entity.NetworkMeta

class MetaMapper : ModelMapperFomRemote<NetworkMeta, Meta> {

    override fun mapRemoteToApp(remote: NetworkMeta): Meta {
        return Meta().apply {
            currentPage = remote.currentPage
            count = remote.count
            from = remote.from
            totalPages = remote.totalPages
            to = remote.to
        }
    }

}
