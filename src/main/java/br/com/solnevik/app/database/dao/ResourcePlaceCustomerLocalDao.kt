/*
 * Declares a paged lookup of resource places for an account, taking a list of place types, an
 * optional ResourcePlace and optional search text.
 */
package br.com.solnevik.app.database.dao

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum

interface ResourcePlaceCustomerLocalDao {
    suspend fun fetchResourceList(
        type: List<ResourcePlaceTypeEnum>,
        resourcePlace: ResourcePlace?,
        accountId: Int,
        page: Int,
        searchText: String? = null
    ): List<ResourcePlace>?
}
