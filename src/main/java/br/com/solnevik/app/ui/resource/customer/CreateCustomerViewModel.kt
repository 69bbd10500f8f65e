package br.com.solnevik.app.ui.resource.customer

import androidx.lifecycle.viewModelScope
import br.com.solnevik.app.model.mapper.ui.createCustomerResourcePlaceByParams
import br.com.solnevik.app.model.ui.CreateCustomerParams
import kotlinx.coroutines.launch

class CreateCustomerViewModel() : CreateResourcePlaceViewModel() {
    fun createResourcePlace(createParams: CreateCustomerParams, formId: Int) {
        viewModelScope.launch {
            if (createParams.name.isEmpty()) {
                // An empty name means no place is created
                _resourcePlaceId.value = -1
            } else {
                val resourcePlace = createParams.createCustomerResourcePlaceByParams()
                val form = createResourceRepository.fetchFormById(formId)
                // The place is linked to the form's account, looked up locally by that account's
                // remote id.
                resourcePlace.account = createResourceRepository
                    .fetchAccountByRemoteId(form.account.remoteId.toInt())
                // Kept equal to the remote id of the account set just above.
                resourcePlace.remoteAccountId = resourcePlace.account.remoteId
                createResourceRepository.createResourcePlace(resourcePlace)
                // Set only after createResourcePlace returns, so observers see the id after that
                // call.
                _resourcePlaceId.value = resourcePlace.id
            }
        }
    }
}
