/*
 * Holds the state for the resource-place picker: loadScreen fetches the account tied to a form in
 * a coroutine and publishes whether it may create places or customers. After that,
 * loadResourcePlaces publishes a paged flow of PLACE and CUSTOMER entries filtered by the current
 * search text. All results go through one StateFlow, so each new state replaces the previous one
 * and a collector sees only the latest.
 */
package br.com.solnevik.app.ui.resource.listplacecustomer

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.Account
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.util.business.AccessLevel
import br.com.solnevik.domain.data.resource.ResourcePlaceCustomerRepository

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ResourcePlaceCustomerViewModel(
    private val resourcePlaceCustomerRepository: ResourcePlaceCustomerRepository
) : ViewModel() {

    /**
     * Null until loadScreen's coroutine finishes, and stays null when no account is found for the
     * form.
     */
    private var account: Account? = null

    private val _uiState = MutableStateFlow<ResourcePlaceCustomerUiState>(
        ResourcePlaceCustomerUiState.LoadingScreen
    )

    var searchText: String? = null

    sealed class ResourcePlaceCustomerUiState {
        data class ResourcePlacesLoaded(val resourcePlaces: Flow<PagingData<ResourcePlace>>) :
            ResourcePlaceCustomerUiState()

        object LoadingScreen : ResourcePlaceCustomerUiState()

        object CanCreateResource : ResourcePlaceCustomerUiState()

        object CannotCreateResource : ResourcePlaceCustomerUiState()
    }

    val uiState: StateFlow<ResourcePlaceCustomerUiState> = _uiState

    private val resourcePLACETypeEnums = listOf<ResourcePlaceTypeEnum>(
        ResourcePlaceTypeEnum.PLACE,
        ResourcePlaceTypeEnum.CUSTOMER
    )

    /**
     * Does nothing while the account is unknown, so calling it right after loadScreen can be a
     * no-op; each call builds a fresh paging flow.
     */
    fun loadResourcePlaces() {
        account?.let {
            _uiState.value = ResourcePlaceCustomerUiState.ResourcePlacesLoaded(
                resourcePlaceCustomerRepository.loadResourcePlacesPaging(
                    resourcePLACETypeEnums,
                    it.id!!.toInt(),
                    searchText
                )
            )
        }
    }

    fun loadScreen(formId: Int) {

        viewModelScope.launch {

            account = resourcePlaceCustomerRepository.loadAccountByFormId(formId)

            account?.let {
                if (AccessLevel.canCreatePlaceOrCustomer(it)) {
                    _uiState.value = ResourcePlaceCustomerUiState.CanCreateResource
                } else {
                    _uiState.value = ResourcePlaceCustomerUiState.CannotCreateResource
                }
            }
        }
    }

    /**
     * Only stores the text; the list changes only when loadResourcePlaces is called again.
     */
    fun updateSearchText(searchText: String?) {
        this.searchText = searchText
    }
}
