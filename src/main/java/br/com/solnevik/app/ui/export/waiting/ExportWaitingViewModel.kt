/*
 * Waits for an export on the server to finish, then downloads it. Starting begins a loop on the IO
 * scope. Each round waits TIME_SLEEP, moves the dot counter on, and asks the repository for the
 * status. It runs again while the export is pending or processing, and downloads once it is
 * available. The download result reaches observers through finishExport, and every failure path
 * posts text to messageError. onCleared cancels the scope, which stops the loop.
 */
package br.com.solnevik.app.ui.export.waiting

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.remote.entity.export.NetworkExportResponseHelper
import br.com.solnevik.remote.entity.export.request.NetworkExportResponse
import br.com.solnevik.remote.enums.ExportStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExportWaitingViewModel(private val repository: ExportWaitingRepository) : ViewModel() {
    private var _networkExportResponse = MutableLiveData<NetworkExportResponse>()
    private var _countDot = MutableLiveData<Int>()
    private var _messageError = MutableLiveData<String>()
    private var _finishExport = MutableLiveData<NetworkExportResponseHelper>()
    /**
     * Runs on its own Job, so cancelling it in onCleared stops only this ViewModel's polling and
     * downloads.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    val countDot: LiveData<Int>
        get() = _countDot
    val messageError: LiveData<String>
        get() = _messageError
    val finishExport: LiveData<NetworkExportResponseHelper>
        get() = _finishExport

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }

    fun startThreadToCheckIsExportedIsFinish(networkExportResponse: NetworkExportResponse) {
        _networkExportResponse.postValue(networkExportResponse)
        // Uses setValue, so this method must be called on the main thread. Later updates use
        // postValue from IO.
        _countDot.value = 0
        uiScope.launch { checkExportIsComplete() }
    }

    // Polls the export status every TIME_SLEEP ms until the file can be downloaded.
    private suspend fun checkExportIsComplete() {
        withContext(Dispatchers.IO) {
            delay(TIME_SLEEP)
            countDot()
        }
        withContext(Dispatchers.IO) {
            val actualState = _networkExportResponse.value
            // The value is null if no request was stored, or if the post from the start call has
            // not yet reached the main thread.
            if (actualState == null) {
                BugMonitor.leaveBreadcrumb("O export request nao carregou corretamente no ExportWaitingViewModel")
                _messageError.postValue("Problemas ao requisitar a exportação")
                return@withContext
            }
            val response = repository.checkExport(actualState.id)
            if (!response.success) {
                // Error entries are joined with no separator, so ["a", "b"] gives "ab".
                var erros = ""
                for (erro in response.errorObject) {
                    erros += erro
                }
                _messageError.postValue(erros)
                return@withContext
            }
            val networkExportResponse = response.responseObject
            if (networkExportResponse == null) {
                BugMonitor.leaveBreadcrumb("Ao checar a exportacao o objeto chegou null => id original: ${_networkExportResponse.value?.id}")
                _messageError.postValue("Problemas ao requisitar a exportação")
                return@withContext
            }
            when (networkExportResponse.status) {
                // Running the whole cycle again repeats the delay and the dot tick, so status
                // checks come about every 750 ms plus the request time.
                ExportStatus.PENDING.status -> checkExportIsComplete()
                ExportStatus.PROCESSING.status -> checkExportIsComplete()
                ExportStatus.AVAILABLE.status -> fileIsReadyToDownload(networkExportResponse.id)
                else -> {
                    BugMonitor.leaveBreadcrumb("Export request ${networkExportResponse.id} with status != PENDING OU AVAILABLE")
                    // Any other status (failed, say) is final: the error is posted once and polling ends.
                    _messageError.postValue("Problemas ao requisitar a exportação")
                }
            }
        }
    }

    /**
     * Publishes in order of priority: a generic message for a null result, then the helper's error
     * text, and only otherwise the finished export.
     */
    private fun checkResponse(result: NetworkExportResponseHelper?) {
        if (result == null) {
            _messageError.postValue("Muitas deu errado, contate o suporte")
            return
        }
        if (result.error != null) {
            _messageError.postValue(result.error)
            return
        }
        _finishExport.postValue(result)
    }

    /**
     * Observers of finishExport receive null after this call and must handle it.
     */
    fun cleanLiveDataFlow() {
        _finishExport.postValue(null)
    }

    private fun countDot() {
        // Wraps within 0..3. From 3, the count goes to 4, which is greater than 3, so it resets to
        // 0.
        var acualValue = (_countDot.value ?: 0)
        acualValue++
        if (acualValue > COUNT_NUMBER_DOT_IN_LOAD) {
            acualValue = 0
        }
        Log.d("count_batata", "count $acualValue")
        _countDot.postValue(acualValue)
    }

    private suspend fun fileIsReadyToDownload(exportId: Int) {
        withContext(Dispatchers.IO) {
            _countDot.postValue(0)
            // countDot also carries this string resource id. LiveData delivers only the latest
            // pending posted value, so observers may see the resource id without ever seeing the
            // 0.
            _countDot.postValue(R.string.download_report)
            val result = repository.downloadFile(exportId)
            checkResponse(result)
        }
    }

    companion object {
        const val COUNT_NUMBER_DOT_IN_LOAD = 3
        const val TIME_SLEEP = 750L
    }
}
