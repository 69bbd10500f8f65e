/*
 * Wraps two synchronous remote project queries in the same result shape: one unfiltered, and one
 * limited to projects updated after a given date. Each blocks on execute(), which throws
 * IOException on transport failure, then branches on the HTTP status. A 2xx body yields its
 * results and meta. Any other status yields an empty list with the parsed error messages, plus the
 * extra true flag when DeviceBlockBusiness reports the device blocked for that code and first
 * message.
 */
package br.com.solnevik.remote.repository

import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ProjectRepositoryDao
import br.com.solnevik.remote.entity.project.NetworkProject
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.utils.CatchMessageError
import br.com.solnevik.remote.utils.DeviceBlockBusiness
import br.com.solnevik.remote.utils.ParseData
import java.io.IOException
import java.util.Calendar

class ProjectRepository(val service: PayloadRemote<ProjectRepositoryDao>) {

    @Throws(IOException::class)
    fun getProjectSync(resultsPerPage: Int): BaseResultResponse<List<NetworkProject?>?> {
        val response = service.remoteService.getProjects(resultsPerPage).execute()

        return when (response.raw().isSuccessful) {
            // The body is forced non-null, so a 2xx reply without a body throws
            // NullPointerException instead of returning a result.
            true -> response.body()!!.run {
                val data = results
                val successful = response.raw().isSuccessful
                BaseResultResponse(data, successful).also {
                    it.meta = this.networkMeta
                }
            }
            false -> {
                response.errorBody().parseErrorBody {
                    CatchMessageError.parseError(it)
                }.run {
                    // Only the first parsed message is weighed together with the status code when
                    // deciding the blocked flag.
                    if (DeviceBlockBusiness.deviceIsBlocked(response.raw().code, first())) {
                        BaseResultResponse(emptyList<NetworkProject>(), response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(emptyList<NetworkProject>(), response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }

    @Throws(IOException::class)
    fun getProjectUpdateAfterDateSync(date: Calendar, resultsPerPage: Int): BaseResultResponse<List<NetworkProject?>?> {
        // The date is required here, and a null formatted value throws before the request is sent.
        val dateFilter = ParseData.repositoryDateParam(date.time)!!
        val response = service.remoteService.getProjectsAfterDate(dateFilter, resultsPerPage).execute()
        return when (response.raw().isSuccessful) {
            true -> response.body()!!.run {
                val data = results
                val successful = response.raw().isSuccessful
                BaseResultResponse(data, successful).also {
                    it.meta = this.networkMeta
                }
            }
            false -> {
                response.errorBody().parseErrorBody {
                    CatchMessageError.parseError(it)
                }.run {
                    if (DeviceBlockBusiness.deviceIsBlocked(response.raw().code, first())) {
                        BaseResultResponse(emptyList<NetworkProject>(), response.raw().isSuccessful, this, true)
                    } else {
                        BaseResultResponse(emptyList<NetworkProject>(), response.raw().isSuccessful, this)
                    }
                }
            }
        }
    }

}
