/*
 * Serves the resource place DAO by delegating to a local ResourcePlacesLocalRepository that the
 * instance creates and holds. Each call asks for up to ten places for one account, filtered by
 * type list, optional place and optional search text, starting at the given offset.
 */
package br.com.solnevik.app.database.repository;

import br.com.jalvanex.formapp.entities.ResourcePlace;
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository;
import br.com.solnevik.app.database.dao.ResourcePlaceCustomerLocalDao;
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ResourcePlaceCustomerLocalRepo implements ResourcePlaceCustomerLocalDao {
   @NotNull
   public final ResourcePlacesLocalRepository resourcePlaceRepository = new ResourcePlacesLocalRepository();

   @Override
   @Nullable
   public Object fetchResourceList(@NotNull List<? extends ResourcePlaceTypeEnum> requestFilters, @Nullable ResourcePlace place, int accountId, int offset, @Nullable String searchText, @NotNull Continuation<? super List<? extends ResourcePlace>> continuation) {
      // The continuation is not used, and the repository's list is returned directly. The cast
      // only narrows the wildcard element type. accountId is boxed because the repository takes an
      // Integer, and the page size is fixed at 10 per call.
      return this.resourcePlaceRepository.getListFromAccount((List<ResourcePlaceTypeEnum>) requestFilters, place, Integer.valueOf(accountId), searchText, offset, 10);
   }
}
