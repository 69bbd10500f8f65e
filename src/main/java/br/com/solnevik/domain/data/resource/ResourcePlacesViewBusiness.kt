/*
 * Gathers remote and local lookups for resource place views. Each call runs on the IO dispatcher,
 * so callers can suspend without blocking their own thread.
 */
package br.com.solnevik.domain.data.resource

import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.ResourcePlaceRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourcePlacesViewBusiness(
    private val remoteResourcePlaceRepository: ResourcePlaceRepository,
    private val worksLocalRepository: WorksLocalRepository,
) {

    /**
     * Returns the repository's response wrapper unchanged, and the work inside it may be null.
     */
    suspend fun fetchRemoteNextWorkByResourcePlaceById(remoteResourcePlaceId: Int): BaseResultResponse<NetworkWork?> =
        withContext(Dispatchers.IO) {
            remoteResourcePlaceRepository.getNextWorkByResourcePlace(remoteResourcePlaceId)
        }

    /**
     * Finds a stored work by matching both its remote id and its user's remote id.
     */
    suspend fun fetchWork(remoteWorkId: Int, remoteUserId: Int): Work? = withContext(Dispatchers.IO) {
        worksLocalRepository.findWithRemoteIdAndUserRemoteId(remoteWorkId, remoteUserId)
    }

    /**
     * Reads the user id kept in the preferences singleton, an Int that fits fetchWork's
     * remoteUserId parameter.
     */
    suspend fun getCurrentUserRemoteId(): Int = withContext(Dispatchers.IO) {
        PreferencesStorage.getInstance().userId
    }
}
