/*
 * Stores remote resource places locally, one at a time in list order. For each place, the row with
 * the same UUID and the parent row matching its remote parent id are looked up. The mapper then
 * merges these with the company id, and the result is inserted or updated. A parent is found only
 * if it was stored earlier, including earlier in this same list.
 */
package br.com.solnevik.sync.override

import br.com.solnevik.database.dao.CustomersPlacesAndResourcesDao
import br.com.solnevik.database.entities.CustomerPlaceAndResourceEntity
import br.com.solnevik.database.factory.SolnevikDatabase
import br.com.solnevik.remote.entity.resourceplace.NetworkResourcePlace
import br.com.solnevik.sync.mapper.model.CustomerPlaceAndResourceMapper

object CustomerPlaceAndResourceOverride {

    private suspend fun createOrUpdate(dao: CustomersPlacesAndResourcesDao, entity: CustomerPlaceAndResourceEntity) {
        if (entity.id == null) {
            dao.create(entity)
        } else {
            dao.update(entity)
        }
    }

    private suspend fun loadParentCustomerOrPlace(place: NetworkResourcePlace, dao: CustomersPlacesAndResourcesDao): CustomerPlaceAndResourceEntity? {
        return if (place.parentId != null) {
            dao.fetchByRemoteID(place.parentId!!)
        } else null
    }

    suspend fun overrideLocal(database: SolnevikDatabase, list: List<NetworkResourcePlace>, companyId: Int) {
        list.forEach { place ->
            val dao = database.customerPlaceAndResourceDao()
            val local = dao.fetchByUUID(place.uuid)
            val parent = loadParentCustomerOrPlace(place, dao)
            // The parent id here is null both when the place has no parent and when the parent is
            // not stored locally.
            val normalizedEntity = CustomerPlaceAndResourceMapper.mapperToLocal(local, place, companyId, parent?.id)
            createOrUpdate(dao, normalizedEntity)
        }
    }

}
