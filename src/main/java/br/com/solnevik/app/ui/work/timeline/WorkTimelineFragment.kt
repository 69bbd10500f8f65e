/*
 * Shows a paged timeline of works in a list and turns its item actions into screen launches or
 * status changes requested from the view model. Every reload goes through loadData, which arms a
 * one-shot scroll, refreshes badge counters on a WorkListActivity host, and asks the view model
 * for the timeline starting at firstDateToLoad. Paged data and UI-state events come from the view
 * model and are collected only while the view is at least STARTED. Every screen opened here
 * returns through one result launcher, and an OK result reloads the list at the returned date or
 * today.
 */
package br.com.solnevik.app.ui.work.timeline

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkTimelineBinding
import br.com.solnevik.toSolnevikCalendar
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.ReportLogEvent
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.WorkFinishOptionModelDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.work.timeline.WorkTimelineViewModel.WorkTimelineUiState
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.repository.AccountRepository
import br.com.solnevik.core.domain.repository.WorkRepository
import br.com.solnevik.core.domain.usecase.BlockFinishWorkUseCaseRoom

import java.util.Calendar
import java.util.Calendar.DAY_OF_YEAR
import java.util.Calendar.YEAR
import java.util.Calendar.getInstance

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

/**
 * The SolnevikMethodsOnScreen setup hooks run from onViewCreated in the order setUpView,
 * setUpMenu, setUpObserverViewModel.
 */
class WorkTimelineFragment : Fragment(R.layout.fragment_work_timeline), SolnevikMethodsOnScreen {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentWorkTimelineBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in setUpMenu; onDestroyView reads it, so setUpMenu must have run for the current
     * view.
     */
    private lateinit var menuProvider: MenuProvider

    private lateinit var viewModel: WorkTimelineViewModel
    private lateinit var mAdapter: WorkTimelineAdapter
    private lateinit var uiStoreShare: UiStoreSharedPreferences
    /**
     * Set by loadData and cleared by the load-state listener once a refresh produces items, so
     * each reload scrolls at most once.
     */
    private var scrollToTop = false

    /**
     * Anchor day for loading and for the later scroll; every path that calls loadData assigns it
     * first, which findItemAndScroll relies on because the property is lateinit.
     */
    private lateinit var firstDateToLoad: Calendar

    /**
     * Created as a property initializer so the launcher is registered before the fragment starts.
     * Results other than RESULT_OK are ignored and the list stays as it was.
     */
    private val registerOpenWorkDetail =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            // The returned date arrives as a string extra; when the result carries no intent or no
            // extra, the list reloads at the current date.
            firstDateToLoad = result.data?.getStringExtra(ARGUMENTS_FIRST_DATE_TO_LOAD)?.toSolnevikCalendar()
                ?: getInstance()
            loadData()
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment adds the returned root to the container
        // itself.
        _binding = FragmentWorkTimelineBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Removing the provider and invalidating makes the activity rebuild its options menu
        // without the timeline items.
        requireActivity().removeMenuProvider(menuProvider)
        requireActivity().invalidateMenu()
        // Drops the view references after the view is gone, so the binding getter fails fast if
        // used late.
        _binding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the observers start, because the data collector submits
        // pages to mAdapter.
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        // The first load anchors at the current date and time.
        firstDateToLoad = getInstance()
        loadData()
    }

    /**
     * Counter updates run only when the host is a WorkListActivity; another host gets the reload
     * without them.
     */
    private fun loadData() {
        scrollToTop = true
        (requireActivity() as? WorkListActivity)?.updateItemWorksBadge()
        (requireActivity() as? WorkListActivity)?.updateCountTicket()
        (requireActivity() as? WorkListActivity)?.updateCountTimeline()
        viewModel.loadWorkTimeline(firstDateToLoad)
    }

    override fun setUpView() {
        // Kept so updateStatusAndOpenNewFormFill can read the screen-layout preference later.
        uiStoreShare = UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(
                requireContext()
            )
        )
        mAdapter = WorkTimelineAdapter(
            onTimelineItemClick = { workId, formId ->
                openWorkDetailActivity(formId, workId)
            },
            onTimelineNewItemClick = this::updateStatusAndOpenNewFormFill,
            onTimelineEditItemClick = this::openFormFillList,
            onExportItemClick = this::openExportWork,
            onFinishWorkClick = { workId, accountPreferenceId, startDate ->
                viewModel.showFinishWorkDialog(workId, accountPreferenceId, startDate)
            },
            onReactivateWorkClick = this::handleReactivateWork
        )

        mAdapter.loadStateFlow
            .distinctUntilChanged()
        // One-shot scroll. When a refresh finishes with at least one item, the flag is cleared and
        // a scroll is scheduled DELAY_TO_FIND_ITEM (2.5 s) later. If the refresh finishes empty,
        // the flag stays set, so the next non-empty refresh still scrolls. The loading overlay
        // appears only while a scroll is pending and is hidden when a refresh finishes empty.
        mAdapter.addLoadStateListener {
            // NotLoading is also Paging's state before any data arrives, so the itemCount check
            // below keeps that empty state from clearing the flag.
            val isRefreshed = it.source.refresh is LoadState.NotLoading
            if (scrollToTop && isRefreshed) {
                // Example: a refresh that ends with 30 items clears the flag and scrolls later,
                // while one that ends with 0 items only hides the overlay and keeps the flag for
                // the next refresh.
                if (mAdapter.itemCount > 0) {
                    scrollToTop = false
                    // Give the list time to settle before scrolling to the selected date
                    viewLifecycleOwner.lifecycleScope.launch {
                        delay(DELAY_TO_FIND_ITEM)
                        findItemAndScroll()
                    }
                    return@addLoadStateListener
                }
                binding.includeLoading.root.visibility = View.GONE
            }
            // This runs after the NotLoading branch, so a single state update cannot both hide and
            // show the overlay.
            if (scrollToTop && it.source.refresh is LoadState.Loading) {
                binding.includeLoading.root.visibility = View.VISIBLE
            }
        }

        binding.recyclerViewWorkTimeline.apply {
            // Tells the RecyclerView that adapter changes do not change its own size, so item
            // updates skip a full relayout.
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    /**
     * Asks for confirmation; on yes it anchors the list at the work's start date, marks the work
     * started, reloads and shows a toast.
     */
    private fun handleReactivateWork(workId: Int, startDate: Calendar) {
        // The toast text is resolved while the dialog is being created, before the delegate runs.
        val workRestartedMsg = getString(R.string.work_restarted)
        AlertSomethingWithButtonOptionDialog(
            title = "",
            msg = getString(R.string.ask_restart_work_msg),
            textPositive = getString(R.string.yes),
            delegate = {
                firstDateToLoad = startDate
                viewModel.setStartedStatus(workId)
                loadData()
                Toast.makeText(context, workRestartedMsg, Toast.LENGTH_SHORT).show()
            }
        ).show(childFragmentManager, "dialogAskRestartWork")
    }

    /**
     * Opens MainActivity at the form fill list for this work; the result comes back through
     * registerOpenWorkDetail.
     */
    private fun openFormFillList(workId: Int, formId: Int) {
        val intentMainActivity = Intent(requireContext(), MainActivity::class.java)
        intentMainActivity.putExtra("work_id", workId)
        intentMainActivity.putExtra("form_id", formId)
        intentMainActivity.putExtra("open_form_fill_list", true)
        registerOpenWorkDetail.launch(intentMainActivity)
    }

    private fun findItemAndScroll() {
        viewModel.viewModelScope.launch {
            // The snapshot holds only pages loaded so far, with null for placeholders, so a date
            // outside those pages is not found.
            val snapItems = mAdapter.snapshot()
            // Matching on day of year plus year ignores the time of day, so an item at 14:00
            // matches an anchor at 08:00 on the same day.
            val item = snapItems.firstOrNull { item ->
                item != null
                        && item.currentDate.get(DAY_OF_YEAR) == firstDateToLoad.get(DAY_OF_YEAR)
                        && item.currentDate.get(YEAR) == firstDateToLoad.get(YEAR)
            }
            val positionToScroll = snapItems.indexOf(item)
            // On a match, the item is placed at the top edge of the list (offset 0); with no match
            // the list stays where it is.
            if (positionToScroll != NOT_FIND_ITEM) {
                (binding.recyclerViewWorkTimeline.layoutManager as LinearLayoutManager)
                    .scrollToPositionWithOffset(positionToScroll, OFF_SET_DEFAULT)
                viewLifecycleOwner.lifecycleScope.launch {
                    delay(DELAY_TO_SCROLL_ITEM)
                }
            }
            // The overlay is hidden whether or not a match was found.
            binding.includeLoading.root.visibility = View.GONE
        }
    }

    override fun setUpObserverViewModel() {
        // ViewModelProvider calls create only when this fragment's store has no
        // WorkTimelineViewModel yet, so after a configuration change the existing one is reused
        // and nothing here is rebuilt.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The use case and both repositories get their own ProviderDatabase from the
                // builder and run on Dispatchers.IO.
                val blockFinishWorkUseCase = BlockFinishWorkUseCaseRoom(
                    providerDatabase = ProviderDatabase.Builder(requireContext()).build(),
                    dispatcher = Dispatchers.IO
                )
                val preferencesStorage = PreferencesStorage.getInstance()
                val accountRepository = AccountRepository(
                    ProviderDatabase.Builder(requireContext()).build(),
                    dispatcher = Dispatchers.IO
                )
                val workRepository = WorkRepository(
                    ProviderDatabase.Builder(requireContext()).build(),
                    dispatcher = Dispatchers.IO
                )
                return WorkTimelineViewModel(
                    blockFinishWorkUseCaseRoom = blockFinishWorkUseCase,
                    preferencesStorage = preferencesStorage,
                    accountRepository = accountRepository,
                    workRepository = workRepository
                ) as T
            }
        }).get(WorkTimelineViewModel::class.java)

        viewLifecycleOwner.lifecycleScope.launch() {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels the previous submitData when a new PagingData arrives, and
                // repeatOnLifecycle stops collection below STARTED and restarts it on return.
                viewModel.adapterData.collectLatest { mAdapter.submitData(viewLifecycleOwner.lifecycle, it) }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collectLatest {

                    when (it) {
                        is WorkTimelineUiState.ShowFinishWorkDialog -> {
                            // Each event resets the state to idle before it is handled, so the
                            // state no longer holds that event.
                            viewModel.setUiStateIdle()
                            // Without finish options a plain yes dialog confirms; otherwise the
                            // chosen option is passed on to confirmWorkFinish.
                            if (it.workFinishOptions == null) {
                                AlertSomethingWithButtonOptionDialog(
                                    title = "",
                                    msg = getString(R.string.ask_finish_work_msg),
                                    textPositive = getString(R.string.yes),
                                    delegate = { _ ->
                                        viewModel.confirmWorkFinish(
                                            it.workId,
                                            it.accountPreferencesId,
                                            it.startDate
                                        )
                                    }
                                ).show(childFragmentManager, "dialogAskWithoutOptionToFinishWork")
                            } else {
                                WorkFinishOptionModelDialog(
                                    ArrayList(it.workFinishOptions),
                                    delegate = { workFinishOptionModel ->
                                        viewModel.confirmWorkFinish(
                                            it.workId,
                                            it.accountPreferencesId,
                                            it.startDate,
                                            workFinishOptionModel
                                        )
                                    }
                                ).show(childFragmentManager, "dialogAskOptionToFinishWork")
                            }
                        }
                        // Shown when the view model reports that finishing this work is blocked.
                        WorkTimelineUiState.ShowFinishWorkBlockMessage -> {
                            viewModel.setUiStateIdle()
                            InformationAlertDialog(
                                title = getString(R.string.action_blocked_message),
                                message = getString(R.string.block_finish_work_message)
                            ).show(childFragmentManager, "dialogShowFinishWorkBlockMessage")
                        }
                        is WorkTimelineUiState.ShowFinishWorkSuccessMessage -> {
                            viewModel.setUiStateIdle()
                            // When an option name is present it fills the format placeholder in
                            // work_finished_with_option.
                            val message = if (it.workOptionsName == null) {
                                getString(
                                    R.string.work_finished,
                                )
                            } else {
                                getString(R.string.work_finished_with_option).format(it.workOptionsName)
                            }
                            Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
                            // After finishing, the list reloads anchored at the work's start date
                            // so the finished item is scrolled to.
                            firstDateToLoad = it.startDate
                            loadData()
                        }
                        else -> Unit
                    }

                }
            }
        }
    }

    override fun setUpMenu() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_work_timeline, menu)
            }

            override fun onPrepareMenu(menu: Menu) {}
            // Returning true marks the item as handled; unknown ids return false so other
            // providers can handle them.
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                R.id.timeline_item_filter -> {
                    // Opens the filter screen through the navigation graph.
                    findNavController().navigate(R.id.action_workTimelineFragment_to_workTimelineFilterFragment)
                    true
                }
                R.id.timeline_item_today -> {
                    // Moves the anchor back to the current date and reloads.
                    firstDateToLoad = getInstance()
                    loadData()
                    true
                }
                else -> false
            }

            override fun onMenuClosed(menu: Menu) {}
        }
        // Bound to the view lifecycle at RESUMED, so the items appear only while the view is
        // resumed and are removed when it is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Marks the work started, clears the stored form section state, then opens the new or old form
     * fill screen depending on the stored layout preference.
     */
    private fun updateStatusAndOpenNewFormFill(workId: Int, formId: Int) {
        viewModel.setStartedStatus(workId)
        UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        )
            .cleanFormSectionState()
        if (uiStoreShare.isToUseNewScreenLayout()) {
            // Analytics records which form fill screen was chosen, with "true" for the new one.
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.FormFillNewScreen,
                CustomAnalyticsAction.OpenNewFormFillScreen,
                "true"
            )
            val intentFormFill = Intent(requireContext(), MainActivity::class.java)
            intentFormFill.putExtra("work_id", workId)
            intentFormFill.putExtra("form_id", formId)
            intentFormFill.putExtra("open_new_form_fill", true)
            registerOpenWorkDetail.launch(intentFormFill)

        } else {
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.FormFillOldScreen,
                CustomAnalyticsAction.OpenOldFormFillScreen,
                "false"
            )
            // The old screen reads different extra keys (WORK_ID_PARAM, FORM_ID_PARAM) from the
            // ones MainActivity uses.
            val intentOldFormFill = Intent(requireActivity(), FormFillDetailActivityOld::class.java)
            intentOldFormFill.putExtra("WORK_ID_PARAM", workId)
            intentOldFormFill.putExtra("FORM_ID_PARAM", formId)
            registerOpenWorkDetail.launch(intentOldFormFill)
        }
    }

    /**
     * Opens MainActivity with only the form and work ids, without any of the flag extras the other
     * launchers add.
     */
    private fun openWorkDetailActivity(formId: Int, workId: Int) {
        val intentMainActivity = Intent(requireContext(), MainActivity::class.java)
        intentMainActivity.putExtra("form_id", formId)
        intentMainActivity.putExtra("work_id", workId)
        registerOpenWorkDetail.launch(intentMainActivity)
    }

    /**
     * Opens MainActivity in export mode for this work.
     */
    private fun openExportWork(workId: Int) {
        val intentMainActivity = Intent(requireContext(), MainActivity::class.java)
        intentMainActivity.putExtra("work_id", workId)
        intentMainActivity.putExtra("open_export", true)
        registerOpenWorkDetail.launch(intentMainActivity)
    }

    companion object {
        /**
         * Key of the string extra a launched screen can return to set the reload date.
         */
        const val ARGUMENTS_FIRST_DATE_TO_LOAD = "first_date_to_load"
        /**
         * Matches the value indexOf returns when the item is not in the list.
         */
        const val NOT_FIND_ITEM = -1
        const val OFF_SET_DEFAULT = 0
        /**
         * Milliseconds between a non-empty refresh and the search for the anchor item.
         */
        const val DELAY_TO_FIND_ITEM = 2500L
        const val DELAY_TO_SCROLL_ITEM = 300L
    }
}
