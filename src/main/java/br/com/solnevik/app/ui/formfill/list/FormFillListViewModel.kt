package br.com.solnevik.app.ui.formfill.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.sync.work.WorkStatus

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class FormFillListViewModel(
    val dataSource: FormFillListDataSource
) : ViewModel() {
    /**
     * formId is 0 until a load posts the work's form. The one-shot events start without a value,
     * so a new observer gets nothing until one is posted.
     */
    private var _formId = MutableLiveData(0)
    private var _canCreateNewFormFill = MutableLiveData<Boolean>()
    private var _askToRestartWork = MutableLiveData<Boolean>()
    private var _showMessageErrorWithStringId = MutableLiveData<Int>()


    /**
     * Posts null to the one-shot events so they are not shown again; observers must treat null as
     * "nothing". formId is not reset. postValue applies asynchronously on the main thread.
     */
    fun cleanLiveDataFlow() {
        _canCreateNewFormFill.postValue(null)
        _askToRestartWork.postValue(null)
        _showMessageErrorWithStringId.postValue(null)
    }

    val askToRestartWork: LiveData<Boolean> get() = _askToRestartWork
    val canCreateNewFormFill: LiveData<Boolean> get() = _canCreateNewFormFill
    val formId: LiveData<Int> get() = _formId
    val showMessageErrorWithStringId: LiveData<Int> get() = _showMessageErrorWithStringId

    /**
     * The fill that a restart of the work opens: the one tapped in the finished work, or 0 (none)
     * for a new fill.
     */
    val formFillId = MutableLiveData<Int>()


    fun loadFormFill(workId: Int, orderByField: String? = null): Flow<PagingData<FormFill>> {
        return dataSource.fetchAllFormFillOfWork(workId, orderByField)
    }

    fun loadWorkInfoInView(workId: Int) = viewModelScope.launch {
        val work = dataSource.findWorkById(workId)
        _formId.postValue(work.form.id)
    }

    /**
     * The work is reloaded by id rather than passed in, so startWork gets the current stored
     * state.
     */
    fun restartWork(workId: Int) = viewModelScope.launch {
        val work = dataSource.findWorkById(workId)
        dataSource.startWork(work)
    }

    /**
     * The fragment loads the form fills of the restarted work again once this is asked.
     */
    fun restartWorkAndGetAllFormFillOfWork(workId: Int) = restartWork(workId)

    /**
     * After "restart this work?" on the fill [formFillId] (0 for a new fill): a reviewed work can't
     * change; any other work is started again and canCreateNewFormFill opens that fill.
     */
    fun getFormFillOfWorkById(workId: Int, formFillId: Int) = viewModelScope.launch {
        val work = dataSource.findWorkById(workId)
        if (work.getStatus() == WorkStatus.REVIEWED) {
            _canCreateNewFormFill.postValue(false)
            return@launch
        }
        dataSource.startWork(work)
        _canCreateNewFormFill.postValue(true)
    }

}
