/*
 * Drives a screen for one resource place. loadScreen loads the place and a flag saying whether
 * work can be created, and publishes both as state flows. loadNextWork and tryCreateWork then read
 * that loaded place through non-null assertions, so loadScreen must have finished first. Each
 * action publishes a sealed state that stays until its matching clean method resets it to Idle.
 * Header visibility is plain mutable state that the UI toggles.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.view

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.domain.data.resource.ResourcePlacesViewBusiness
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import br.com.solnevik.remote.entity.work.NetworkWork
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class ViewResourcePlaceViewModel(
    private val resourcePlacesViewDataSource: ResourcePlacesViewDataSource,
    private val resourcePlacesViewBusiness: ResourcePlacesViewBusiness
) : ViewModel() {

    var showHeader = true
        private set

    private val _resourcePlace = MutableStateFlow<ResourcePlace?>(null)
    val resourcePlace: StateFlow<ResourcePlace?> = _resourcePlace

    private var _canCreateWork = MutableStateFlow(false)
    val canCreateWork: StateFlow<Boolean> = _canCreateWork

    /**
     * Holds the value passed to the most recent toggleHeader call, and stays 0 until that first
     * call.
     */
    var headerClick: Long = 0L
        private set
    private val _loadNextWorkState = MutableStateFlow<LoadNextWorkState>(LoadNextWorkState.Idle)
    val loadNextWorkState: StateFlow<LoadNextWorkState> = _loadNextWorkState

    private val _tryCreateWorkState = MutableStateFlow<TryCreateWorkState>(TryCreateWorkState.Idle)
    val tryCreateWorkState: StateFlow<TryCreateWorkState> = _tryCreateWorkState


    sealed class LoadNextWorkState {
        data object Idle : LoadNextWorkState()
        data object Loading : LoadNextWorkState()
        data object ErrorUnexpected : LoadNextWorkState()
        data object ErrorWorkNotAvailable : LoadNextWorkState()
        data object ErrorNotHasNextWork : LoadNextWorkState()
        data class Success(val workId: Int, val formId: Int) : LoadNextWorkState()
    }


    sealed class TryCreateWorkState {
        data object Idle : TryCreateWorkState()
        data class Success(val resourceId: Int) : TryCreateWorkState()
        data object EquipmentNotHaveParent : TryCreateWorkState()
    }

    fun cleanLoadNextWorkState() {
        _loadNextWorkState.value = LoadNextWorkState.Idle
    }

    fun cleanTryCreateWorkState() {
        _tryCreateWorkState.value = TryCreateWorkState.Idle
    }

    /**
     * Publishes Loading first. An unsuccessful response ends in ErrorUnexpected. A successful
     * response with a null body ends in ErrorNotHasNextWork. Otherwise the work is fetched by the
     * returned NetworkWork id, giving Success with its work and form ids, or ErrorWorkNotAvailable
     * when fetchWork returns null.
     */
    fun loadNextWork() = viewModelScope.launch() {
        _loadNextWorkState.value = LoadNextWorkState.Loading

        val baseResultResponse = resourcePlacesViewBusiness.fetchRemoteNextWorkByResourcePlaceById(resourcePlace.value!!.remoteId.toInt())

        if (baseResultResponse.success) {
            if (baseResultResponse.responseObject == null) {
                _loadNextWorkState.value = LoadNextWorkState.ErrorNotHasNextWork
                return@launch
            }

            // Despite its name, workId holds the current user's remote id as an Int, and it goes
            // to fetchWork as the second argument.
            val workId = resourcePlacesViewBusiness.getCurrentUserRemoteId().toInt()
            val remoteId = (baseResultResponse.responseObject as NetworkWork?)?.id

            val work = resourcePlacesViewBusiness.fetchWork(remoteId!!, workId)

            work?.let {
                _loadNextWorkState.value = LoadNextWorkState.Success(it.id.toInt(), it.form.id.toInt())
            } ?: run {
                _loadNextWorkState.value = LoadNextWorkState.ErrorWorkNotAvailable
            }
            return@launch
        }

        _loadNextWorkState.value = LoadNextWorkState.ErrorUnexpected
    }

    /**
     * The place is published before canCreateWork is queried, so observers can briefly see the new
     * place while canCreateWork still holds its earlier value.
     */
    fun loadScreen(resourcePlaceId: Int) = viewModelScope.launch() {
        val resourcePlace = resourcePlacesViewDataSource.fetchResourcePlaceById(resourcePlaceId)
        _resourcePlace.value = resourcePlace
        _canCreateWork.value = resourcePlacesViewDataSource.canCreateWorkInSomeAccount()
    }

    /**
     * Each call flips visibility, so an even number of calls leaves the header in its starting
     * state.
     */
    fun toggleHeader(headerClick: Long) {
        showHeader = !showHeader
        this.headerClick = headerClick
    }

    /**
     * Runs synchronously. For a RESOURCE place, it succeeds with the parent's id, or gives
     * EquipmentNotHaveParent when there is no parent. Any other type succeeds with the place's own
     * id.
     */
    fun tryCreateWork() {
        if (resourcePlace.value!!.getResourcePlaceType() == ResourcePlaceTypeEnum.RESOURCE) {
            if (resourcePlace.value!!.parent != null) {
                _tryCreateWorkState.value = TryCreateWorkState.Success(resourcePlace.value!!.parent.id.toInt())
            } else {
                _tryCreateWorkState.value = TryCreateWorkState.EquipmentNotHaveParent
            }
        } else {
            _tryCreateWorkState.value = TryCreateWorkState.Success(resourcePlace.value!!.id.toInt())
        }
    }
}
