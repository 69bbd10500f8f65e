/*
 * Drives a work timeline screen through two state flows: `adapterData` carries paged timeline
 * items and `uiState` carries one-shot finish-work dialogs and messages. `showFinishWorkDialog`
 * loads finish options and emits the dialog state. The UI then answers with `confirmWorkFinish`,
 * which either blocks the finish or records it and emits a success message. The UI should call
 * `setUiStateIdle` after handling each state.
 */
package br.com.solnevik.app.ui.work.timeline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.core.domain.data.WorkTimelinePagingSource
import br.com.solnevik.core.domain.mapper.model.WorkFinishOptionModel
import br.com.solnevik.core.domain.mapper.model.WorksTimelineModel
import br.com.solnevik.core.domain.repository.AccountRepository
import br.com.solnevik.core.domain.repository.WorkRepository
import br.com.solnevik.core.domain.usecase.BlockFinishWorkUseCaseRoom

import java.util.Calendar

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class WorkTimelineViewModel(
	private val blockFinishWorkUseCaseRoom: BlockFinishWorkUseCaseRoom,
	private val preferencesStorage: PreferencesStorage,
	private val accountRepository: AccountRepository,
	private val workRepository: WorkRepository
) : ViewModel() {

	companion object {
		/**
		 * Items per page; `PagingConfig`'s default initial load is three pages, so the first fetch
		 * asks for 30.
		 */
		const val PAGE_SIZE = 10
	}

	private val _uiState = MutableStateFlow<WorkTimelineUiState>(WorkTimelineUiState.Idle)
	val uiState: StateFlow<WorkTimelineUiState> = _uiState

	private val _adapterData = MutableStateFlow(PagingData.empty<WorksTimelineModel>())
	val adapterData: StateFlow<PagingData<WorksTimelineModel>> = _adapterData

	/**
	 * Holds the running timeline collector so the next `loadWorkTimeline` call can cancel it.
	 */
	private var loadWorkTimelineJob: Job? = null

	/**
	 * `StateFlow` drops a value equal to the current one, so resetting to `Idle` lets the same
	 * message, such as `ShowFinishWorkBlockMessage`, be shown twice.
	 */
	sealed class WorkTimelineUiState {
		data object Idle : WorkTimelineUiState()
		data class ShowFinishWorkDialog(
			val workId: Int,
			val accountPreferencesId: Int,
			val startDate: Calendar,
			val workFinishOptions: List<WorkFinishOptionModel>?
		) : WorkTimelineUiState()

		data class ShowFinishWorkSuccessMessage(
			val startDate: Calendar,
			val workOptionsName: String?
		) : WorkTimelineUiState()

		data object ShowFinishWorkBlockMessage : WorkTimelineUiState()
	}

	fun confirmWorkFinish(
		workId: Int,
		accountPreferencesId: Int,
		startDate: Calendar,
		workOptions: WorkFinishOptionModel? = null
	) {
		viewModelScope.launch {
			val allowWithoutFormFill =
				accountRepository.getAllowFinishWorkWithoutFormFill(accountPreferencesId)
			// The use case decides from the account flag, the work and the chosen option. The work
			// is finished only when it returns false.
			val blockFinish = blockFinishWorkUseCaseRoom.blockFinishWork(
				allowFinishWorkWithoutFormFill = allowWithoutFormFill,
				workId = workId,
				workOptions = workOptions
			)
			if (blockFinish) {
				_uiState.value = WorkTimelineUiState.ShowFinishWorkBlockMessage
			} else {
				// Without an option the work is finished with a null option id and the success
				// message has no option name.
				if (workOptions == null) {
					workRepository.finishWork(workId, null)
					_uiState.value = WorkTimelineUiState.ShowFinishWorkSuccessMessage(startDate, null)
				} else {
					workRepository.finishWork(workId, workOptions.id)
					_uiState.value = WorkTimelineUiState.ShowFinishWorkSuccessMessage(
						startDate,
						workOptions.name
					)
				}
			}
		}
	}

	fun loadWorkTimeline(firstDayLoad: Calendar) {
		// Cancelling also cancels the `cachedIn` scope of the previous pager, so only one pager
		// ever writes `adapterData`.
		loadWorkTimelineJob?.cancel()
		loadWorkTimelineJob = viewModelScope.launch {
			val userId = preferencesStorage.getUserId()
			// cachedIn keeps loaded pages in this load's scope, so a new collector reuses them
			// instead of reloading.
			val pager = Pager(PagingConfig(PAGE_SIZE, enablePlaceholders = false)) {
				// A stored user id is required here; `!!` throws inside this coroutine if
				// `getUserId` returns null.
				WorkTimelinePagingSource(
					workRepository, firstDayLoad, userId!!
				)
			}.flow.cachedIn(this)

			// collectLatest never returns here; this coroutine stays alive until the next load
			// replaces it or viewModelScope is cancelled.
			pager.collectLatest { pagingData ->
				_adapterData.value = pagingData
			}
		}
	}

	fun setStartedStatus(workId: Int) {
		viewModelScope.launch {
			// No UI state is emitted; this call only updates the repository.
			workRepository.startWork(workId)
		}
	}

	fun setUiStateIdle() {
		_uiState.value = WorkTimelineUiState.Idle
	}

	fun showFinishWorkDialog(
		workId: Int,
		accountPreferencesId: Int,
		startDate: Calendar,
	) {
		viewModelScope.launch {
			val workOptions = workRepository.loadWorkFinishOptions(accountPreferencesId)
			// An empty option list is sent to the dialog as null, matching what
			// `confirmWorkFinish` expects when no option is chosen.
			if (workOptions.isEmpty()) {
				_uiState.value =
					WorkTimelineUiState.ShowFinishWorkDialog(
						workId,
						accountPreferencesId,
						startDate,
						null
					)
			} else {
				_uiState.value =
					WorkTimelineUiState.ShowFinishWorkDialog(
						workId,
						accountPreferencesId,
						startDate,
						workOptions
					)
			}
		}
	}
}
