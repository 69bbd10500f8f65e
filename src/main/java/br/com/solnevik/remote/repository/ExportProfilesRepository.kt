/*
 * Fetches the export profiles of one form from the remote service and wraps them in a
 * BaseResultResponse. An HTTP error response becomes a failed result with an empty list and the
 * parsed error messages, plus a flag when DeviceBlockBusiness reports the device as blocked.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ExportProfilesRepositoryDao
import br.com.solnevik.remote.entity.export.profiles.NetworkExportProfile
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import retrofit2.HttpException

class ExportProfilesRepository(val service: PayloadRemote<ExportProfilesRepositoryDao>) {

    suspend fun fetchAllProfiles(exportFormId: Int, updatedAt: String? = null): BaseResultResponse<List<NetworkExportProfile>> {
        return try {
            val response = service.remoteService.fetchAllFromFormIdAsync(exportFormId, updatedAt)

            return BaseResultResponse(response!!.results, true)
        } catch (httpException: HttpException) {
            val errorMessage = httpException.response()?.errorBody()?.string().orEmpty()
            val errorList = CatchMessageError.parseError(errorMessage)

            // Only the status code and the first parsed message decide the blocked case.
            // Exceptions other than HttpException are not caught here and reach the caller.
            if (DeviceBlockBusiness.deviceIsBlocked(
                    statusCode = httpException.code(),
                    errorMsg = errorList.first()
                )
            ) {
                BaseResultResponse(emptyList(), false, errorList, true)
            } else {
                BaseResultResponse(emptyList(), false, errorList)
            }
        }
    }

}
