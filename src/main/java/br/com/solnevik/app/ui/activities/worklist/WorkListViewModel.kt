/*
 * Exposes work-list screen state as read-only LiveData, each backed by a private mutable field
 * that a public method fills from the repository. Most methods launch a coroutine in
 * viewModelScope, await a repository call and set the field's value on the main dispatcher. The
 * user id is read once and passed to the per-user queries. Nothing refreshes by itself, so the
 * screen must call each method, and results arrive in whatever order the coroutines finish.
 */
package br.com.solnevik.app.ui.activities.worklist

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.solnevik.domain.data.main.WorkListActivityRepository
import br.com.solnevik.remote.entity.ticket.NetworkTicketCount
import kotlinx.coroutines.launch
import java.io.IOException

class WorkListViewModel(private val workListActivityRepository: WorkListActivityRepository) :
    ViewModel() {

    private val _showBadgeWorkStarted = MutableLiveData<Boolean>(false)
    val showBadgeWorkStarted: LiveData<Boolean> = _showBadgeWorkStarted

    private val _hasOnlyWorkStarted = MutableLiveData<Boolean>(false)
    val hasOnlyWorkStarted: LiveData<Boolean> = _hasOnlyWorkStarted

    private val _countStartedNotStartedWorks = MutableLiveData<Long?>(0L)
    val countStartedNotStartedWorks: LiveData<Long?> = _countStartedNotStartedWorks

    private val _countTicketsToShow = MutableLiveData<Int?>(0)
    val countTicketsToShow: LiveData<Int?> = _countTicketsToShow

    private val _countWorksTimelineToShow = MutableLiveData<Long?>(0L)
    val countWorksTimelineToShow: LiveData<Long?> = _countWorksTimelineToShow

    private val _canConfigIntercom = MutableLiveData<Boolean>(false)
    val canConfigIntercom: LiveData<Boolean> = _canConfigIntercom

    /**
     * Read from preference storage on first access and then cached for this instance's lifetime,
     * so later preference changes are not seen here.
     */
    val userId by lazy {
        workListActivityRepository.preferencesStorage.userId
    }

    fun canConfigIntercom() {
        // A missing id and an id of 0 both give false.
        _canConfigIntercom.value = userId != null && userId != 0
    }

    fun countWorkStartedSizeAndAddBadge() = viewModelScope.launch {
        val count = workListActivityRepository.countWorkStartedSizeAndAddBadge(userId)
        // Any positive count shows the badge, while 0 hides it.
        _showBadgeWorkStarted.value = count > 0
    }

    fun fetchCountTickets() = viewModelScope.launch {
        try {
            val result = workListActivityRepository.countTickets()

            if (result.success) {
                // Null is posted when the response has no object or no count, the same value used
                // for failure.
                _countTicketsToShow.value = (result.responseObject as NetworkTicketCount?)?.count
            } else {
                _countTicketsToShow.value = null
            }
        } catch (e: IOException) {
            _countTicketsToShow.value = null
            BugMonitor.reportError(e)
        }
    }

    fun getCountWorksTimeline() = viewModelScope.launch {
        val countWorks =
            workListActivityRepository.countWorksWithStartDateStartedNotStarted(userId)
        _countWorksTimelineToShow.value = countWorks
    }

    /**
     * Refreshes only the started-work badge.
     */
    fun loadAndConfigBadge() {
        countWorkStartedSizeAndAddBadge()
    }

    fun showWorkStartedIfHasNotWorkNotStarted() = viewModelScope.launch {
        _hasOnlyWorkStarted.value = workListActivityRepository.hasOnlyWorkStarted(userId)
    }

    fun countStartedNotStartedWorks() = viewModelScope.launch {
        _countStartedNotStartedWorks.value =
            workListActivityRepository.countStartedNotStartedWorks(userId)
    }
}
