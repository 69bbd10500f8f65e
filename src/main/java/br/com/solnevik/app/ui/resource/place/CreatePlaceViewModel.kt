/*
 * Validates the new place's name, creates it through CreateResourcePlaceViewModel's
 * createWithFormAccount and reports progress in uiState. loadParentPlace fetches the parent, keeps
 * it in parentPlace and emits its display name. tryCreatePlace then sets Loading, Error or
 * CreatedSuccess, and also publishes the new id in the inherited _resourcePlaceId.
 */
package br.com.solnevik.app.ui.resource.place

import androidx.lifecycle.viewModelScope

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.model.mapper.ui.createPlaceByParams
import br.com.solnevik.app.model.ui.CreatePlaceParams
import br.com.solnevik.app.ui.resource.customer.CreateResourcePlaceViewModel
import br.com.solnevik.domain.data.resource.CreateResourcePlaceRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Registers a place, optionally nested under a parent place, in the form's account.
 */
class CreatePlaceViewModel(
    repository: CreateResourcePlaceRepository
) : CreateResourcePlaceViewModel(repository) {

    enum class CreatePlaceError {
        NAME_IS_EMPTY
    }

    sealed class CreatePlaceUiState {
        data object Empty : CreatePlaceUiState()
        data object Loading : CreatePlaceUiState()
        data class CreatedSuccess(val newResourceCreated: Int) : CreatePlaceUiState()
        data class Error(val error: CreatePlaceError) : CreatePlaceUiState()
        data class LoadParentSuccess(val name: String) : CreatePlaceUiState()
    }

    /**
     * Starts as Empty. Only one state is held at a time, so a later emission replaces an earlier
     * one.
     */
    private val _uiState = MutableStateFlow<CreatePlaceUiState>(CreatePlaceUiState.Empty)
    val uiState: StateFlow<CreatePlaceUiState> = _uiState

    /**
     * The place the new one is nested under; null creates a top-level place.
     */
    var parentPlace: ResourcePlace? = null

    fun loadParentPlace(parentId: Int) {
        viewModelScope.launch {
            val parent = createResourceRepository.fetchResourceByParentId(parentId)
            parentPlace = parent
            // The label falls back from hierarchyName to name, then to an empty text when both are
            // null.
            _uiState.value = CreatePlaceUiState.LoadParentSuccess(parent.hierarchyName ?: parent.name ?: "")
        }
    }

    fun tryCreatePlace(createParams: CreatePlaceParams, formId: Int) {
        // isBlank also rejects whitespace-only names such as "  ", and it does so before any
        // coroutine starts.
        if (createParams.name.isBlank()) {
            _uiState.value = CreatePlaceUiState.Error(CreatePlaceError.NAME_IS_EMPTY)
            return
        }
        // Loading is set synchronously, before the launch, so observers see it right away.
        _uiState.value = CreatePlaceUiState.Loading
        viewModelScope.launch {
            val resourcePlace = createWithFormAccount(createPlaceByParams(createParams), formId)
            _resourcePlaceId.value = resourcePlace.id
            _uiState.value = CreatePlaceUiState.CreatedSuccess(resourcePlace.id)
        }
    }
}
