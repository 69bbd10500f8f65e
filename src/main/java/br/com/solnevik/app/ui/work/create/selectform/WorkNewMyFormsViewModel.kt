/*
 * Builds one flat, mixed-type list for choosing a form. Each active account is followed by its
 * forms, or by a marker when the account has no forms or lacks permission. fetchListToShow loads
 * in a background scope and publishes the list through flatList, and onCleared cancels that scope.
 */
package br.com.solnevik.app.ui.work.create.selectform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import br.com.solnevik.app.enums.TypeItemList
import br.com.solnevik.app.util.business.AccessLevel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class WorkNewMyFormsViewModel(
    private val dataSource: WorkNewMyFormsDataSource
) : ViewModel() {


    /**
     * The scope runs on Dispatchers.IO, not Main, which is why the result is published with
     * postValue.
     */
    private val uiScope = CoroutineScope(Job() + Dispatchers.IO)

    private var _flatList = MutableLiveData<ArrayList<Any>>()
    val flatList: LiveData<ArrayList<Any>>
        get() = _flatList

    fun fetchListToShow() {
        uiScope.launch {
            // For example, account A is allowed and has forms f1 and f2, and account B is denied.
            // This gives [A, f1, f2, B, DENY].
            val list = arrayListOf<Any>()
            val accounts = dataSource.fetchAccounts()

            accounts.forEach {
                list.add(it)
                if (AccessLevel.canCreateOrEditWork(it)) {
                    val forms = dataSource.fetchFormFromAccount(it)
                    if (forms.isEmpty()) {
                        list.add(TypeItemList.EMPTY)
                    } else {
                        list.addAll(forms)
                    }
                } else {
                    list.add(TypeItemList.DENY)
                }
            }

            // The list is posted only once, after every account is processed, so observers never
            // see a partial list.
            _flatList.postValue(list)
        }
    }

    override fun onCleared() {
        super.onCleared()
        uiScope.cancel()
    }
}
