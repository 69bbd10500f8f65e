/*
 * Loads active accounts and projects from the two repositories into spinner option lists and
 * publishes each step through a StateFlow of UI states. The cached lists turn spinner positions
 * into ids and back, with placeholder entries at the front whose positions match the companion
 * constants. Call loadOptions with no argument first: the account-filtered reload and the position
 * lookups read the cached lists, which are empty until then.
 */
package br.com.solnevik.app.ui.work.timeline.filter

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterProject
import br.com.solnevik.core.domain.repository.AccountRepository
import br.com.solnevik.core.domain.repository.ProjectRepository

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class WorkTimelineFilterViewModel(
    private val accountRepository: AccountRepository,
    private val projectRepository: ProjectRepository
) : ViewModel() {

    private val _uiState: MutableStateFlow<WorkTimelineFilterUiState> =
        MutableStateFlow(WorkTimelineFilterUiState.Loading)
    val uiState: StateFlow<WorkTimelineFilterUiState> = _uiState
    /**
     * Spinner position equals list index: index 0 is the "all accounts" placeholder, and real
     * accounts start at index 1.
     */
    private var accountsOptions: List<Pair<Int, String>> = emptyList()
    /**
     * Index 0 is the "none" placeholder, index 1 is "all", and projects start at index 2.
     */
    private var projectsOptions: List<Pair<Int, String>> = emptyList()

    // Emits the options one state at a time, with short delays so each state reaches the collectors.
    fun loadOptions(spinnerAccountPosition: Int? = null) {
        _uiState.value =
            WorkTimelineFilterUiState.Loading
        viewModelScope.launch {
            // A null position loads both lists. A position reloads only the projects for the
            // account at that index of the cached account list, so position 0 passes the
            // placeholder id -1 to the repository.
            if (spinnerAccountPosition == null) {
                accountsOptions =
                    arrayListOf(
                        DEFAULT_ACCOUNT_OPTIONS
                    ).apply {
                        // Each account's id and company are unwrapped with !!, so a null field
                        // throws inside the coroutine.
                        addAll(
                            accountRepository.getAllActiveAccounts().map { accountModel ->
                                accountModel.id!! to accountModel.company!!
                            }
                        )
                    }
                projectsOptions =
                    arrayListOf(
                        DEFAULT_PROJECT_OPTIONS_NONE,
                        DEFAULT_PROJECT_OPTIONS_ALL
                    ).apply {
                        addAll(
                            projectRepository.getAllActiveProjects().map { projectModel ->
                                projectModel.id to projectModel.name
                            }
                        )
                    }
                delay(DEFAULT_DELAY)
                // Projects are emitted before accounts, and LoadedOptions always comes last.
                _uiState.value =
                    WorkTimelineFilterUiState.ProjectOptions(
                        projectsOptions
                    )
                delay(DELAY_TO_TEST)
                _uiState.value =
                    WorkTimelineFilterUiState.AccountOptions(
                        accountsOptions
                    )
            } else {
                projectsOptions =
                    arrayListOf(
                        DEFAULT_PROJECT_OPTIONS_NONE,
                        DEFAULT_PROJECT_OPTIONS_ALL
                    ).apply {
                        addAll(
                            projectRepository.getAllActiveProjectsByAccountId(accountsOptions[spinnerAccountPosition].first)
                                .map { projectModel ->
                                    projectModel.id to projectModel.name
                                }
                        )
                    }
                delay(DEFAULT_DELAY)
                _uiState.value =
                    WorkTimelineFilterUiState.ProjectOptions(
                        projectsOptions
                    )
            }
            delay(DELAY_TO_TEST)
            _uiState.value =
                WorkTimelineFilterUiState.LoadedOptions
        }
    }

    /**
     * Returns -1 when no account matches. An id of -1 matches the placeholder and gives position
     * 0.
     */
    fun getAccountPosition(accountId: Int): Int =
        accountsOptions.indexOfFirst { account ->
            account.first == accountId
        }

    /**
     * Position 0 gives null, meaning no account filter. For example, position 2 gives
     * accountsOptions[2].first. A position past the end throws IndexOutOfBoundsException.
     */
    fun getAccountOptions(accountPosition: Int): Int? =
        when (accountPosition) {
            SPINNER_ACCOUNTS_OPTIONS_POSITION_ALL -> {
                null
            }
            else -> {
                accountsOptions[accountPosition].first
            }
        }

    /**
     * indexOfFirst returns the first match, so an id of -1 gives 0, the "none" entry, and never 1,
     * even though both placeholders share that id.
     */
    fun getProjectPosition(projectId: Int): Int =
        projectsOptions.indexOfFirst { account ->
            account.first == projectId
        }

    /**
     * Positions 0 and 1 map to NoneProject and AllProject. Any other position, such as 3, wraps
     * projectsOptions[3].first in ProjectId.
     */
    fun getProjectOptions(projectPosition: Int): WorkTimelineFilterProject =
        when (projectPosition) {
            SPINNER_PROJECTS_OPTIONS_POSITION_NONE -> {
                WorkTimelineFilterProject.NoneProject
            }
            SPINNER_PROJECTS_OPTIONS_POSITION_ALL -> {
                WorkTimelineFilterProject.AllProject
            }
            else -> {
                WorkTimelineFilterProject.ProjectId(
                    projectId = projectsOptions[projectPosition].first
                )
            }
        }

    /**
     * States emitted by loadOptions, in the order Loading, then ProjectOptions (after
     * AccountOptions only on the full load), then LoadedOptions.
     */
    sealed class WorkTimelineFilterUiState {
        data object Loading : WorkTimelineFilterUiState()
        data class AccountOptions(
            val accountsOptions: List<Pair<Int, String>>
        ) : WorkTimelineFilterUiState()

        data class ProjectOptions(
            val projectOptions: List<Pair<Int, String>>
        ) : WorkTimelineFilterUiState()

        data object LoadedOptions : WorkTimelineFilterUiState()
    }

    companion object {

        /**
         * These positions hold only while the placeholder pairs stay first in the lists, in the
         * order built by loadOptions.
         */
        const val SPINNER_ACCOUNTS_OPTIONS_POSITION_ALL = 0
        const val SPINNER_PROJECTS_OPTIONS_POSITION_ALL = 1
        const val SPINNER_WORK_RANGE_OPTIONS_POSITION_ALL = 0
        const val SPINNER_WORK_RANGE_OPTIONS_POSITION_LATE = 1
        const val SPINNER_WORK_RANGE_OPTIONS_POSITION_NOT_LATE = 2
        const val SPINNER_PROJECTS_OPTIONS_POSITION_NONE = 0
        const val DEFAULT_PROJECT_OPTIONS_ALL_STRING = "DEFAULT_PROJECT_OPTIONS_ALL"
        const val DEFAULT_PROJECT_OPTIONS_NONE_STRING = "DEFAULT_PROJECT_OPTIONS_NONE"
        const val DEFAULT_ACCOUNT_OPTIONS_STRING = "DEFAULT_ACCOUNT_OPTIONS"

        /**
         * Id shared by all three placeholder pairs. Any lookup by -1 therefore stops at the first
         * placeholder in the list.
         */
        const val DEFAULT_VALUE_PAIR = -1
        val DEFAULT_ACCOUNT_OPTIONS =
            DEFAULT_VALUE_PAIR to DEFAULT_ACCOUNT_OPTIONS_STRING

        val DEFAULT_PROJECT_OPTIONS_NONE =
            DEFAULT_VALUE_PAIR to DEFAULT_PROJECT_OPTIONS_NONE_STRING

        val DEFAULT_PROJECT_OPTIONS_ALL =
            DEFAULT_VALUE_PAIR to DEFAULT_PROJECT_OPTIONS_ALL_STRING

        /**
         * Both delays are in milliseconds and are passed to the coroutine delay calls in
         * loadOptions.
         */
        const val DEFAULT_DELAY: Long = 250L
        const val DELAY_TO_TEST: Long = 1L
    }
}
