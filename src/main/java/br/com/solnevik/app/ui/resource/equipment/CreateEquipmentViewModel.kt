/*
 * Validates and stores a new equipment register and reports each step through a StateFlow of
 * screen states. A parent place can be loaded first, which publishes its display name. Creation
 * checks the name, saves through the inherited createWithFormAccount, and publishes the new id
 * both through the inherited LiveData and as a success state.
 */
package br.com.solnevik.app.ui.resource.equipment

import androidx.lifecycle.viewModelScope

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.model.mapper.ui.createEquipmentByParams
import br.com.solnevik.app.model.ui.CreateEquipmentParams
import br.com.solnevik.app.ui.resource.customer.CreateResourcePlaceViewModel
import br.com.solnevik.domain.data.resource.CreateResourcePlaceRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Registers an equipment, optionally inside a place, in the form's account.
 */
class CreateEquipmentViewModel(
    repository: CreateResourcePlaceRepository
) : CreateResourcePlaceViewModel(repository) {

    enum class CreateEquipmentError {
        NAME_IS_EMPTY
    }

    sealed class CreateEquipmentUiState {
        data object Idle : CreateEquipmentUiState()
        data class Error(val error: CreateEquipmentError) : CreateEquipmentUiState()
        data class CreatedSuccess(val newResourceCreated: Int) : CreateEquipmentUiState()
        data class LoadParentSuccess(val name: String) : CreateEquipmentUiState()
    }

    private val _uiState = MutableStateFlow<CreateEquipmentUiState>(CreateEquipmentUiState.Idle)
    /**
     * A StateFlow drops a value equal to its current one, so a second identical error in a row
     * reaches collectors only once.
     */
    val uiState: StateFlow<CreateEquipmentUiState> = _uiState

    /**
     * The place the equipment is in; null leaves it without a place.
     */
    var parentResource: ResourcePlace? = null

    fun loadParentResource(parentId: Int) {
        viewModelScope.launch {
            val parent = createResourceRepository.fetchResourceByParentId(parentId)
            parentResource = parent
            // The name shown is the hierarchy name, else the plain name, else an empty string.
            _uiState.value = CreateEquipmentUiState.LoadParentSuccess(parent.hierarchyName ?: parent.name ?: "")
        }
    }

    fun tryCreateEquipment(createParams: CreateEquipmentParams, formId: Int) {
        // Blank includes whitespace only, so "   " is rejected without touching the repository.
        if (createParams.name.isBlank()) {
            _uiState.value = CreateEquipmentUiState.Error(CreateEquipmentError.NAME_IS_EMPTY)
            return
        }
        viewModelScope.launch {
            val resourcePlace = createWithFormAccount(createEquipmentByParams(createParams), formId)
            // Both outputs carry the same id, that of the stored register.
            _resourcePlaceId.value = resourcePlace.id
            _uiState.value = CreateEquipmentUiState.CreatedSuccess(resourcePlace.id)
        }
    }
}
