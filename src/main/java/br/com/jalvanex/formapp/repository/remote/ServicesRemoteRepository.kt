/*
 * Fetches one page of services changed after an optional date and converts the response into a
 * RepositoryResult of app-level Service objects. The public getServicesUpdateAfterDate is the only
 * entry point: it turns the Date into a Calendar, calls the remote repository and passes the
 * response through the private wrapperResponse. An IOException becomes a failed result with the
 * exception attached, and it is also reported to BugMonitor. Any other outcome, including a null
 * response or a blocked device, is handled inside wrapperResponse.
 */
package br.com.jalvanex.formapp.repository.remote

import br.com.jalvanex.formapp.entities.Service
import br.com.jalvanex.formapp.factory.remote.old.SolnevikRemoteRepository
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.RepositoryResult
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref
import br.com.solnevik.app.model.mapper.MetaMapper
import br.com.solnevik.app.model.mapper.ServicesMapper
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ServiceRepositoryDao
import br.com.solnevik.remote.entity.service.NetworkService
import br.com.solnevik.remote.factory.entity.BaseResultResponse
import br.com.solnevik.remote.repository.ServicesRepository

import java.io.IOException
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class ServicesRemoteRepository : SolnevikRemoteRepository() {

    /**
     * Exceptions other than IOException, whether from the network layer or from ServicesMapper,
     * are not caught here.
     */
    fun getServicesUpdateAfterDate(date: Date?, page: Int): RepositoryResult<List<Service>> {
        // The client is rebuilt on every call rather than stored, so paging through results
        // creates one per page.
        val servicesRemoteRepo = ServicesRepository(
                PayloadRemote.Builder(ServiceRepositoryDao::class.java, CheckAndBuildCustomHeaderRequest.builder(), "https://app.service.example/", false).build()
        )

        val parsedDate = parseDate(date)
        return try {
            wrapperResponse(
                    servicesRemoteRepo.getServicesSync(page, parsedDate)
            )
        } catch (e: IOException) {
            // The failure result gets errorInfo from the exception's localized message;
            // responseObject and meta are left as RepositoryResult initialises them.
            val repositoryResult = RepositoryResult<List<Service>>()
            repositoryResult.success = false
            repositoryResult.error = e
            repositoryResult.errorInfo = e.localizedMessage
            BugMonitor.reportError(e)
            repositoryResult
        }
    }

    /**
     * Calendar.getInstance takes the default time zone and locale before the date's instant is
     * copied in; a null date stays null.
     */
    private fun parseDate(date: Date?): Calendar? {
        if (date != null) {
            val parsedDate = Calendar.getInstance()
            parsedDate.time = date
            return parsedDate
        }
        return null
    }

    /**
     * The outcome is picked in order: a null response fails with no error text, a successful one
     * maps items and meta, and an unsuccessful one fails with either the blocked flag saved or the
     * error lines joined.
     */
    private fun wrapperResponse(response: BaseResultResponse<List<NetworkService>?>?): RepositoryResult<List<Service>> {
        val repositoryResult = RepositoryResult<List<Service>>()
        val listService = ArrayList<Service>()
        val errorInfo = java.lang.StringBuilder()
        if (response != null) {
            if (response.success) {
                // If the server reports success but sends no list, the result is still success
                // true, with an empty list.
                response.responseObject?.forEach {
                    listService.add(
                            ServicesMapper().mapRemoteToApp(
                                    it
                            )
                    )
                }
                repositoryResult.success = true

                // meta is only assigned when the response carries it, so otherwise it keeps its
                // default.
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
                    response.errorObject.forEach {
                        // Errors ["x", "y"] produce errorInfo "x\ny\n", ending with a newline.
                        errorInfo.append(it).append("\n")
                    }
                }
                repositoryResult.success = false
            }
        } else {
            repositoryResult.success = false
        }
        // All branches reach here, so a blocked or null response yields an empty errorInfo string
        // and an empty list.
        repositoryResult.errorInfo = errorInfo.toString()
        repositoryResult.responseObject = listService
        return repositoryResult
    }
}
