/*
 * Backs a screen that picks a customer or place resource for a form fill.
 * loadCustomerOrPlaceInWork caches the work's parent resource, and the paging query and the QR
 * search both read that cached value. Picking from the list or by QR code runs through
 * checkIfCanSelectResource. That step either writes the resource into the form fill and posts it
 * to callParentScreen, or posts an error to showError.
 */
package br.com.solnevik.app.ui.resource.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.app.ui.utils.ErrorFromResourceLiveData
import br.com.solnevik.app.util.business.AccessLevel
import br.com.solnevik.domain.data.resource.ResourceRepository
import java.net.MalformedURLException
import java.net.URL
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class ResourceListViewModel(
    private val dataSource: ResourceRepository
) : ViewModel() {

    companion object {
        // Length of the "/r/" prefix in resource links read from a QR code
        const val hostLinkReceivedFromQrCode = 3
    }

    private val _showError = MutableLiveData<ErrorFromResourceLiveData>()
    val showError: LiveData<ErrorFromResourceLiveData>
        get() = _showError

    /**
     * Carries the resource just stored in the form fill, or null after removeResourceOnFormFill
     * clears it.
     */
    private val _callParentScreen = MutableLiveData<ResourcePlace?>()
    val callParentScreen: LiveData<ResourcePlace?>
        get() = _callParentScreen

    private val _canCreateResource = MutableLiveData<Boolean>()
    val canCreateResource: LiveData<Boolean>
        get() = _canCreateResource

    private val _finishLoadResourceCanLoadList = MutableLiveData<Boolean>()
    val finishLoadResourceCanLoadList: LiveData<Boolean>
        get() = _finishLoadResourceCanLoadList

    /**
     * Posts the result of the AccessLevel check on the fetched account to canCreateResource.
     */
    fun canCreateResource(accountId: Int) = viewModelScope.launch {
        dataSource.fetchAccount(accountId).apply {
            _canCreateResource.postValue(AccessLevel.canCreatePlaceOrCustomer(this))
        }
    }

    fun canSelectResource(resource: ResourcePlace, formId: Int, workId: Int, formFillId: Int) =
        viewModelScope.launch {
            checkIfCanSelectResource(resource, formId, workId, formFillId)
        }

    private suspend fun checkIfCanSelectResource(
        resourcePlace: ResourcePlace,
        formId: Int,
        workId: Int,
        formFillId: Int
    ) {
        val form = dataSource.fetchForm(formId)
        // Forms that allow repeats store the resource without checking. Otherwise, a resource
        // already used in some form fill of the work posts the cannot-repeat error and nothing is
        // written.
        if (!form.isCannotRepeatResource) {
            dataSource.updateFormFillWithNewResource(formFillId, resourcePlace)
            _callParentScreen.postValue(resourcePlace)
        } else {
            val checkIfCanSetInFormFill =
                dataSource.checkResourceHasUserInSomeFormFillOnWork(
                    workId,
                    resourcePlace.id.toInt()
                )
            if (checkIfCanSetInFormFill) {
                val data = ErrorFromResourceLiveData(
                    R.string.select_resource_cannot_repeat_title,
                    R.string.select_resource_cannot_repeat_msg,
                )
                _showError.postValue(data)
            } else {
                dataSource.updateFormFillWithNewResource(formFillId, resourcePlace)
                _callParentScreen.postValue(resourcePlace)
            }
        }
    }

    /**
     * Observers of showError then receive null and must handle it.
     */
    fun cleanLiveDataFlow() {
        _showError.postValue(null)
    }

    private val _customerOrClientInWork = MutableLiveData<ResourcePlace?>()

    fun loadCustomerOrPlaceInWork(customerIdOrPlaceIdInWork: Int) = viewModelScope.launch {
        // The lookup runs only while nothing is cached, and ids of zero or less leave the cache
        // null. The finished flag is posted in every case, even when nothing was fetched.
        if (_customerOrClientInWork.value == null) {
            if (customerIdOrPlaceIdInWork > 0) {
                dataSource.fetchResourceByID(customerIdOrPlaceIdInWork).apply {
                    _customerOrClientInWork.postValue(this)
                }
            }
        }
        _finishLoadResourceCanLoadList.postValue(true)
    }

    /**
     * Passes the cached parent resource, or null when none was loaded, together with the optional
     * search text.
     */
    fun loadResource(formId: Int, stringSought: String? = null): Flow<PagingData<ResourcePlace>> {
        return dataSource.fetchResourceByPage(
            formId,
            _customerOrClientInWork.value,
            stringSought
        )
    }

    /**
     * Clears both the local and the remote resource references, marks the form fill pending and
     * modified, and saves it. If no form fill is found, nothing is posted.
     */
    fun removeResourceOnFormFill(formFillId: Int) = viewModelScope.launch {
        dataSource.fetchFormFill(formFillId)?.apply {
            resource = null
            remoteResourceId = null
            setSyncStatus(SyncStatusEnum.PENDING)
            itHasModified = true
            dataSource.updateFormFill(this)
            _callParentScreen.postValue(null)
        }
    }

    fun trySearchResourceByQrCode(
        qrCodeRead: String?,
        formId: Int,
        workId: Int,
        formFillId: Int
    ) = viewModelScope.launch {
        val customerOrClientInWork = _customerOrClientInWork.value
        var resourceUUID = if (qrCodeRead != null && qrCodeRead.startsWith("http")) {
            val url = try {
                URL(qrCodeRead)
            } catch (e: MalformedURLException) {
                null
            }

            if (url == null) "" else if (url.path.startsWith("/r/")) url.path.substring(hostLinkReceivedFromQrCode) else qrCodeRead

        } else qrCodeRead ?: ""

        // Blank ids, including those from malformed URLs, post the invalid-QR error and stop the
        // search.
        if (resourceUUID.isBlank()) {
            ErrorFromResourceLiveData(
                R.string.problem_to_read_qrcode,
                R.string.search_qr_code_invalid
            ).apply {
                this@ResourceListViewModel._showError.postValue(this)
            }
            return@launch
        }


        // With no cached parent, the UUID alone finds the resource. Otherwise the resource must
        // also belong to that parent, and each miss posts its own not-found message. A found
        // resource goes through canSelectResource, which launches a separate coroutine for the
        // repeat check.
        if (customerOrClientInWork == null) {
            dataSource.fetchResourceByUUID(resourceUUID)?.apply {
                canSelectResource(this, formId, workId, formFillId)
            } ?: ErrorFromResourceLiveData(
                R.string.problem_to_read_qrcode,
                R.string.resource_not_found
            ).apply {
                _showError.postValue(this)
            }
        } else {
            dataSource.fetchResourceByUUIDWithResourceParent(
                resourceUUID,
                customerOrClientInWork
            )?.apply {
                canSelectResource(this, formId, workId, formFillId)
            } ?: ErrorFromResourceLiveData(
                R.string.problem_to_read_qrcode,
                R.string.resource_not_found_not_has_this_parent_resource
            ).apply {
                _showError.postValue(this)
            }
        }
    }
}
