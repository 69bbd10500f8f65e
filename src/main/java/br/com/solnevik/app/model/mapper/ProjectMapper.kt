/*
 * Builds a ProjectRemote from a network project by copying its fields, with a fallback for a
 * missing update time.
 */
package br.com.solnevik.app.model.mapper

import br.com.solnevik.app.entity.remote.ProjectRemote
import br.com.solnevik.remote.entity.project.NetworkProject
import java.util.Date

class ProjectMapper : ModelMapperFomRemote<NetworkProject, ProjectRemote> {

    override fun mapRemoteToApp(remote: NetworkProject): ProjectRemote = ProjectRemote(
        remoteId = remote.id,
        accountId = remote.accountId,
        updatedAt = remote.updatedAt?: Date(0),
        name = remote.name,
        createdAt = remote.createdAt,
        status = remote.status
    )

}
