/*
 * Shows a paged list of works that match the filter stored in shared preferences, with a summary
 * count and a loading overlay. setUpView builds the preference store, the adapter and its
 * callbacks. It must run before setUpObserverViewModel and loadScreen, which rely on those
 * lateinit fields. The view model is built by an inline factory, and two coroutines collect its UI
 * state and its paging data while the view is at least STARTED. Adapter callbacks send finish and
 * reactivate actions through the view model, and the states it emits then open dialogs or reload
 * the list; other actions start MainActivity or an older form-fill activity with intent extras.
 */
package br.com.solnevik.app.ui.work.timeline.filter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState

import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkTimelineAppliedFilterBinding
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.ReportLogEvent
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.database.sharedpreferences.WorkTimelineFilterSharedPref
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.WorkFinishOptionModelDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.mapper.model.WorkTimelineFilter
import br.com.solnevik.core.domain.mapper.model.ext.WorkTimelineFilterTypeAdapter
import br.com.solnevik.core.domain.repository.AccountRepository
import br.com.solnevik.core.domain.repository.WorkRepository
import br.com.solnevik.core.domain.usecase.BlockFinishWorkUseCaseRoom

import com.google.gson.GsonBuilder

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * Implements the screen contract of setUpMenu, setUpView and setUpObserverViewModel; onViewCreated
 * calls the last two.
 */
class WorkTimelineAppliedFilterFragment : Fragment(),
    SolnevikMethodsOnScreen {

    /**
     * Holds a value only between onCreateView and onDestroyView, so the view binding is not kept
     * alive by the fragment after its view is gone.
     */
    private var _binding: FragmentWorkTimelineAppliedFilterBinding? = null
    /**
     * Throws if read while _binding is null, for example from a callback that arrives after
     * onDestroyView.
     */
    val binding get() = _binding!!

    /**
     * Assigned in setUpObserverViewModel; onResume and the adapter callbacks read it, so they need
     * that method to have run first.
     */
    private lateinit var viewModel: WorkTimelineAppliedFiltersViewModel

    private lateinit var mAdapter: WorkTimelineFilterAdapter
    /**
     * Built in setUpView; every reload reads the current filter from it through
     * getWorkTimelineFilter.
     */
    private lateinit var workTimelineFilterSharedPref: WorkTimelineFilterSharedPref
    private lateinit var uiStoreShare: UiStoreSharedPreferences


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        _binding = FragmentWorkTimelineAppliedFilterBinding.inflate(inflater, container, false)
        val root: ConstraintLayout = binding.rootView
        return root
    }

    override fun onDestroyView() {
        // Cleared before super so the binding no longer points at views that are being destroyed.
        _binding = null
        super.onDestroyView()
    }

    /**
     * Runs after onViewCreated on first display and again each time the fragment comes back to the
     * foreground, for example when an activity started from a list item closes, so the list is
     * reloaded with the filter stored at that moment.
     */
    override fun onResume() {
        binding.includeLoading.rootView.visibility = View.VISIBLE
        viewModel.loadScreen(workTimelineFilterSharedPref.getWorkTimelineFilter())
        super.onResume()
    }

    /**
     * Order matters: setUpView creates the preference store and the adapter,
     * setUpObserverViewModel creates viewModel, and only then can loadScreen be called on it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.includeLoading.rootView.visibility = View.VISIBLE
        setUpView()
        setUpObserverViewModel()
        viewModel.loadScreen(workTimelineFilterSharedPref.getWorkTimelineFilter())
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * This screen has no menu; the empty body satisfies the interface.
     */
    override fun setUpMenu() {

    }

    override fun setUpObserverViewModel() {
        // The fragment is the store owner, so the factory runs only when no instance exists for it
        // yet and the view model lasts across configuration changes. Each dependency builds its
        // own ProviderDatabase from the fragment's context.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val filterUseCase = BlockFinishWorkUseCaseRoom(
                        ProviderDatabase.Builder(requireContext()).build(),
                        dispatcher = Dispatchers.IO
                    )

                    val userPreferences = PreferencesStorage.getInstance()

                    val accountRepository = AccountRepository(
                        providerDatabase = ProviderDatabase.Builder(requireContext()).build(),
                        dispatcher = Dispatchers.IO
                    )

                    val workRepository = WorkRepository(
                        providerDatabase = ProviderDatabase.Builder(requireContext()).build(),
                        dispatcher = Dispatchers.IO
                    )

                    return WorkTimelineAppliedFiltersViewModel(
                        blockFinishWorkUseCaseRoom = filterUseCase,
                        preferencesStorage = userPreferences,
                        accountRepository = accountRepository,
                        workRepository = workRepository
                    ) as T
                }
            }
        ).get(WorkTimelineAppliedFiltersViewModel::class.java)

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view reaches STARTED and is cancelled when it
            // stops, so no updates reach the binding while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels any unfinished handling of an older state as soon as a
                // newer one arrives.
                viewModel.uiState.collectLatest { uiState ->
                    when (uiState) {
                        WorkTimelineAppliedFiltersViewModel.WorkTimelineAppliedFiltersUiState.Idle -> {
                            // Do nothing
                        }

                        is WorkTimelineAppliedFiltersViewModel.WorkTimelineAppliedFiltersUiState.CountWorks -> {
                            // A positive count fills the count string, for example 3 gives the
                            // plural-free format with 3; zero or a negative value shows the
                            // empty-result text instead.
                            if (uiState.count > 0) {
                                binding.includeAppliedFilters.textSummarySearch.text = getString(
                                    R.string.work_timeline_applied_filter_count,
                                    uiState.count
                                )
                            } else {
                                binding.includeAppliedFilters.textSummarySearch.text = getString(
                                    R.string.work_timeline_applied_filter_empty
                                )
                            }
                        }

                        is WorkTimelineAppliedFiltersViewModel.WorkTimelineAppliedFiltersUiState.ShowFinishWorkDialog -> {
                            // Returns the state to Idle before acting, so this one-off dialog is
                            // tied to the state value that was just received rather than to what
                            // the flow holds afterwards.
                            viewModel.setUiStateIdle()
                            // With no finish options a plain yes confirmation is shown; otherwise
                            // the option dialog passes the chosen option as the third argument to
                            // confirmWorkFinish.
                            if (uiState.workFinishOptions == null) {
                                val strMessage = getString(R.string.ask_finish_work_msg)
                                val dialog = AlertSomethingWithButtonOptionDialog(
                                    title = "",
                                    msg = strMessage,
                                    delegate = {
                                        viewModel.confirmWorkFinish(
                                            uiState.workId,
                                            uiState.accountPreferencesId
                                        )
                                    },
                                    textPositive = getString(R.string.yes),
                                )
                                dialog.show(childFragmentManager, "dialogAskWithoutOptionToFinishWork")
                            } else {
                                // The dialog takes an ArrayList, so the options are copied into
                                // one.
                                val dialog = WorkFinishOptionModelDialog(
                                    workFinishOptions = ArrayList(uiState.workFinishOptions),
                                    delegate = {
                                        viewModel.confirmWorkFinish(
                                            uiState.workId,
                                            uiState.accountPreferencesId,
                                            it
                                        )
                                    }
                                )
                                dialog.show(childFragmentManager, "dialogAskOptionToFinishWork")
                            }
                        }

                        // Only informs the user; nothing is changed or reloaded in this branch.
                        WorkTimelineAppliedFiltersViewModel.WorkTimelineAppliedFiltersUiState.ShowFinishWorkBlockMessage -> {
                            viewModel.setUiStateIdle()
                            val dialog = InformationAlertDialog(
                                title = getString(R.string.action_blocked_message),
                                message = getString(R.string.block_finish_work_message)
                            )
                            dialog.show(childFragmentManager, "dialogShowFinishWorkBlockMessage")
                        }

                        is WorkTimelineAppliedFiltersViewModel.WorkTimelineAppliedFiltersUiState.ShowFinishWorkSuccessMessage -> {
                            viewModel.setUiStateIdle()
                            // With no option name the generic finished text is used; otherwise the
                            // name fills the placeholder of the finished-with-option string, using
                            // the default locale of String.format.
                            val message = if (uiState.workOptionsName == null) {
                                getString(R.string.work_finished)
                            } else {
                                String.format(
                                    getString(R.string.work_finished_with_option),
                                    uiState.workOptionsName
                                )
                            }
                            // Finishing changes the work list, so the overlay is shown and the
                            // list is reloaded with the stored filter before the toast appears.
                            binding.includeLoading.rootView.visibility = View.VISIBLE
                            viewModel.loadScreen(
                                workTimelineFilterSharedPref.getWorkTimelineFilter()
                            )
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                        }

                        // Emitted after a work is started again; the list is reloaded so its new
                        // status shows.
                        WorkTimelineAppliedFiltersViewModel.WorkTimelineAppliedFiltersUiState.ReactivateWork -> {
                            viewModel.setUiStateIdle()
                            binding.includeLoading.rootView.visibility = View.VISIBLE
                            viewModel.loadScreen(
                                workTimelineFilterSharedPref.getWorkTimelineFilter()
                            )
                            Toast.makeText(
                                context,
                                getString(R.string.work_restarted),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            }
        }

        // The second collector feeds paging data to the adapter and also stops while the view is
        // below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.adapterData.collectLatest {
                    // The lifecycle-based submitData does not suspend, and it ties paging work to
                    // the view lifecycle rather than to the fragment's.
                    mAdapter.submitData(this@WorkTimelineAppliedFilterFragment.viewLifecycleOwner.lifecycle, it)
                }
            }
        }
    }

    override fun setUpView() {
        // The filter is kept as JSON in a private preferences file, and Gson uses the registered
        // type adapter to read and write WorkTimelineFilter.
        workTimelineFilterSharedPref = WorkTimelineFilterSharedPref(
            preferences = requireContext().getSharedPreferences(
                "WorkTimelineFilterTable",
                Context.MODE_PRIVATE
            ),
            gson = GsonBuilder().apply {
                registerTypeAdapter(
                    WorkTimelineFilter::class.java,
                    WorkTimelineFilterTypeAdapter()
                )
            }.create()
        )

        // Kept for the new-layout check in updateStatusAndOpenNewFormFill.
        uiStoreShare = UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        )

        // Each callback receives ids from the row; openWorkDetailActivity takes formId first, so
        // the arguments are swapped here on purpose to match its signature.
        mAdapter = WorkTimelineFilterAdapter(
            onOpenWorkDetail = { workId, formId ->
                openWorkDetailActivity(formId, workId)
            },
            onClick = { workId, formId ->
                updateStatusAndOpenNewFormFill(workId, formId)
            },
            openFormFillList = { workId, formId ->
                openFormFillList(workId, formId)
            },
            onOpenWorkExportDialog = { workId ->
                openExportWork(workId)
            },
            showFinishWorkDialog = { workId, accountPreferencesId, _ ->
                viewModel.showFinishWorkDialog(workId, accountPreferencesId)
            },
            onShowReactivateWorkAlert = { workId, _ ->
                handleReactivateWork(workId)
            }
        )

        mAdapter.loadStateFlow.distinctUntilChanged()

        // Decides the overlay from the source refresh state and the differ's item count. Loading
        // shows it. NotLoading with items hides it. NotLoading with zero items, or an Error, also
        // hides it through the last branch, so an empty result does not leave the overlay
        // spinning.
        mAdapter.addLoadStateListener { loadState ->
            if (loadState.source.refresh is LoadState.NotLoading && mAdapter.differ.itemCount > 0) {
                binding.includeLoading.rootView.visibility = View.GONE
            } else if (loadState.source.refresh is LoadState.Loading) {
                binding.includeLoading.rootView.visibility = View.VISIBLE
            } else if (mAdapter.differ.itemCount == 0 || loadState.source.refresh is LoadState.Error) {
                binding.includeLoading.rootView.visibility = View.GONE
            }
        }

        // setHasFixedSize tells RecyclerView its own size does not depend on the adapter contents,
        // so content changes do not force a new layout of the list.
        binding.includeAppliedFilters.recyclerViewWorkTimelineFilters.apply {
            setHasFixedSize(true)
            adapter = mAdapter
        }

        // Clears the stored filter first, so the timeline screen reached next does not see the old
        // filter.
        binding.includeAppliedFilters.buttonClear.setOnClickListener {
            workTimelineFilterSharedPref.clearFields()
            findNavController().navigate(R.id.action_workTimelineAppliedFilterFragment_to_workTimelineFragment)
        }
    }

    /**
     * Starts MainActivity with the work id and an open_export flag in the extras.
     */
    private fun openExportWork(workId: Int) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("work_id", workId)
        intent.putExtra("open_export", true)
        startActivity(intent)
    }

    /**
     * Starts MainActivity with both ids and an open_form_fill_list flag.
     */
    private fun openFormFillList(workId: Int, formId: Int) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("work_id", workId)
        intent.putExtra("form_id", formId)
        intent.putExtra("open_form_fill_list", true)
        startActivity(intent)
    }

    /**
     * Starts MainActivity with only the two ids and no flag extra.
     */
    private fun openWorkDetailActivity(formId: Int, workId: Int) {
        val intent = Intent(requireContext(), MainActivity::class.java)
        intent.putExtra("form_id", formId)
        intent.putExtra("work_id", workId)
        startActivity(intent)
    }

    /**
     * Marks the work as started, clears the saved form section state, then opens the new or the
     * old form-fill screen depending on the stored layout preference, logging a matching analytics
     * event each way. Each screen expects different extra keys.
     */
    private fun updateStatusAndOpenNewFormFill(workId: Int, formId: Int) {
        viewModel.setStartedStatus(workId)

        // A fresh UiStoreSharedPreferences over the same user preferences is built here, apart
        // from uiStoreShare.
        UiStoreSharedPreferences(UiStoreSharedPreferences.instanceUserPreferences(requireContext()))
            .cleanFormSectionState()

        if (uiStoreShare.isToUseNewScreenLayout()) {
            ReportLogEvent.reportAnalyticLogEvent(
                context = requireContext(),
                eventName = CustomAnalyticsEvent.FormFillNewScreen,
                action = CustomAnalyticsAction.OpenNewFormFillScreen,
                customParameter = "true"
            )

            val intent = Intent(requireContext(), MainActivity::class.java)
            intent.putExtra("work_id", workId)
            intent.putExtra("form_id", formId)
            intent.putExtra("open_new_form_fill", true)
            startActivity(intent)
        } else {
            ReportLogEvent.reportAnalyticLogEvent(
                context = requireContext(),
                eventName = CustomAnalyticsEvent.FormFillOldScreen,
                action = CustomAnalyticsAction.OpenOldFormFillScreen,
                customParameter = "false"
            )

            // The older screen is its own activity and reads WORK_ID_PARAM and FORM_ID_PARAM
            // instead of the MainActivity keys.
            val intent = Intent(requireActivity(), FormFillDetailActivityOld::class.java)
            intent.putExtra("WORK_ID_PARAM", workId)
            intent.putExtra("FORM_ID_PARAM", formId)
            startActivity(intent)
        }
    }

    /**
     * Asks for confirmation before setStartedStatus is called; the list is reloaded in the
     * ReactivateWork branch of the state collector, or on the next resume.
     */
    fun handleReactivateWork(workId: Int) {
        val strMessage = getString(R.string.ask_restart_work_msg)
        val dialog = AlertSomethingWithButtonOptionDialog(
            title = "",
            msg = strMessage,
            delegate = {
                viewModel.setStartedStatus(workId)
            },
            textPositive = getString(R.string.yes)
        )
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        dialog.show(childFragmentManager, "dialogAskRestartWork")
    }
}
