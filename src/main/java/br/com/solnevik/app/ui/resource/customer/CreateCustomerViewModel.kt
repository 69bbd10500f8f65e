/*
 * Validates a customer form and, if it passes, builds a customer place from the form values and
 * saves it under the account linked to the given form. The screen observes three streams here: a
 * clear-all signal sent before each check, the first failing field, and a generic error flag
 * raised when saving throws. The created place's id goes out through _resourcePlaceId, inherited
 * from the parent view model. Checks run in a fixed order and stop at the first failure, so only
 * one field error is shown per attempt.
 */
package br.com.solnevik.app.ui.resource.customer

import android.util.Patterns
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import br.com.solnevik.app.enums.PersonTypeEnum
import br.com.solnevik.app.model.mapper.ui.createCustomerResourcePlaceByParams
import br.com.solnevik.app.model.ui.CreateCustomerParams
import br.com.solnevik.app.ui.utils.ManageMask
import br.com.solnevik.app.usecase.checkIsPhoneNumber
import br.com.solnevik.domain.data.resource.CreateResourcePlaceRepository
import kotlinx.coroutines.launch
import timber.log.Timber

class CreateCustomerViewModel(repository: CreateResourcePlaceRepository) : CreateResourcePlaceViewModel(repository) {

    /**
     * Each value matches one branch of validate, in the same order the checks run.
     */
    enum class CreateCustomerError {
        NAME_IS_EMPTY,
        DOCUMENT_IS_WRONG,
        PHONE_IS_WRONG,
        EMAIL_IS_WRONG,
        CONTACT_EMAIL_IS_WRONG,
        CONTACT_PHONE_IS_WRONG
    }

    private val _handleError = MutableLiveData<CreateCustomerError?>()
    val liveDataHandleError: LiveData<CreateCustomerError?> get() = _handleError

    private val _cleanAllErrorInScreen = MutableLiveData<Unit>()
    val liveDataCleanAllErrorInScreen: LiveData<Unit> get() = _cleanAllErrorInScreen

    private val _showGenericError = MutableLiveData<Boolean>()
    val liveDataShowGenericError: LiveData<Boolean> get() = _showGenericError

    /**
     * Clears the screen errors, then reports the first wrong field, or creates the customer. Blank
     * optional fields are not checked.
     */
    fun tryCreateResourcePlace(createParams: CreateCustomerParams, formId: Int) {
        // Sent before validating, so an error left from an earlier attempt does not stay on screen
        // when this attempt passes or fails on another field.
        _cleanAllErrorInScreen.value = Unit
        val error = validate(createParams)
        if (error != null) {
            _handleError.value = error
            return
        }
        createResourcePlace(createParams, formId)
    }

    private fun validate(createParams: CreateCustomerParams): CreateCustomerError? {
        val documentDigits = ManageMask.getOnlyNumber(createParams.documentNumber)
        // A LEGAL person needs 14 characters after ManageMask.getOnlyNumber, the CNPJ length;
        // every other person type needs 11, the CPF length.
        val documentLength = if (createParams.personType == PersonTypeEnum.LEGAL) CNPJ_LENGTH else CPF_LENGTH
        return when {
            createParams.name.isBlank() -> CreateCustomerError.NAME_IS_EMPTY
            // Only the length is compared; a blank document number skips the check entirely.
            createParams.documentNumber.isNotBlank() && documentDigits.length != documentLength ->
                CreateCustomerError.DOCUMENT_IS_WRONG
            createParams.phone.isNotBlank() && !createParams.phone.checkIsPhoneNumber() ->
                CreateCustomerError.PHONE_IS_WRONG
            createParams.email.isNotBlank() && !Patterns.EMAIL_ADDRESS.matcher(createParams.email).matches() ->
                CreateCustomerError.EMAIL_IS_WRONG
            // The contact fields may be null, so isNullOrBlank lets both null and blank skip their
            // checks.
            !createParams.contactEmail.isNullOrBlank() &&
                !Patterns.EMAIL_ADDRESS.matcher(createParams.contactEmail).matches() ->
                CreateCustomerError.CONTACT_EMAIL_IS_WRONG
            !createParams.contactMobilePhone.isNullOrBlank() &&
                !createParams.contactMobilePhone.checkIsPhoneNumber() ->
                CreateCustomerError.CONTACT_PHONE_IS_WRONG
            else -> null
        }
    }

    fun createResourcePlace(createParams: CreateCustomerParams, formId: Int) {
        viewModelScope.launch {
            // tryCreateResourcePlace already rejects blank names, so this branch is reached only
            // when this method is called directly; -1 tells observers that nothing was created.
            if (createParams.name.isEmpty()) {
                // An empty name means no place is created
                _resourcePlaceId.value = -1
            } else {
                try {
                    val resourcePlace = createCustomerResourcePlaceByParams(createParams)
                    val form = createResourceRepository.fetchFormById(formId)
                    // The account is looked up by the form's account remoteId, converted to Int.
                    resourcePlace.account = createResourceRepository
                        .fetchAccountByRemoteId(form.account.remoteId.toInt())
                    // This line reads the account set just above, so the two lines must stay in
                    // this order.
                    resourcePlace.remoteAccountId = resourcePlace.account.remoteId
                    createResourceRepository.createResourcePlace(resourcePlace)
                    // The id is published only after the repository save returns.
                    _resourcePlaceId.value = resourcePlace.id
                } catch (e: Exception) {
                    Timber.e(e)
                    _showGenericError.value = true
                }
            }
        }
    }

    companion object {
        private const val CPF_LENGTH = 11
        private const val CNPJ_LENGTH = 14
    }
}
