package br.com.solnevik.app.ui.resource.customer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.solnevik.domain.data.resource.CreateResourcePlaceRepository

/**
 * Shared part of the screens that register a customer, place or equipment locally: the repository
 * and the id of the register created (-1 when nothing was created).
 */
abstract class CreateResourcePlaceViewModel(
    protected val createResourceRepository: CreateResourcePlaceRepository
) : ViewModel() {

    protected val _resourcePlaceId = MutableLiveData<Int>()
    val liveDataPlaceId: LiveData<Int> get() = _resourcePlaceId

    /**
     * Links the new register to the local account of the form the work is created from, and
     * stores it.
     */
    protected suspend fun createWithFormAccount(resourcePlace: ResourcePlace, formId: Int): ResourcePlace {
        val form = createResourceRepository.fetchFormById(formId)
        resourcePlace.account = createResourceRepository
            .fetchAccountByRemoteId(form.account.remoteId.toInt())
        resourcePlace.remoteAccountId = resourcePlace.account.remoteId
        return createResourceRepository.createResourcePlace(resourcePlace)
    }
}
