/*
 * Gathers the remote export calls and the local Work and FormFill lookups behind suspend
 * functions. Each function moves its work to the IO dispatcher, so callers may invoke it from the
 * main thread. Export profiles are fetched for a form, and an export request is mapped to its
 * network form before being sent. No state is kept between calls, so the methods can be called in
 * any order.
 */
package br.com.solnevik.app.ui.export.setup

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.app.entity.remote.ExportRequest
import br.com.solnevik.app.model.mapper.ExportRequestMapper
import br.com.solnevik.remote.entity.export.profiles.NetworkExportProfile
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.ExportProfilesRepository
import br.com.solnevik.remote.repository.ExportRequestRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ExportSetupRepository(
    private val exportProfilesRepository : ExportProfilesRepository,
    private val exportRequestRepository : ExportRequestRepository,
    private val worksLocalRepository : WorksLocalRepository,
    private val formFillLocalRepository: FormFillsLocalRepository
) {
    /**
     * The typeData argument defaults to null and is passed to the profiles repository unchanged.
     */
    suspend fun requestExportProfiles(
        formRemoteId : Int,
        typeData: String? = null
    ) : BaseResultResponse<List<NetworkExportProfile>> = withContext(Dispatchers.IO) {
        exportProfilesRepository.fetchAllProfiles(
            formRemoteId, typeData
        )
    }

    /**
     * The mapping from the local request to the remote one also runs on the IO dispatcher, inside
     * the same context switch as the network call.
     */
    suspend fun requestExport(
        exportRequest: ExportRequest
    ) : BaseResultResponse<NetworkExportResponse?> = withContext(Dispatchers.IO) {
        exportRequestRepository.createExport(
            ExportRequestMapper.localToRemote(
                exportRequest
            )
        )
    }

    /**
     * The nullable result comes straight from the local works repository, with nothing added.
     */
    suspend fun fetchWorkWithId(
        workId: Int
    ) : Work? = withContext(Dispatchers.IO) {
        worksLocalRepository.findWorkModel(
            workId
        )
    }

    /**
     * Like fetchWorkWithId, this hands back the local repository's nullable result unchanged.
     */
    suspend fun fetchFormFillWithId(
        formFillId: Int
    ) : FormFill? = withContext(Dispatchers.IO) {
        formFillLocalRepository.findFormFillModel(formFillId)
    }
}
