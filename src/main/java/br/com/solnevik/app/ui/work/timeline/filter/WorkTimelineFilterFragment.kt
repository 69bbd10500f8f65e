/*
 * Edits the work timeline filter. Account and project options come from a view model and go into
 * spinners, the last saved filter is restored from shared preferences, and on apply the choices
 * are saved before navigating to the applied-filter screen. onViewCreated sets up the view, the
 * menu and the observer, then asks for options. The UI state stream emits Loading, AccountOptions,
 * ProjectOptions and LoadedOptions. The two boolean flags decide what each LoadedOptions does: the
 * first restores preferences, and a later one may restore the saved project after the account
 * spinner has reloaded options for the saved account.
 */
package br.com.solnevik.app.ui.work.timeline.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkTimelineFilterBinding
import br.com.solnevik.app.database.sharedpreferences.WorkTimelineFilterSharedPref
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.utils.ShowBalloonAtBottom
import br.com.solnevik.app.ui.utils.addBalloonTooltipAndShow
import br.com.solnevik.app.ui.utils.setCustomAdapterLayout
import br.com.solnevik.app.ui.work.timeline.filter.WorkTimelineFilterViewModel.WorkTimelineFilterUiState
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.enums.WorkStatusEnum
import br.com.solnevik.core.domain.mapper.enums.WorkTimelineFilterShowWorks
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilterProject
import br.com.solnevik.core.domain.mapper.model.ext.WorkTimelineFilterTypeAdapter
import br.com.solnevik.core.domain.repository.AccountRepository
import br.com.solnevik.core.domain.repository.ProjectRepository
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

class WorkTimelineFilterFragment: Fragment(), SolnevikMethodsOnScreen {

    /**
     * Null outside the view's lifetime; binding throws if read before onCreateView or after
     * onDestroyView.
     */
    private var _binding: FragmentWorkTimelineFilterBinding? = null
    private val binding get() = _binding!!

    /**
     * True until loadPreferences runs once for the current view, so only the first LoadedOptions
     * restores saved values.
     */
    private var needLoadWorkTimelineFilterSharedPref: Boolean = true
    /**
     * Set by loadPreferences when the saved project still has to be selected. It is consumed by
     * setProjectOptions on a later LoadedOptions, once the options for the saved account have been
     * reloaded.
     */
    private var needSetProjectOptions: Boolean = false
    /**
     * Skips reloads when the account spinner reports the position it already had. onViewCreated
     * resets it to the default account's position 0, which a recreated view starts with.
     */
    private var lastAccountOptionsPosition: Int = 0

    /**
     * Created in setUpObserverViewModel, which onViewCreated calls before viewModel.loadOptions.
     */
    private lateinit var viewModel: WorkTimelineFilterViewModel
    /**
     * Created in setUpView, so it exists before any state handler or click listener reads it.
     */
    private lateinit var workTimelineFilterSharedPref: WorkTimelineFilterSharedPref

    /**
     * Assigned in setUpMenu and removed again in onDestroyView.
     */
    private lateinit var menuProvider: MenuProvider


    /**
     * The spinners' selected positions are turned into stored values through the view model's
     * option lists. The filter is saved before navigating.
     */
    private fun clickApplyFilter() {
        // Read the selected filter values
        val workTimelineFilterShowWorks = getWorkTimelineFilterShowWorks()

        val workStatusEnumList = getWorkStatusEnum()

        // Stored as accountId. loadPreferences treats a null accountId as the default option at
        // position 0.
        val account = viewModel.getAccountOptions(binding.includeFilter.spinnerAccount.selectedItemPosition)
        val project = viewModel.getProjectOptions(binding.includeFilter.spinnerProject.selectedItemPosition)

        // Apply fields in sharedPreference
        workTimelineFilterSharedPref.save(
            WorkTimelineFilter(
                accountId = account,
                projectOption = project,
                showWorks = workTimelineFilterShowWorks,
                workStatus = workStatusEnumList
            )
        )

        // Open the filtered timeline
        findNavController().navigate(
            resId = R.id.action_workTimelineFilterFragment_to_workTimelineAppliedFilterFragment
        )
    }

    /**
     * Adds one status per checked box in a fixed order. The list is empty when no box is checked.
     */
    private fun getWorkStatusEnum(): List<WorkStatusEnum> {
        val workStatusEnumList = mutableListOf<WorkStatusEnum>()

        if (binding.includeFilter.checkboxWorkNotStarted.isChecked) workStatusEnumList.add(WorkStatusEnum.NOT_STARTED)

        if (binding.includeFilter.checkboxWorkStarted.isChecked) workStatusEnumList.add(WorkStatusEnum.STARTED)

        if (binding.includeFilter.checkboxWorkFinished.isChecked) workStatusEnumList.add(WorkStatusEnum.FINISHED)

        return workStatusEnumList
    }

    /**
     * Positions follow the item order given to spinnerWorkRange in setUpView; any other position
     * falls back to ALL.
     */
    private fun getWorkTimelineFilterShowWorks(): WorkTimelineFilterShowWorks {
        return when (binding.includeFilter.spinnerWorkRange.selectedItemPosition) {
            0 -> WorkTimelineFilterShowWorks.ALL

            1 -> WorkTimelineFilterShowWorks.LATE

            2 -> WorkTimelineFilterShowWorks.NOT_LATE

            else -> WorkTimelineFilterShowWorks.ALL
        }
    }

    /**
     * Restores a saved filter into the widgets. The loading overlay stays visible here unless
     * nothing was saved; setProjectOptions or a later LoadedOptions hides it.
     */
    private fun loadPreferences() {
        // Both flags change before any selection is made, so the LoadedOptions caused by the
        // account spinner's reload goes to setProjectOptions rather than back here.
        needLoadWorkTimelineFilterSharedPref = false
        needSetProjectOptions = true

        val workTimelineFilter: WorkTimelineFilter? = workTimelineFilterSharedPref.getWorkTimelineFilter()

        if (workTimelineFilter != null) {
            // Set specific work's spinner filter
            when (workTimelineFilter.showWorks){
                WorkTimelineFilterShowWorks.ALL -> binding.includeFilter.spinnerWorkRange.setSelection(0)

                WorkTimelineFilterShowWorks.LATE -> binding.includeFilter.spinnerWorkRange.setSelection(1)

                WorkTimelineFilterShowWorks.NOT_LATE -> binding.includeFilter.spinnerWorkRange.setSelection(2)
            }

            // Set specific work's status filter
            workTimelineFilter.workStatus.forEach { workStatusEnum ->
                when (workStatusEnum) {
                    WorkStatusEnum.NOT_STARTED -> binding.includeFilter.checkboxWorkNotStarted.isChecked = true

                    WorkStatusEnum.STARTED -> binding.includeFilter.checkboxWorkStarted.isChecked = true

                    else -> binding.includeFilter.checkboxWorkFinished.isChecked = true
                }
            }

            // No saved account: select the default option
            if (workTimelineFilter.accountId == null) {
                // Project options are already loaded for the default account, so the saved project
                // can be selected at once.
                binding.includeFilter.spinnerAccount.setSelection(0)
                setProjectOptions()

                return
            }

            // Select the saved account
            binding.includeFilter.spinnerAccount.setSelection(viewModel.getAccountPosition(workTimelineFilter.accountId!!))

            return
        }

        // Nothing saved: hide the overlay and leave the project spinner at the position set when
        // its options arrived.
        binding.includeLoading.root.isVisible = false
        needSetProjectOptions = false
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWorkTimelineFilterBinding.inflate(inflater, container, false)

        return binding.root
    }

    /**
     * The activity's menu is rebuilt without this provider before the binding is cleared.
     */
    override fun onDestroyView() {
        requireActivity().removeMenuProvider(menuProvider)

        requireActivity().invalidateMenu()

        _binding = null

        super.onDestroyView()
    }

    /**
     * The flags are reset so that a recreated view, for example after coming back from the applied
     * screen, restores from preferences again. The lastAccountOptionsPosition reset is kept in
     * step with that.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        needLoadWorkTimelineFilterSharedPref = true
        needSetProjectOptions = false
        lastAccountOptionsPosition = 0

        // Order matters: setUpView creates the preferences store and setUpObserverViewModel
        // creates viewModel before loadOptions is called.
        setUpView()

        setUpMenu()

        setUpObserverViewModel()

        viewModel.loadOptions()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Maps the saved project choice to a spinner position: a project id is looked up through the
     * view model, AllProject and no saved filter give position 1, and NoneProject gives 0. The
     * overlay is then hidden.
     */
    private fun setProjectOptions() {
        needSetProjectOptions = false

        val workTimelineFilter: WorkTimelineFilter? = workTimelineFilterSharedPref.getWorkTimelineFilter()

        val projectOption = workTimelineFilter?.projectOption

        when (projectOption) {
            is WorkTimelineFilterProject.ProjectId -> {
                binding.includeFilter.spinnerProject.setSelection(viewModel.getProjectPosition(projectOption.projectId))
            }

            WorkTimelineFilterProject.AllProject -> {
                binding.includeFilter.spinnerProject.setSelection(1)
            }

            WorkTimelineFilterProject.NoneProject -> {
                binding.includeFilter.spinnerProject.setSelection(0)
            }

            null -> {
                binding.includeFilter.spinnerProject.setSelection(1)
            }
        }

        binding.includeLoading.root.isVisible = false
    }

    /**
     * Only the Up button (android.R.id.home) is handled, and it pops the back stack. Tying the
     * provider to viewLifecycleOwner at RESUMED limits it to while the view is resumed.
     */
    override fun setUpMenu() {
        menuProvider = object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuClosed(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().popBackStack()

                        return true
                    }
                }

                return false
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
        }

        (requireActivity() as MenuHost).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    override fun setUpObserverViewModel() {
        // ViewModelProvider(this) scopes the view model to the fragment, so it survives view
        // recreation. The factory only runs when no instance exists yet; it builds each repository
        // with its own ProviderDatabase and Dispatchers.IO.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkTimelineFilterViewModel(
                    AccountRepository(
                        ProviderDatabase.Builder(requireContext()).build(),
                        Dispatchers.IO
                    ),
                    ProjectRepository(
                        ProviderDatabase.Builder(requireContext()).build(),
                        Dispatchers.IO
                    )
                ) as T
            }
        })[WorkTimelineFilterViewModel::class.java]

        // repeatOnLifecycle runs on the view's lifecycle, so collection stops below STARTED
        // and restarts on return. collectLatest drops the handling of a state once a newer one
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        WorkTimelineFilterUiState.Loading -> {
                            binding.includeLoading.root.isVisible = true
                        }

                        is WorkTimelineFilterUiState.AccountOptions -> {
                            // Only a label equal to the placeholder is replaced with the localized
                            // "show all" text; other labels pass through unchanged.
                            val dataSpinner = uiState.accountsOptions.map { pair ->
                                if (pair.second == "DEFAULT_ACCOUNT_OPTIONS") {
                                    pair.second.replace("DEFAULT_ACCOUNT_OPTIONS", getString(R.string.work_timeline_filter_works_show_all))
                                } else {
                                    pair.second
                                }
                            }

                            binding.includeFilter.spinnerAccount.setCustomAdapterLayout(
                                context = requireContext(),
                                items = dataSpinner
                            )
                        }

                        is WorkTimelineFilterUiState.ProjectOptions -> {
                            // The two placeholder labels become localized "all" and "none" texts;
                            // every other project label is kept.
                            val dataSpinner = uiState.projectOptions.map { pair ->
                                when (pair.second) {
                                    "DEFAULT_PROJECT_OPTIONS_ALL" -> pair.second.replace("DEFAULT_PROJECT_OPTIONS_ALL", getString(R.string.work_timeline_filter_projects_show_all))

                                    "DEFAULT_PROJECT_OPTIONS_NONE" -> pair.second.replace("DEFAULT_PROJECT_OPTIONS_NONE", getString(R.string.work_timeline_filter_projects_none))

                                    else -> pair.second
                                }
                            }

                            binding.includeFilter.spinnerProject.setCustomAdapterLayout(
                                context = requireContext(),
                                items = dataSpinner
                            )

                            // Default answer
                            binding.includeFilter.spinnerProject.setSelection(1)
                        }

                        // The first LoadedOptions for a view restores preferences. Later ones
                        // restore the pending project if loadPreferences asked for it, then hide
                        // the overlay.
                        WorkTimelineFilterUiState.LoadedOptions -> {
                            if (needLoadWorkTimelineFilterSharedPref) {
                                loadPreferences()
                            } else {
                                if (needSetProjectOptions) {
                                    setProjectOptions()
                                }

                                binding.includeLoading.root.isVisible = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setUpView() {
        binding.apply {
            // Filters are stored in the private "WorkTimelineFilterTable" preferences file,
            // serialized by Gson with a custom adapter for WorkTimelineFilter.
            workTimelineFilterSharedPref = WorkTimelineFilterSharedPref(
                preferences = requireContext().getSharedPreferences("WorkTimelineFilterTable", Context.MODE_PRIVATE),
                gson = GsonBuilder().registerTypeAdapter(WorkTimelineFilter::class.java, WorkTimelineFilterTypeAdapter()).create()
            )

            // This item order fixes positions 0 to 2 used by getWorkTimelineFilterShowWorks and
            // loadPreferences.
            includeFilter.spinnerWorkRange.setCustomAdapterLayout(
                context = requireContext(),
                items = listOf(
                    getString(R.string.work_timeline_filter_works_show_all),
                    getString(R.string.work_timeline_filter_works_show_late),
                    getString(R.string.work_timeline_filter_works_show_not_late)
                )
            )

            // Listeners
            includeFilter.imageButtonWorksHelp.setOnClickListener { view ->
                view.addBalloonTooltipAndShow(
                    msg = getString(R.string.work_timeline_filter_works_show_help),
                    showAt = ShowBalloonAtBottom.INSTANCE
                )
            }

            includeFilter.buttonApply.setOnClickListener {
                clickApplyFilter()
            }

            // Clearing removes the saved filter and goes back without opening the applied screen.
            includeFilter.buttonClear.setOnClickListener {
                workTimelineFilterSharedPref.clearFields()

                findNavController().popBackStack()
            }

            // The account spinner gets its items later, from the AccountOptions state.
            includeFilter.spinnerWorkRange.onItemSelectedListener = spinnerWorkRangeOnItemSelected()
            includeFilter.spinnerAccount.onItemSelectedListener = spinnerAccountOnItemSelected()
        }
    }

    /**
     * A report of the position already held is ignored, so restoring or re-laying out the spinner
     * does not reload options. Position 0 asks for the default options with no argument; any other
     * position is passed on. For example, picking position 2 calls loadOptions(2), whose states
     * end in LoadedOptions.
     */
    private fun spinnerAccountOnItemSelected(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (lastAccountOptionsPosition == position) {
                    return
                }

                lastAccountOptionsPosition = position

                if (position != 0) {
                    viewModel.loadOptions(position)
                } else {
                    viewModel.loadOptions()
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }

    /**
     * Position 1 (LATE) unchecks and disables the finished box. Any other position re-enables it
     * without checking it again, so going from LATE back to ALL leaves it unchecked but enabled.
     */
    private fun spinnerWorkRangeOnItemSelected(): AdapterView.OnItemSelectedListener {
        return object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                if (position == 1) {
                    binding.includeFilter.checkboxWorkFinished.isChecked = false

                    binding.includeFilter.checkboxWorkFinished.isEnabled = false

                    return
                }

                binding.includeFilter.checkboxWorkFinished.isEnabled = true
            }

            override fun onNothingSelected(parent: AdapterView<*>) {}
        }
    }
}
