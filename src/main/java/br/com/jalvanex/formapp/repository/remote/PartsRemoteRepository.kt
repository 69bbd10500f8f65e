/*
 * Fetches one page of parts changed after an optional date from the remote service and turns the
 * answer into a RepositoryResult of app-level Parts. getPartsUpdateAfterDate converts the date
 * with parseDate, makes the remote call and hands the response to wrapperResponse. If the call
 * throws an IOException, it builds a failed result and reports the error to BugMonitor instead.
 * wrapperResponse maps each network part and copies the meta data; on failure it either saves the
 * blocked-device flag or joins the server's error messages.
 */
package br.com.jalvanex.formapp.repository.remote

import br.com.jalvanex.formapp.entities.Parts
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.RepositoryResult
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref
import br.com.solnevik.app.model.mapper.MetaMapper
import br.com.solnevik.app.model.mapper.PartsMapper
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.PartsRepositoryDao
import br.com.solnevik.remote.entity.part.NetworkPart
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.PartsRepository

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class PartsRemoteRepository : SolnevikRemoteRepository() {
    /**
     * Only IOException is caught; any other exception from the remote call or from the mappers
     * propagates to the caller.
     */
    fun getPartsUpdateAfterDate(date: Date?, page: Int): RepositoryResult<List<Parts>> {
        // A new client is built on every call and is not kept in the class.
        val remoteRepo = PartsRepository(
                PayloadRemote.Builder(PartsRepositoryDao::class.java, CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false).build()
        )
        val parsedDate = parseDate(date)
        return try {
            wrapperResponse(
                    remoteRepo.getPartsSync(page, parsedDate)
            )
        } catch (e: IOException) {
            // This path sets only success, error and errorInfo, so responseObject and meta keep
            // whatever defaults RepositoryResult has.
            val repositoryResult = RepositoryResult<List<Parts>>()
            repositoryResult.success = false
            repositoryResult.error = e
            repositoryResult.errorInfo = e.localizedMessage
            BugMonitor.reportError(e)
            repositoryResult
        }
    }

    /**
     * Calendar.getInstance uses the default time zone and locale; a null date gives a null
     * Calendar.
     */
    fun parseDate(date: Date?): Calendar? {
        if (date != null) {
            val parsedDate = Calendar.getInstance()
            parsedDate.time = date
            return parsedDate
        }
        return null
    }

    /**
     * A null response gives success false, an empty list and an empty errorInfo; a failed response
     * gives an empty list with either the joined error lines or the saved blocked flag.
     */
    fun wrapperResponse(response: BaseResultResponse<List<NetworkPart>?>?): RepositoryResult<List<Parts>> {
        val repositoryResult = RepositoryResult<List<Parts>>()
        val listParts = ArrayList<Parts>()
        val errorInfo = java.lang.StringBuilder()
        if (response != null) {
            if (response.success) {
                // A successful response with a null responseObject still yields success true with
                // an empty list.
                response.responseObject?.forEach {
                    listParts.add(
                            PartsMapper().mapRemoteToApp(
                                    it
                            )
                    )
                }
                repositoryResult.success = true

                response.meta?.let {
                    repositoryResult.meta = MetaMapper().mapRemoteToApp(
                            it
                    )
                }
            } else {
                // A blocked device is remembered locally instead of reporting errors
                if (response.deviceBlocked) {
                    UserBlockSharedPref(UserBlockSharedPref.instanceUserBlockSharedPref(SolnevikApplication.instance.baseContext)).saveUserHasBlocked(true)
                } else {
                    // Each error gets its own line, so errors "a" and "b" become "a\nb\n".
                    response.errorObject.forEach {
                        errorInfo.append(it).append("\n")
                    }
                }
                repositoryResult.success = false
            }
        } else {
            repositoryResult.success = false
        }
        // Every path reaches these two assignments, so errorInfo is an empty string on success and
        // responseObject is never left unset here.
        repositoryResult.errorInfo = errorInfo.toString()
        repositoryResult.responseObject = listParts
        return repositoryResult
    }
}
