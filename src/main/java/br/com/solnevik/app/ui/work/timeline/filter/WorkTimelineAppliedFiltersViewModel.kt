/*
 * Holds the timeline results that match a WorkTimelineFilter, plus one UI-state flow that drives
 * the count, the dialogs and the messages. loadScreen starts two coroutines: one streams paged
 * results into adapterData, the other publishes the total as CountWorks. Finishing takes two
 * steps: showFinishWorkDialog loads the finish options and emits ShowFinishWorkDialog, and the UI
 * then calls confirmWorkFinish with the chosen option, if any. Each state replaces the previous
 * one, so the UI calls setUiStateIdle after handling a state.
 */
package br.com.solnevik.app.ui.work.timeline.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.core.domain.mapper.model.WorkFinishOptionModel
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterResult
import br.com.solnevik.core.domain.repository.AccountRepository
import br.com.solnevik.core.domain.repository.WorkRepository
import br.com.solnevik.core.domain.usecase.BlockFinishWorkUseCaseRoom

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WorkTimelineAppliedFiltersViewModel(
    private val blockFinishWorkUseCaseRoom: BlockFinishWorkUseCaseRoom,
    private val preferencesStorage: PreferencesStorage,
    private val accountRepository: AccountRepository,
    private val workRepository: WorkRepository
) : ViewModel() {
    /**
     * Starts as PagingData.empty() so a collector has a valid value to render before loadScreen
     * delivers the first page.
     */
    private val _adapterData = MutableStateFlow<PagingData<WorkTimelineFilterResult>>(PagingData.empty())
    val adapterData: StateFlow<PagingData<WorkTimelineFilterResult>> get() = _adapterData

    private val _uiState =
        MutableStateFlow<WorkTimelineAppliedFiltersUiState>(WorkTimelineAppliedFiltersUiState.Idle)
    val uiState: StateFlow<WorkTimelineAppliedFiltersUiState> get() = _uiState

    /**
     * States are not queued: a newer value overwrites one the UI has not yet collected.
     */
    sealed class WorkTimelineAppliedFiltersUiState {
        data class ShowFinishWorkDialog(
            val workId: Int,
            val accountPreferencesId: Int,
            val workFinishOptions: List<WorkFinishOptionModel>?
        ) : WorkTimelineAppliedFiltersUiState()
        data class CountWorks(val count: Int) : WorkTimelineAppliedFiltersUiState()
        data class ShowFinishWorkSuccessMessage(val workOptionsName: String?) : WorkTimelineAppliedFiltersUiState()
        data object ShowFinishWorkBlockMessage : WorkTimelineAppliedFiltersUiState()
        data object ReactivateWork : WorkTimelineAppliedFiltersUiState()
        data object Idle : WorkTimelineAppliedFiltersUiState()
    }

    /**
     * Reads the account's allow-without-form-fill setting and passes it, with workId and the
     * option, to the block use case. If the use case returns true, nothing is finished and only
     * the block message is emitted. Otherwise the work is finished with the option's id, or null
     * when no option was chosen, and the success message carries the option name or null.
     */
    fun confirmWorkFinish(workId: Int, accountPreferencesId: Int, model: WorkFinishOptionModel? = null) {
        viewModelScope.launch {
            val allowFinishWorkWithoutFormFill =
                accountRepository.getAllowFinishWorkWithoutFormFill(accountPreferencesId)
            val blockFinishWork =
                blockFinishWorkUseCaseRoom.blockFinishWork(allowFinishWorkWithoutFormFill, workId, model)
            if (blockFinishWork) {
                _uiState.value =
                    WorkTimelineAppliedFiltersUiState.ShowFinishWorkBlockMessage
            } else {
                if (model == null) {
                    workRepository.finishWork(workId, null)
                    _uiState.value =
                        WorkTimelineAppliedFiltersUiState.ShowFinishWorkSuccessMessage(
                            null
                        )
                } else {
                    workRepository.finishWork(workId, model.id)
                    _uiState.value =
                        WorkTimelineAppliedFiltersUiState.ShowFinishWorkSuccessMessage(
                            model.name
                        )
                }
            }
        }
    }

    /**
     * The two launches run concurrently, so CountWorks may arrive before or after the first page;
     * both queries use the same user id and filter.
     */
    fun loadScreen(filter: WorkTimelineFilter?) {
        viewModelScope.launch {
            // cachedIn keeps loaded pages in viewModelScope, and collectLatest drops work on an
            // older PagingData once a newer one arrives.
            workRepository.loadPagingWorkTimelineByWorkTimelineFilter(
                remoteUserId = preferencesStorage.getUserId().toInt(),
                workTimelineFilter = filter
            ).cachedIn(viewModelScope)
                .collectLatest {
                    _adapterData.value = it
                }
        }

        viewModelScope.launch {
            _uiState.value = WorkTimelineAppliedFiltersUiState.CountWorks(
                workRepository.loadCountWorkTimelineByWorkTimelineFilter(
                    remoteUserId = preferencesStorage.getUserId().toInt(),
                    workTimelineFilter = filter
                ).toInt()
            )
        }

    }

    /**
     * ReactivateWork is emitted only after startWork returns.
     */
    fun setStartedStatus(workId: Int) {
        viewModelScope.launch {
            workRepository.startWork(workID = workId)
            _uiState.value =
                WorkTimelineAppliedFiltersUiState.ReactivateWork
        }
    }

    fun showFinishWorkDialog(workId: Int, accountPreferencesId: Int) {
        viewModelScope.launch {
            val workFinishOptions =
                workRepository.loadWorkFinishOptions(accountPreferencesId = accountPreferencesId)
            // An empty option list is sent as null, so the dialog gets null rather than an empty
            // list when there are no options.
            if (workFinishOptions.isEmpty()) {
                _uiState.value = WorkTimelineAppliedFiltersUiState.ShowFinishWorkDialog(
                    workId = workId,
                    accountPreferencesId = accountPreferencesId,
                    workFinishOptions = null
                )
            } else {
                _uiState.value = WorkTimelineAppliedFiltersUiState.ShowFinishWorkDialog(
                    workId = workId,
                    accountPreferencesId = accountPreferencesId,
                    workFinishOptions = workFinishOptions
                )
            }
        }
    }

    /**
     * StateFlow skips a value equal to the current one, so resetting to Idle lets an identical
     * state, such as the same CountWorks, be emitted and observed again.
     */
    fun setUiStateIdle() {
        _uiState.value = WorkTimelineAppliedFiltersUiState.Idle
    }
}
