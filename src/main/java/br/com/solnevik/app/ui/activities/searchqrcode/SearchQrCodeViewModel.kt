/*
 * Turns scanned QR text into a UI state by pulling a UUID out of the content and then looking up
 * the matching resource in the repository inside viewModelScope. The result is published through a
 * StateFlow that starts as Reading and moves to SuccessSearch, ErrorInvalidQrCode or
 * ErrorEmptySearch.
 */
package br.com.solnevik.app.ui.activities.searchqrcode

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.usecase.formfill.qrcode.CheckQrCodeContent
import br.com.solnevik.domain.data.resource.SearchResourceRepository

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class SearchQrCodeViewModel(
    private val searchResourceRepository: SearchResourceRepository
) : ViewModel() {

    private val _uiState = MutableStateFlow<SearchQrCodeUiState>(SearchQrCodeUiState.Reading)
    val uiState: StateFlow<SearchQrCodeUiState> get() = _uiState

    fun trySearchResource(qrCodeContent: String) {
        val contentUUID = CheckQrCodeContent.getContentUUID(qrCodeContent)

        // A null UUID fails at once without launching a coroutine, so unparseable content never
        // reaches the repository.
        if (contentUUID == null) {
            _uiState.value = SearchQrCodeUiState.ErrorInvalidQrCode
            return
        }

        viewModelScope.launch {
            // A null lookup result falls through to the run block and becomes ErrorEmptySearch; a
            // found resource has its id converted with toInt() because SuccessSearch holds an Int.
            searchResourceRepository.fetchResourceByUUID(contentUUID)?.let { resourcePlace ->
                _uiState.value = SearchQrCodeUiState.SuccessSearch(
                    resourceId = resourcePlace.id.toInt(),
                    resourceType = resourcePlace.getResourcePlaceType()
                )
            } ?: run {
                _uiState.value = SearchQrCodeUiState.ErrorEmptySearch
            }
        }
    }

    sealed class SearchQrCodeUiState {
        data class SuccessSearch(
            val resourceId: Int,
            val resourceType: ResourcePlaceTypeEnum
        ) : SearchQrCodeUiState()

        object ErrorInvalidQrCode : SearchQrCodeUiState()

        object ErrorEmptySearch : SearchQrCodeUiState()
        object Reading : SearchQrCodeUiState()
    }

}
