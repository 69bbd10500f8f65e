package br.com.solnevik.app.database.dao

import br.com.jalvanex.formapp.entities.FormFill

/**
 * Read side for form fills in local storage. Results are scoped to one work and come in pages, and
 * searchText can narrow them further.
 */
interface FormFillLocalDao {

    /**
     * Fetches a list of FormFill entities based on the provided parameters.
     *
     * This function retrieves form fills from local storage, filtered
     * by a specific work ID, with optional search text and pagination.
     *
     * @param workId The ID of the work for which to fetch form fills
     * @param searchText Optional search text to filter form fills
     * @param page The page number for pagination
     * @return List of FormFill entities matching the criteria
     */
    suspend fun fetchFormFill(
        workId: Int,
        searchText: String? = null,
        page: Int
    ): List<FormFill>?
}
