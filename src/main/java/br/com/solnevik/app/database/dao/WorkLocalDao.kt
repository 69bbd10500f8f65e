package br.com.solnevik.app.database.dao

import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.app.model.WorkModel

/**
 * Read access to works in local storage. fetchWorkModelById loads a related entity only when its
 * flag is set. Every flag defaults to false, so a plain call returns the bare model without
 * account, form, fields, resource or project. All three lookups have nullable return types, so
 * callers must handle a missing result. fetchWorksModelList pages its results and can also take an
 * optional WorksFilter.
 */
interface WorkLocalDao {

    /**
     * Fetches a list of WorkModel entities based on the provided parameters.
     *
     * This function retrieves work orders from local storage, filtered
     * by status and account ID, with pagination support.
     *
     * @param statuses List of WorkStatus values to filter by
     * @param accountId ID of the account to filter by
     * @param page The page number to retrieve
     * @param worksFilter Optional additional filter
     * @return List of WorkModel objects matching the criteria
     */
    suspend fun fetchWorksModelList(
        statuses: List<WorkStatus>,
        accountId: Int,
        page: Int,
        worksFilter: WorksFilter? = null
    ): List<WorkModel>?

    /**
     * Fetches a WorkModel by its ID.
     *
     * This function retrieves a work order from local
     * storage by its ID, with the option to include related entities
     * like account, form, fields, resource and project.
     *
     * @param workId The ID of the work to fetch
     * @param withAccount Whether to include account information
     * @param withForm Whether to include form information
     * @param withFields Whether to include form fields information
     * @param withResource Whether to include resource information
     * @param withProject Whether to include project information
     * @return WorkModel object with requested related entities
     */
    suspend fun fetchWorkModelById(
        workId: Int,
        withAccount: Boolean = false,
        withForm: Boolean = false,
        withFields: Boolean = false,
        withResource: Boolean = false,
        withProject: Boolean = false
    ): WorkModel?

    /**
     * Finds a work order by its ID.
     *
     * This function retrieves a work order entity from local
     * storage using the provided work ID.
     *
     * @param workId The ID of the work to find
     * @return Work entity
     */
    suspend fun findWorkById(workId: Int): Work?
}
