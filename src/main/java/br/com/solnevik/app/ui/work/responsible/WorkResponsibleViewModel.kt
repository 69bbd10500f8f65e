/*
 * Drives a screen for choosing which account members are responsible for one work. init loads the
 * locally stored work, then requests pages of candidate members from the data source one after
 * another. Each candidate is wrapped with a selection flag, members already linked to the work are
 * pre-selected, and all candidates are kept in one accumulated list. Taps flip flags in that list
 * and re-split it into the selected and unselected LiveData lists the view shows. tapSaveWork
 * sends the selected ids with the work to the remote side and, on success, stores the returned
 * work locally and signals the screen to close.
 */
package br.com.solnevik.app.ui.work.responsible

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.model.helper.HelperPossibleAccountMember
import br.com.solnevik.remote.entity.NetworkPossibleAccountMember
import br.com.solnevik.remote.entity.work.NetworkWork
import br.com.solnevik.remote.factory.entity.BaseResultResponse

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * workId is a local database id that is looked up again through dataSources on init, on every page
 * and on save, so each step uses the stored work as it is at that moment.
 */
class WorkResponsibleViewModel constructor(
    private val workId: Int,
    private val dataSources: WorkResponsibleDataSources
) : ViewModel() {

    private val _workName: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Accumulated candidates from every page loaded so far, each with its selection flag;
     * selection lives only here, and both view lists are rebuilt from it.
     */
    private val _helperPossibleAccountMember: MutableLiveData<ArrayList<HelperPossibleAccountMember>?> =
        MutableLiveData<ArrayList<HelperPossibleAccountMember>?>()
    private val _userResponsible: MutableLiveData<List<NetworkPossibleAccountMember>> =
        MutableLiveData<List<NetworkPossibleAccountMember>>()
    private val _possibleResponsible: MutableLiveData<List<NetworkPossibleAccountMember>> =
        MutableLiveData<List<NetworkPossibleAccountMember>>()
    private val _showLoading: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val _showEmptyListUserResponsible: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val _showEmptyListPossibleMember: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val _msgError: MutableLiveData<String?> = MutableLiveData<String?>()
    /**
     * Carries a string resource id for checks made locally, while _msgError carries error text
     * returned by the data source.
     */
    private val _idMsgError: MutableLiveData<Int?> = MutableLiveData<Int?>()
    private val _buttonIsEnable: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    private val _closeWithResult: MutableLiveData<Boolean> = MutableLiveData<Boolean>()
    /**
     * Last page number requested; it stays null until loadNextPage first runs and sets it to 1.
     */
    private val _page: MutableLiveData<Int> = MutableLiveData<Int>()
    /**
     * Work cached by init; tapSaveWork checks status and remoteId on this copy.
     */
    private val _work: MutableLiveData<Work?> = MutableLiveData<Work?>()

    val buttonIsEnable: LiveData<Boolean>
        get() = _buttonIsEnable

    val closeWithResult: LiveData<Boolean>
        get() = _closeWithResult

    val idMsgError: LiveData<Int?>
        get() = _idMsgError

    val msgError: LiveData<String?>
        get() = _msgError

    val possibleResponsible: LiveData<List<NetworkPossibleAccountMember>>
        get() = _possibleResponsible

    val showEmptyListPossibleMember: LiveData<Boolean>
        get() = _showEmptyListPossibleMember

    val showEmptyListUserResponsible: LiveData<Boolean>
        get() = _showEmptyListUserResponsible

    val showLoading: LiveData<Boolean>
        get() = _showLoading

    val userResponsible: LiveData<List<NetworkPossibleAccountMember>>
        get() = _userResponsible

    val workName: LiveData<String?>
        get() = _workName

    private fun configView(work: Work) {
        _workName.postValue(work.title)
    }

    fun init(){
        // Loading starts with the button disabled, and tapItemList ignores taps while it is
        // disabled, so the list can't be changed while pages are still arriving.
        _showLoading.value = true
        _buttonIsEnable.value = false

        _showEmptyListPossibleMember.value = false
        _showEmptyListUserResponsible.value = false

        viewModelScope.launch {
            val work = dataSources.fetchWorkWithLocalId(workId)

            if (work != null) {
                _work.postValue(work)
                _workName.postValue(work.title)
            }

            // Starts the chain of page loads, which ends only after an empty page or a failed
            // request.
            loadNextPage()
        }
    }

    private suspend fun loadNextPage() {
        // Page counter: null becomes 1, 1 becomes 2, and so on, one step per call.
        _page.value?.let {
            _page.value = it + 1
        } ?: run { _page.value = 1 }

        val work = dataSources.fetchWorkWithLocalId(workId)

        if (work != null) {
            // fetchAndBuildList calls back into loadNextPage for the next page before it returns,
            // so these calls nest. With three non-empty pages and an empty fourth,
            // updateViewListPossibleAccountMember first runs after the fourth request, once the
            // whole list is built, and then again as each level returns.
            fetchAndBuildList(work)
            updateViewListPossibleAccountMember()
        } else {
            _showLoading.postValue(false)
            _buttonIsEnable.postValue(true)
        }
    }

    private suspend fun fetchAndBuildList(work: Work) {
        val page = _page.value ?: 1
        // toInt throws if the form's remote id is not a valid integer.
        val remoteFormId = work.form.remoteId.toInt()
        val remoteResourcePlaceId = work.remoteResourcePlaceId

        val result = dataSources.getPossibleAccountMemberToDoWork(
            remoteFormId,
            page,
            remoteResourcePlaceId
        )

        if (!result.success) {
            _showLoading.postValue(false)
            _buttonIsEnable.postValue(true)
            // Each error message is followed by a space and a newline, so two messages show on two
            // lines.
            var error = ""
            result.errorObject.forEach {
                error += "$it \n"
            }

            _msgError.postValue(error)
            return
        }

        val possibles = parseRemotePossibleAccountMembersToHelper(
            result.responseObject as ArrayList<NetworkPossibleAccountMember>
        )

        // Marks candidates already linked to the work before they join the list, so members saved
        // earlier start out selected.
        fetchSelectedInHelperPossibleAccountMember(work, possibles)

        // An existing list is extended in place and posted again; only the first page posts a new
        // list.
        _helperPossibleAccountMember.value?.let {
            it.addAll(possibles)
            _helperPossibleAccountMember.postValue(it)

        } ?: _helperPossibleAccountMember.postValue(possibles)


        // Pauses before deciding whether to request another page, so consecutive requests are at
        // least DELAY apart.
        delay(DELAY)


        // Keeps requesting pages until the server returns an empty one
        if (result.responseObject.isNotEmpty()) {
            loadNextPage()

        } else {
            _showLoading.postValue(false)
            _buttonIsEnable.postValue(true)
        }
    }

    private fun fetchSelectedInHelperPossibleAccountMember(
        work: Work,
        helperPossibleAccounts: ArrayList<HelperPossibleAccountMember>
    ): ArrayList<HelperPossibleAccountMember> {

        // Compares each candidate's user id with the remote user id of every account member
        // attached to the work; a match with any of them selects the candidate, and nothing is
        // deselected here.
        helperPossibleAccounts.forEach { helperPossibleAccountMember ->
            work.accountMembersWorks?.forEach { accountWork ->
                if (helperPossibleAccountMember.networkPossibleAccountMember.networkUser?.id == accountWork?.accountMember?.remoteUserId) {
                    helperPossibleAccountMember.isSelected = true
                }
            }
        }

        return helperPossibleAccounts
    }

    private fun markWithSelectAccountMember(
        item: NetworkPossibleAccountMember,
        isSelected: Boolean
    ) {

        // Matches by the candidate's own id, not its user id, and changes the flag in place
        // without posting, so the caller must refresh the view lists afterwards.
        _helperPossibleAccountMember.value?.forEach {
            if (it.networkPossibleAccountMember.id == item.id) {
                it.isSelected = isSelected
            }
        }
    }

    private fun parseRemotePossibleAccountMembersToHelper(networkPossibleAccountMembers: ArrayList<NetworkPossibleAccountMember>): java.util.ArrayList<HelperPossibleAccountMember> {

        // Every candidate starts unselected; selection is applied later.
        val helperPossibleAccountMembers = arrayListOf<HelperPossibleAccountMember>()

        networkPossibleAccountMembers.forEach {
            val helperPossibleAccountMember =
                HelperPossibleAccountMember(it, false)
            helperPossibleAccountMembers.add(helperPossibleAccountMember)
        }

        return helperPossibleAccountMembers
    }

    private suspend fun parseUpdateWorkAndSaveIfPossible(result: BaseResultResponse<out NetworkWork>) {
        if (!result.success) {

            // Error messages are joined with no separator here, unlike on the page-load path.
            var error = ""
            result.errorObject.forEach {
                error += it
            }

            _showLoading.postValue(false)
            _buttonIsEnable.postValue(true)
            _msgError.postValue(error)

        } else {

            // A success with a null responseObject saves nothing and does not close the screen,
            // but loading still ends below.
            result.responseObject?.let {
                dataSources.overrideWorkToLocal(it)
                _closeWithResult.postValue(true)
            }
        }

        // Runs on both branches, so the button is re-enabled whether the save worked or not.
        _showLoading.postValue(false)
        _buttonIsEnable.postValue(true)
    }

    fun tapItemList(item: NetworkPossibleAccountMember, isSelected: Boolean) {
        // A button state that was never set counts as enabled.
        val buttonIsEnable = _buttonIsEnable.value ?: true
        if (buttonIsEnable) {
            markWithSelectAccountMember(item, isSelected)
            updateViewListPossibleAccountMember()
        }
    }

    fun tapSaveWork() {
        // If init has not cached the work yet, the tap does nothing and shows nothing.
        val work = _work.value

        if (work != null) {

            if (work.status == WorkStatus.REVIEWED) {
                _idMsgError.postValue(R.string.work_was_reviewed)
                return

            } else if (work.remoteId == null) {
                _idMsgError.postValue(R.string.work_responsible_save_error_remote_id_null)
                return
            }

            // Set synchronously, so item taps are blocked from this point while the save runs.
            _buttonIsEnable.value = false
            _showLoading.value = true
            viewModelScope.launch {

                val dbWork = dataSources.fetchWorkWithLocalId(workId)

                if (dbWork != null) {
                    val accountMemberIds = arrayListOf<Int>()

                    // Ids come from the last posted selected list, in on-screen order; with
                    // nothing selected, an empty list is sent.
                    _userResponsible.value?.forEach {
                        accountMemberIds.add(it.id)
                    }

                    dbWork.accountMemberIds = accountMemberIds

                    val result = dataSources.updateRemoteWithLocalWork(dbWork)
                    parseUpdateWorkAndSaveIfPossible(result)

                } else {
                    _showLoading.postValue(false)
                    _buttonIsEnable.postValue(true)
                }
            }
        }
    }

    /**
     * With five candidates of which two are selected, userResponsible gets two,
     * possibleResponsible gets three, and both empty flags are posted false.
     */
    private fun updateViewListPossibleAccountMember() {
        val list = _helperPossibleAccountMember.value

        val userResponsible = arrayListOf<NetworkPossibleAccountMember>()
        val possibleResponsible = arrayListOf<NetworkPossibleAccountMember>()

        list?.forEach {
            if (it.isSelected) {
                userResponsible.add(it.networkPossibleAccountMember)
            } else {
                possibleResponsible.add(it.networkPossibleAccountMember)
            }
        }

        _showEmptyListUserResponsible.postValue(userResponsible.isEmpty())
        _showEmptyListPossibleMember.postValue(possibleResponsible.isEmpty())

        _userResponsible.postValue(userResponsible)
        _possibleResponsible.postValue(possibleResponsible)
    }

    companion object {
        /**
         * Milliseconds to wait after one page is handled before the next request starts.
         */
        const val DELAY: Long = 300
    }

}
