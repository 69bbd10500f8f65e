/*
 * Runs the local resource-place repository calls and the access check on the IO dispatcher,
 * suspending the caller until each finishes. Every method passes its arguments through unchanged
 * and returns the repository or AccessLevel result as is. The class keeps no state of its own
 * beyond the repository it is given.
 */
package br.com.solnevik.domain.data.resource

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.util.business.AccessLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ResourcePlacesViewDataSource(
    val resourcePlacesLocalRepository: ResourcePlacesLocalRepository
) {
    suspend fun fetchResourcePlaceById(resourcePlaceId: Int): ResourcePlace {
        return withContext(Dispatchers.IO) {
            // Any exception thrown by findOne propagates out of withContext to the caller.
            resourcePlacesLocalRepository.findOne(resourcePlaceId)
        }
    }

    suspend fun fetchResourcePlaceByAccountAndType(
        page: Int,
        limit: Int,
        resourcePlaceTypeEnum: List<ResourcePlaceTypeEnum>,
        rootParent: ResourcePlace?,
        accountId: Int,
        searchText: String?
    ): List<ResourcePlace> {
        return withContext(Dispatchers.IO) {
            // Narrows by account id and optional root parent on top of the type list and search
            // text, with the arguments kept in the caller's order.
            resourcePlacesLocalRepository.getAllFromAccount(
                page,
                limit,
                resourcePlaceTypeEnum,
                rootParent,
                accountId,
                searchText
            )
        }
    }

    suspend fun fetchResourcePlaceByTypePaged(
        page: Int,
        limit: Int,
        resourcePlaceTypeEnum: List<ResourcePlaceTypeEnum>,
        searchText: String?,
        rootParent: ResourcePlace?
    ): List<ResourcePlace> {
        return withContext(Dispatchers.IO) {
            // Unlike the account variant, no account id is passed, and searchText comes before
            // rootParent in this call's argument order.
            resourcePlacesLocalRepository.getAllFromAccountByPage(
                page,
                limit,
                resourcePlaceTypeEnum,
                searchText,
                rootParent
            )
        }
    }

    suspend fun canCreateWorkInSomeAccount(): Boolean {
        return withContext(Dispatchers.IO) {
            // The access check is moved off the caller's thread in the same way as the repository
            // reads.
            AccessLevel.canCreateWorkInSomeAccount()
        }
    }
}
