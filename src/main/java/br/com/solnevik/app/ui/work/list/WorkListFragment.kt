/*
 * Shows a paged, pull-to-refresh list of works for the single WorkStatus passed in the arguments,
 * narrowed by a WorksFilter that is kept in shared preferences. Search text, filter chips,
 * activity results, view-model signals and EventBus events all change or re-read that saved filter
 * and then call configJobToLoadWorks. That method replaces the running collection of paging data
 * from WorkListViewModel.loadWorks and feeds it to WorkAdapter, whose load-state listener drives
 * the spinner and the empty layouts. The order of setup steps in onViewCreated matters: setUpView
 * builds mAdapter and setUpObserverViewModel creates filterPreferences and viewModel, and both
 * must exist before the first load. The toolbar sync icon is driven both by the view model's
 * syncInfo and by SyncInfoUpdatedEvent.
 */
package br.com.solnevik.app.ui.work.list

import android.annotation.SuppressLint
import android.app.Activity
import android.app.SearchManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.com.jalvanex.formapp.sync.SyncInfo
import br.com.jalvanex.formapp.sync.SyncInfoStatus
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.sync.work.download.WorksSyncModuleDownload
import br.com.jalvanex.formapp.ui.common.events.NewWorkCreatedEvent
import br.com.jalvanex.formapp.ui.common.events.ResetWorkListEvent
import br.com.jalvanex.formapp.ui.common.events.SyncEntitiesHadOverriddenEvent
import br.com.jalvanex.formapp.ui.common.events.SyncInfoUpdatedEvent
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp.ui.work.create.WorkNewActivity
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkListBinding
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.analytics.ReportLogEvent
import br.com.solnevik.app.database.sharedpreferences.FirebaseNotificationSharedPreferences
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.database.sharedpreferences.WorksFilterSharedPref
import br.com.solnevik.app.model.WorkModel
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.activities.information.InformationActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.WorkFinishOptionDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.loadstate.LoadStateFooterAdapter
import br.com.solnevik.app.ui.utils.OnWorkItemClicked
import br.com.solnevik.app.ui.work.list.adapter.WorkAdapter
import br.com.solnevik.app.util.AndroidUtils

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The fragment supplies the setUpView, setUpMenu and setUpObserverViewModel steps required by
 * SolnevikMethodsOnScreen, and onViewCreated calls them in that order.
 */
class WorkListFragment : Fragment(R.layout.fragment_work_list), SolnevikMethodsOnScreen {
    internal var _binding: FragmentWorkListBinding? = null

    /**
     * Throws if the view is destroyed, so callbacks that can fire after onDestroyView read
     * _binding with ?. instead.
     */
    private val binding get() = _binding!!

    private lateinit var menuProvider: MenuProvider
    internal lateinit var viewModel: WorkListViewModel
    private lateinit var workStatus: WorkStatus
    private var isSearchOrFilter: Boolean = false
    /**
     * This job collects the current PagingData stream. It is replaced on every reload so that only
     * one stream feeds the adapter at a time.
     */
    private var job: Job? = null
    private var loadStateJob: Job? = null
    /**
     * Started inside each load job and stopped by loadStateJob when the adapter's refresh state
     * first settles to NotLoading.
     */
    internal var loadPageDataTime: Trace? = null

    internal lateinit var mAdapter: WorkAdapter
    private lateinit var viewLoadTrace: Trace
    private lateinit var uiStoreShare: UiStoreSharedPreferences
    /**
     * Kept from onCreateMenu so that later sync updates can find the sync item. It stays null
     * until the menu is created, and configSyncIconInToolbar does nothing until then.
     */
    private var menuUserToShowSyncIcon: Menu? = null

    private lateinit var filterPreferences: WorksFilterSharedPref

    /**
     * Must be registered as a field initializer, because launchers have to be registered before
     * the fragment is created. It is used for screens whose successful return should refresh the
     * list.
     */
    private val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // RESULT_OK means the launched screen may have changed works, so the list is reloaded
            // with the current filter.
            configJobToLoadWorks()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Measures screen load from attach until the end of onViewCreated, where it is stopped.
        viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.WorkListScreenLoadTime.customName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registering here and again in onViewCreated is harmless, because subscribeToEvents
        // checks isRegistered first.
        subscribeToEvents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorkListBinding.inflate(inflater, container, false)
        // Arguments from newInstance hold a Serializable WorkStatus. A String argument is also
        // accepted and resolved through WorkStatus.findEnum. requireArguments throws if the
        // fragment was built without arguments.
        workStatus = (requireArguments().getSerializable(WORK_STATUS) as? WorkStatus)
            ?: WorkStatus.findEnum(requireArguments().getString(WORK_STATUS))
        return binding.rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        configJobToLoadWorks()
        subscribeToEvents()
        // The token check is only tried online, since fetching an FCM token needs the network.
        if (AndroidUtils.checkIsOnline(requireContext())) {
            callSendNotificationIfYouAlreadyLoggedInBeforeTheUpdate()
        }
        // Asks for the current sync state, which arrives through the syncInfo observer and sets
        // the toolbar icon.
        viewModel.fetchSyncInfo()
        viewLoadTrace.stop()
    }

    override fun onResume() {
        super.onResume()
        // Re-read on every resume because the filter screen writes to the same preferences. A
        // saved filter, even with only search text, counts as search-or-filter mode for the empty
        // layouts.
        val filterSaved = filterPreferences.getWorksFilter()
        isSearchOrFilter = filterSaved != null
        // configChip reloads the list. On first display this replaces the load started in
        // onViewCreated, because each configJobToLoadWorks call cancels the previous job.
        configChip(filterSaved)
    }

    override fun onDestroyView() {
        unsubscribeToEvents()
        // The provider was tied to viewLifecycleOwner, and removing it here followed by
        // invalidateMenu rebuilds the host menu without this fragment's items.
        requireActivity().removeMenuProvider(menuProvider)
        requireActivity().invalidateMenu()
        _binding = null
        // Only the data job is cancelled here. loadStateJob and the paging collection are also
        // bound to lifecycleScope.
        job?.cancel()
        super.onDestroyView()
    }

    private fun configTextSearch(item: MenuItem) {
        val searchManager = requireActivity().getSystemService(
            Context.SEARCH_SERVICE
        ) as SearchManager
        // The cast assumes the search item's actionView is an appcompat SearchView, and it throws
        // otherwise.
        val searchView = item.actionView as SearchView
        // The saved query is restored before listeners are attached, so restoring it does not go
        // through onQueryTextChange. setQueryText reloads explicitly for that reason.
        setQueryText(searchView)
        setTextSearchListeners(searchView, searchManager)
    }

    private fun showBlockFinishWorkMessage() {
        // Called before the dialog is shown.
        viewModel.cleanLiveDataFlow()
        InformationAlertDialog(
            getString(R.string.action_blocked_message),
            getString(R.string.block_finish_work_message)
        ).show(childFragmentManager, "")
    }

    /**
     * At most one of the three empty containers ends up visible. Search-or-filter mode takes
     * priority over the status. For example, a FINISHED list with a search that matches nothing
     * shows the search-without-result container, not the finished-empty one.
     */
    private fun showLayoutEmptyList(visible: Boolean) {
        if (isSearchOrFilter) {
            _binding?.containerWorkListSearchWithoutResult?.containerWorkListSearchWithoutResult?.visibility =
                if (visible) View.VISIBLE else View.GONE
            _binding?.containerWorkListFinishedEmpty?.containerWorkListFinishedEmpty?.visibility = View.GONE
            _binding?.containerWorkListEmpty?.containerWorkListEmpty?.visibility = View.GONE
        } else {
            // Compared against the status resolved from the WORK_STATUS argument. Any other value
            // falls through to the generic empty layout.
            if (workStatus == WorkStatus.FINISHED) {
                _binding?.containerWorkListSearchWithoutResult?.containerWorkListSearchWithoutResult?.visibility = View.GONE
                _binding?.containerWorkListFinishedEmpty?.containerWorkListFinishedEmpty?.visibility =
                    if (visible) View.VISIBLE else View.GONE
                _binding?.containerWorkListEmpty?.containerWorkListEmpty?.visibility = View.GONE
            } else {
                _binding?.containerWorkListSearchWithoutResult?.containerWorkListSearchWithoutResult?.visibility = View.GONE
                _binding?.containerWorkListFinishedEmpty?.containerWorkListFinishedEmpty?.visibility = View.GONE
                _binding?.containerWorkListEmpty?.containerWorkListEmpty?.visibility =
                    if (visible) View.VISIBLE else View.GONE
            }
        }
    }

    private fun showLoading(visible: Boolean) {
        // Drives the SwipeRefreshLayout spinner. Both the load job and the adapter's load-state
        // listener set it.
        _binding?.refreshWorkList?.isRefreshing = visible
    }

    private fun subscribeToEvents() {
        val bus: EventBus = EventBus.getDefault()
        // The isRegistered guard keeps a repeated call from registering twice.
        if (!bus.isRegistered(this)) bus.register(this)
    }

    private fun unsubscribeToEvents() {
        val bus: EventBus = EventBus.getDefault()
        // Unregistering is guarded in the same way, so calling this when not registered is a
        // no-op.
        if (bus.isRegistered(this)) bus.unregister(this)
    }

    private fun callSendNotificationIfYouAlreadyLoggedInBeforeTheUpdate() {
        val firebaseNotify = FirebaseNotificationSharedPreferences(
            FirebaseNotificationSharedPreferences.instanceUserPreferences(SolnevikApplication.instance)
        )
        val notificationToken = firebaseNotify.getNotificationToken()
        // Stops here if a token is already stored. A token is only fetched and sent when none has
        // been saved yet.
        if (notificationToken.isEmpty()) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener { token ->
                    if (token.isSuccessful.not()) {
                        // A failed token task is reported and nothing is saved, so the next
                        // onViewCreated while online tries again.
                        BugMonitor.reportError(token.exception)
                    } else {
                        val result = token.result
                        val userFirebaseNotificationSharedPreferences = FirebaseNotificationSharedPreferences(
                            FirebaseNotificationSharedPreferences.instanceUserPreferences(SolnevikApplication.instance)
                        )
                        // The token is saved before sendNotificationTokenToSolnevik is called.
                        userFirebaseNotificationSharedPreferences.saveNotificationToken(result!!)
                        viewModel.sendNotificationTokenToSolnevik()
                    }
                }
        }
    }

    /**
     * Shows the chip group only for a saved filter. Each chip appears only when its field is set,
     * and the date chip appears when either the start or the end date is set. For example, a
     * filter with only an end date shows just the date chip. The list is reloaded whether or not a
     * filter exists.
     */
    fun configChip(filterSaved: WorksFilter?) {
        if (filterSaved == null) {
            _binding?.chipGroupWorkList?.visibility = View.GONE
        } else {
            _binding?.chipGroupWorkList?.visibility = View.VISIBLE
            val hasAccount = (filterSaved.getAccountId() != null)
            val hasProject = (filterSaved.getRemoteProjectId() != null)
            val hasDate = (filterSaved.getStartDate() != null || filterSaved.getEndDate() != null)
            _binding?.chipWorkListAccount?.visibility = if (hasAccount) View.VISIBLE else View.GONE
            _binding?.chipWorkListProject?.visibility = if (hasProject) View.VISIBLE else View.GONE
            _binding?.chipWorkListDate?.visibility = if (hasDate) View.VISIBLE else View.GONE
        }
        configJobToLoadWorks()
    }

    /**
     * This is the single reload entry point. It refreshes the host's badges and counters, restarts
     * the paging collection with the filter as stored right now, and restarts the timing of page
     * loads.
     */
    @SuppressLint("CheckResult")
    fun configJobToLoadWorks() {
        (requireActivity() as? WorkListActivity)?.updateBadge()
        (requireActivity() as? WorkListActivity)?.updateItemWorksBadge()
        (requireActivity() as? WorkListActivity)?.updateCountTicket()
        (requireActivity() as? WorkListActivity)?.updateCountTimeline()
        // Read once per call, so edits made to the filter after this point need another call to
        // take effect.
        val filterSaved = filterPreferences.getWorksFilter()
        // Cancelling first means a stream from an older filter can no longer submit pages into the
        // adapter.
        job?.cancel()
        job = lifecycleScope.launch {
            loadPageDataTime = FirebasePerformance.startTrace(PerformanceTraceName.WorkListLoadPageDataTime.customName)
            showLoading(true)
            // collectLatest drops work on an older PagingData when a newer one arrives. If
            // loadWorks returns null, nothing is submitted.
            viewModel.loadWorks(filterSaved)?.collectLatest {
                mAdapter.submitData(it)
            }
        }
        // Restarted with each reload so that loadPageDataTime is stopped for the trace created by
        // this call.
        loadStateJob?.cancel()
        loadStateJob = lifecycleScope.launch {
            // distinctUntilChangedBy on refresh keeps updates from append or prepend, or repeats
            // of the same refresh state, from triggering the stop again. The filter waits for the
            // first settled refresh.
            mAdapter.loadStateFlow.distinctUntilChangedBy {
                it.refresh
            }.filter {
                it.refresh is LoadState.NotLoading
            }.collect {
                loadPageDataTime?.stop()
            }
        }
    }

    /**
     * An icon value of 0 hides the sync item. Any other value shows that drawable, and it spins
     * only when isIconSpin is set.
     */
    private fun configSyncIconInToolbar(
        @DrawableRes icon: Int,
        isIconSpin: Boolean
    ) {
        val actionSync: MenuItem? =
            menuUserToShowSyncIcon?.findItem(R.id.menu_sync_progress)
        actionSync?.let {
            if (icon == 0) {
                it.isVisible = false
            } else {
                it.isVisible = true
                val relativeLayout: RelativeLayout = it.actionView as RelativeLayout
                // The layout's first child is expected to be the icon. If it is not an ImageView,
                // the drawable and the animation steps are skipped.
                val imageViewSync = relativeLayout.getChildAt(0) as? ImageView
                imageViewSync?.setImageDrawable(
                    requireContext().getDrawable(icon)
                )
                // A rotation starts only when there is no animation or the current one has ended.
                // A null animation makes hasEnded() != false true. For example, two RUNNING
                // updates in a row start the rotation once, and the second call leaves it running.
                if (isIconSpin && imageViewSync != null && imageViewSync.animation?.hasEnded() != false) {
                    imageViewSync.clearColorFilter()
                    val rotation = AnimationUtils.loadAnimation(
                        requireContext(), R.anim.rotate_indefinitely
                    )
                    // Set in code on top of the loaded resource, so the spin continues until
                    // clearAnimation.
                    rotation.repeatCount = Animation.INFINITE
                    imageViewSync.startAnimation(rotation)
                } else if (!isIconSpin) {
                    imageViewSync?.clearAnimation()
                }
            }
        }
    }

    private fun getSavedWorkFilterOrCreateNew(): WorksFilter {
        // Falls back to an empty WorksFilter, so typing a search with no saved filter still
        // creates and saves one.
        return filterPreferences.getWorksFilter() ?: WorksFilter()
    }

    fun openCreateWorkScreen() {
        // Started without resultLauncher. A new work reaches the list through NewWorkCreatedEvent
        // rather than an activity result.
        startActivity(Intent(activity, WorkNewActivity::class.java))
    }

    fun openFilter() {
        findNavController().navigate(R.id.worksFilterFragment)
    }

    /**
     * Launched through resultLauncher, so the list reloads when MainActivity returns RESULT_OK.
     */
    fun openFormFillList(workId: Int, formId: Int) {
        val i = Intent(requireContext(), MainActivity::class.java)
        i.putExtra(BUNDLE_WORK_ID, workId)
        i.putExtra(BUNDLE_FORM_ID, formId)
        i.putExtra("open_form_fill_list", true)
        resultLauncher.launch(i)
    }

    fun openNewFormFill(workId: Int, formId: Int) {
        //FIXME analisar esse cod stateedit AutoSaveFormState3
        UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        ).cleanFormSectionState()

        // The flag in uiStoreShare picks the screen. Either way the choice is logged to analytics,
        // with "true" for the new screen and "false" for the old one.
        if (uiStoreShare.isToUseNewScreenLayout()) {
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.FormFillNewScreen,
                CustomAnalyticsAction.OpenNewFormFillScreen,
                "true"
            )
            // The new screen is MainActivity with the open_new_form_fill flag, launched for a
            // result like the form fill list.
            val i = Intent(requireContext(), MainActivity::class.java)
            i.putExtra(BUNDLE_WORK_ID, workId)
            i.putExtra(BUNDLE_FORM_ID, formId)
            i.putExtra("open_new_form_fill", true)
            resultLauncher.launch(i)
        } else {
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.FormFillOldScreen,
                CustomAnalyticsAction.OpenOldFormFillScreen,
                "false"
            )
            // The old screen uses its own extra keys, WORK_ID_PARAM and FORM_ID_PARAM. It is
            // started with plain startActivity, so its return does not trigger the RESULT_OK
            // reload.
            val intent = Intent(
                requireActivity(),
                FormFillDetailActivityOld::class.java
            )
            intent.putExtra("WORK_ID_PARAM", workId)
            intent.putExtra("FORM_ID_PARAM", formId)
            requireActivity().startActivity(intent)
        }
    }

    /**
     * The parameter order is formId then workId, which is the reverse of the other open methods.
     * Named arguments at the call sites avoid mixing them up.
     */
    fun openWorkActivity(formId: Int, workId: Int) {
        val i = Intent(requireContext(), MainActivity::class.java)
        i.putExtra(BUNDLE_FORM_ID, formId)
        i.putExtra(BUNDLE_WORK_ID, workId)
        startActivity(i)
    }

    fun rulesWhenTapInFill(model: WorkModel) {
        // A NOT_STARTED work is marked as started and goes straight to a new form fill. Any other
        // status opens the list of existing form fills.
        if (model.status == WorkStatus.NOT_STARTED) {
            viewModel.setWorkWithStarted(model.workId)
            openNewFormFill(model.workId, model.formId)
        } else {
            openFormFillList(model.workId, model.formId)
        }
    }

    fun setQueryText(searchView: SearchView) {
        filterPreferences.getWorksFilter()?.let {
            if (!it.getSearchText().isNullOrBlank()) {
                // Expands the SearchView, so a restored query is visible instead of being hidden
                // behind the icon.
                searchView.isIconified = false
                // submit=true also fires onQueryTextSubmit if a listener is already set. That
                // handler returns false and does nothing else.
                searchView.setQuery(it.getSearchText(), true)
                configJobToLoadWorks()
            }
        }
    }

    fun setTextSearchListeners(
        searchView: SearchView,
        searchManager: SearchManager
    ) {
        searchView.setSearchableInfo(
            searchManager
                .getSearchableInfo(requireActivity().componentName)
        )
        searchView.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(q: String): Boolean {
                // Returning false keeps the SearchView's default submit handling. Filtering
                // happens as the text changes.
                return false
            }

            override fun onQueryTextChange(newText: String): Boolean {
                // Each keystroke trims the text, saves it into the stored filter and reloads. An
                // empty query is stored as an empty string, not null, and search-or-filter mode
                // stays on.
                val query = newText.trim()
                val filterSavedWork = getSavedWorkFilterOrCreateNew()
                isSearchOrFilter = true
                filterSavedWork.setSearchText(query)
                filterPreferences.saveWorksFilter(filterSavedWork)
                configJobToLoadWorks()
                return false
            }
        })
        searchView.setOnCloseListener {
            // Returning false lets the SearchView carry on with its normal collapse after this
            // cleanup.
            onSearchClosed()
            false
        }
    }

    /**
     * Clears only the search text and keeps the other saved filter fields. If there is no saved
     * filter, nothing is written and no reload happens here.
     */
    fun onSearchClosed() {
        // This uses the non-null binding getter, so it must only run while the view exists.
        AndroidUtils.hideKeyboard(requireActivity(), binding.rootView)
        val savedFilter = filterPreferences.getWorksFilter()
        savedFilter?.let {
            it.setSearchText(null)
            filterPreferences.saveWorksFilter(it)
            configJobToLoadWorks()
        }
        // Reset after the reload call. The empty layout chosen for that load depends on when the
        // load state arrives relative to this line.
        isSearchOrFilter = false
    }

    override fun setUpView() {
        uiStoreShare = UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        )
        // Everything starts hidden. The view model's permission, load states and saved filter
        // reveal the right parts later.
        _binding?.floatingActionButtonWorkList?.visibility = View.GONE
        _binding?.containerWorkListEmpty?.containerWorkListEmpty?.visibility = View.GONE
        _binding?.containerWorkListFinishedEmpty?.containerWorkListFinishedEmpty?.visibility = View.GONE
        _binding?.containerWorkListSearchWithoutResult?.containerWorkListSearchWithoutResult?.visibility = View.GONE
        _binding?.chipGroupWorkList?.visibility = View.GONE
        _binding?.containerWorkListEmpty?.buttonWorkListEmpty?.setOnClickListener {
            openCreateWorkScreen()
        }
        _binding?.containerWorkListSearchWithoutResult?.buttonWorkListSearchWithoutResult?.setOnClickListener {
            openCreateWorkScreen()
        }
        _binding?.floatingActionButtonWorkList?.setOnClickListener {
            openCreateWorkScreen()
        }
        // Pull to refresh goes through the normal reload, so it uses the current saved filter.
        _binding?.refreshWorkList?.setOnRefreshListener {
            configJobToLoadWorks()
        }

        // Routes each item action from WorkAdapter either to a screen or to a view-model call.
        // Finish and restart change work state only through the view model.
        val callback = object : OnWorkItemClicked<WorkModel> {
            override fun selectCell(itemClicked: WorkModel) {
                openWorkActivity(
                    itemClicked.formId,
                    itemClicked.workId
                )
            }

            override fun tapExportWork(itemClicked: WorkModel) {
                val i = Intent(requireContext(), MainActivity::class.java)
                i.putExtra(BUNDLE_WORK_ID, itemClicked.workId)
                i.putExtra("open_export", true)
                startActivity(i)
            }

            override fun tapFill(itemClicked: WorkModel) {
                rulesWhenTapInFill(itemClicked)
            }

            override fun tapFinish(itemClicked: WorkModel) {
                // The view model decides what follows: the option dialog, the plain confirm
                // dialog, a block message or a finish message. Each arrives through an observer in
                // setUpObserverViewModel.
                viewModel.tapFinishWork(itemClicked.workId)
            }

            override fun tapRestart(itemClicked: WorkModel) {
                val subTitle = getString(R.string.work_restarted)
                val message = getString(R.string.ask_restart_work_msg)

                // The restart only happens, and the toast only appears, when the user confirms in
                // the dialog.
                AlertSomethingWithButtonOptionDialog(
                    title = "",
                    msg = message,
                    delegate = {
                        viewModel.setWorkAsRestart(itemClicked.workId)
                        Toast.makeText(requireContext(), subTitle, Toast.LENGTH_SHORT).show()
                    },
                    textPositive = getString(R.string.yes)
                ).show(
                    childFragmentManager, "dialogAskRestartWork"
                )
            }
        }


        // It must be created here, before setUpObserverViewModel registers the hasJustOneAccount
        // observer that writes to mAdapter.
        mAdapter = WorkAdapter(listener = callback)

        _binding?.recyclerViewWorkList?.let { rv ->
            rv.setHasFixedSize(true)
            rv.layoutManager = LinearLayoutManager(requireContext())
            // The footer adapter shows the append load state under the list. The RecyclerView's
            // adapter is the concatenation, not mAdapter itself.
            rv.adapter = mAdapter.withLoadStateFooter(
                LoadStateFooterAdapter()
            )
        }

        // The chip body and its close icon send the same tapChip call with the same chip number: 1
        // for date, 2 for account and 3 for project. Clicks do nothing when no filter is saved.
        _binding?.chipWorkListAccount?.setOnClickListener {
            filterPreferences.getWorksFilter()?.let {
                viewModel.tapChip(
                    filterPreferences = filterPreferences,
                    workFilter = it,
                    chip = 2
                )
            }
        }
        // Uses the source refresh state. The empty layout appears only after a finished refresh
        // that left zero items. For example, a load in progress with 0 items keeps the spinner on
        // and the empty layout hidden.
        mAdapter.addLoadStateListener { combinedLoadStates ->
            val isNotLoadingState = combinedLoadStates.source.refresh is LoadState.NotLoading
            showLoading(combinedLoadStates.source.refresh is LoadState.Loading)
            showLayoutEmptyList(isNotLoadingState && mAdapter.itemCount == 0)
        }

        _binding?.chipWorkListDate?.setOnClickListener {
            filterPreferences.getWorksFilter()?.let {
                viewModel.tapChip(
                    filterPreferences = filterPreferences,
                    workFilter = it,
                    chip = 1
                )
            }
        }
        _binding?.chipWorkListProject?.setOnClickListener {
            filterPreferences.getWorksFilter()?.let {
                viewModel.tapChip(
                    filterPreferences = filterPreferences,
                    workFilter = it,
                    chip = 3
                )
            }
        }
        _binding?.chipWorkListAccount?.setOnCloseIconClickListener {
            filterPreferences.getWorksFilter()?.let {
                viewModel.tapChip(
                    filterPreferences = filterPreferences,
                    workFilter = it,
                    chip = 2
                )
            }
        }
        _binding?.chipWorkListDate?.setOnCloseIconClickListener {
            filterPreferences.getWorksFilter()?.let {
                viewModel.tapChip(
                    filterPreferences = filterPreferences,
                    workFilter = it,
                    chip = 1
                )
            }
        }
        _binding?.chipWorkListProject?.setOnCloseIconClickListener {
            filterPreferences.getWorksFilter()?.let {
                viewModel.tapChip(
                    filterPreferences = filterPreferences,
                    workFilter = it,
                    chip = 3
                )
            }
        }

        // Shrinks the FAB while the list scrolls and extends it again when scrolling back up
        _binding?.recyclerViewWorkList?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Read from _binding on each scroll, since the listener can outlive the binding
                // reference.
                val fab = _binding?.floatingActionButtonWorkList
                // Any scroll movement collapses an extended FAB.
                if (dy != 0 && fab != null && fab.isExtended) {
                    fab.shrink()
                }
                if (recyclerView.verticalScrollbarPosition > dy &&
                    fab != null && !fab.isExtended
                ) {
                    fab.extend()
                }
            }
        })

    }

    /**
     * The empty-list create button and the create container in the no-results layout follow the
     * permission for every status. The FAB is shown only for NOT_STARTED or STARTED lists, and for
     * other statuses it stays hidden as set in setUpView.
     */
    private fun showButtonsToCreateWork(isVisible: Boolean) {
        _binding?.containerWorkListEmpty?.buttonWorkListEmpty?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        _binding?.containerWorkListSearchWithoutResult?.containerCreateWork?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
        if (workStatus == WorkStatus.NOT_STARTED || workStatus == WorkStatus.STARTED) {
            _binding?.floatingActionButtonWorkList?.visibility =
                if (isVisible) View.VISIBLE else View.GONE
        }
    }

    override fun setUpObserverViewModel() {
        // The filter is kept as a Gson-serialized WorksFilter in the private "WorksFilterTable"
        // preferences, which the filter screen and the chip taps also read and write.
        val sharedPreferences =
            requireContext().getSharedPreferences("WorksFilterTable", Context.MODE_PRIVATE)
        val gson = Gson()
        filterPreferences = WorksFilterSharedPref(sharedPreferences, gson)

        // Scoped to this fragment, so each WorkListFragment gets its own view model. The anonymous
        // factory defers creation to WorkListViewModelFactory.
        viewModel = ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = WorkListViewModelFactory().create(modelClass)
            }
        ).get(WorkListViewModel::class.java)

        // Set before the first loadWorks call in onViewCreated, so the first load already knows
        // which status to list.
        viewModel.setStatus(workStatus)

        // The emitted list itself is not used. Each emission only refreshes the host activity's
        // badges and counters.
        viewModel.works.observe(viewLifecycleOwner) { workModels ->
            (requireActivity() as? WorkListActivity)?.updateBadge()
            (requireActivity() as? WorkListActivity)?.updateItemWorksBadge()
            (requireActivity() as? WorkListActivity)?.updateCountTicket()
            (requireActivity() as? WorkListActivity)?.updateCountTimeline()
        }

        // A signal from the view model to reload with the saved filter, for example after a work
        // changes state.
        viewModel.reloadingList.observe(viewLifecycleOwner) {
            configJobToLoadWorks()
        }

        viewModel.hasPermissionToCreateWork.observe(viewLifecycleOwner) {
            // The !! assumes the view model never posts null here, and a null would crash.
            showButtonsToCreateWork(it!!)
        }

        viewModel.showDialogAskOptionToFinishWork.observe(viewLifecycleOwner) { work ->
            work?.let { workModel ->
                val dialog = WorkFinishOptionDialog(
                    options = ArrayList(workModel.activeListWorkFinishOption!!),
                    callBack = { option -> viewModel.confirmWorkFinish(workModel, option) }
                )

                dialog.show(
                    childFragmentManager,
                    "dialogAskOptionToFinishWork"
                )
                // Called once the dialog is up. LiveData hands its latest value to each new
                // observer, so a value left in place would reach the observer again when the view
                // is recreated.
                viewModel.cleanLiveDataFlow()
            }
        }

        viewModel.showDialogAskFinishWorkWithoutOption.observe(viewLifecycleOwner) { work ->
            work?.let { workModel ->
                val message = getString(R.string.ask_finish_work_msg)

                AlertSomethingWithButtonOptionDialog(
                    title = "",
                    msg = message,
                    delegate = { viewModel.confirmWorkFinish(workModel, null) },
                    textPositive = getString(R.string.yes)
                ).show(
                    childFragmentManager,
                    "dialogAskCloseWork"
                )
                viewModel.cleanLiveDataFlow()
            }
        }


        viewModel.hasJustOneAccount.observe(viewLifecycleOwner) {
            // The adapter is told whether the user has a single account.
            mAdapter.setJustOneAccount(it!!)
        }

        viewModel.configChip.observe(viewLifecycleOwner) {
            // The view model can push an updated filter, for example after a chip tap, and
            // configChip also reloads the list.
            configChip(it)
        }

        viewModel.openWorkDetail.observe(viewLifecycleOwner) { work ->
            openWorkActivity(
                formId = work!!.form.id.toInt(),
                workId = work.id.toInt()
            )
        }

        viewModel.syncInfo.observe(viewLifecycleOwner) {
            showIconSync(it!!)
        }

        viewModel.blockFinishWork.observe(viewLifecycleOwner) {
            // Only a true value shows the block message, and false is ignored.
            if (it) showBlockFinishWorkMessage()
        }

        viewModel.showWorkFinishMessage.observe(viewLifecycleOwner) {
            // The two message kinds each show a short toast and then clean the view model's flow.
            // A null value shows nothing.
            when (it) {
                WorkListViewModel.ShowWorkFinishMessage.ShowSimpleMessage -> {
                    Toast.makeText(
                        context, getString(R.string.work_finished),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.cleanLiveDataFlow()
                }

                is WorkListViewModel.ShowWorkFinishMessage.ShowWithFinishOptionMessage -> {
                    Toast.makeText(
                        context,
                        String.format(
                            getString(R.string.work_finished_with_option),
                            it.optionName
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                    viewModel.cleanLiveDataFlow()
                }

                null -> {}
            }
        }
    }

    override fun setUpMenu() {
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_works_list, menu)
                // The search item is set up each time the menu is created, which restores any
                // saved search text into the new SearchView.
                val menuSearch =
                    menu.findItem(R.id.action_search)
                menuSearch?.let {
                    configTextSearch(it)
                }
                menuUserToShowSyncIcon = menu
                val actionSync: MenuItem? = menu.findItem(R.id.menu_sync_progress)
                // An item with a custom action view does not deliver clicks to onMenuItemSelected
                // by itself. This forwards the click so that it reaches the menu_sync_progress
                // branch below.
                actionSync?.actionView?.setOnClickListener {
                    menu.performIdentifierAction(actionSync.itemId, 0)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_filter -> {
                        openFilter()
                        true
                    }
                    // Tapping the sync icon opens InformationActivity.
                    R.id.menu_sync_progress -> {
                        val intent = Intent(requireContext(), InformationActivity::class.java)
                        startActivity(intent)
                        true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}

            override fun onPrepareMenu(menu: Menu) {
            }
        }

        // With State.RESUMED the items are only added while the fragment is resumed, and they are
        // removed automatically when the view lifecycle is destroyed.
        requireActivity().addMenuProvider(menuProvider, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Maps RUNNING, FAILED and OFFLINE to drawables, and only RUNNING spins. Any other status
     * yields 0, which hides the sync item.
     */
    private fun showIconSync(info: SyncInfo) {
        var isIconSpin = false
        val icon = when (info.status) {
            SyncInfoStatus.RUNNING -> {
                isIconSpin = true //todo evitar spin e atualizar uma vez... ver qnd vem essa info de animar...
                R.drawable.ic_sync_running_24dp
            }
            SyncInfoStatus.FAILED -> R.drawable.ic_sync_problem_24dp
            SyncInfoStatus.OFFLINE -> R.drawable.ic_sync_offline_24dp
            else -> 0
        }

        configSyncIconInToolbar(icon, isIconSpin)
    }


    companion object {
        /**
         * These keys are used for the extras sent to MainActivity, so they must match what
         * MainActivity reads.
         */
        const val BUNDLE_WORK_ID = "work_id"
        const val BUNDLE_FORM_ID = "form_id"
        /**
         * It is also the argument key that onCreateView reads to resolve workStatus.
         */
        const val WORK_STATUS = "WORK_STATUS"


        @JvmStatic
        fun newInstance(
            workStatus: WorkStatus
        ): WorkListFragment {
            val fragment = WorkListFragment()
            val bundle = Bundle()
            // Stored as Serializable, which the first branch in onCreateView reads back.
            bundle.putSerializable(WORK_STATUS, workStatus)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * EventBus delivers on the main thread, so these handlers can touch views directly. They only
     * run while registered, which is between onCreate or onViewCreated and onDestroyView.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SyncInfoUpdatedEvent) {
        // Events without sync info are ignored.
        event.syncInfo?.let { showIconSync(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: ResetWorkListEvent?) {
        // Leaves search-or-filter mode so the empty state uses the status layouts, then reloads
        // with whatever filter is still saved.
        isSearchOrFilter = false
        configJobToLoadWorks()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SyncEntitiesHadOverriddenEvent) {
        // Reloads only when the overridden entities came from WorksSyncModuleDownload, and events
        // from other sync modules are ignored.
        if (event.syncModuleClass != null && event.syncModuleClass == WorksSyncModuleDownload::class.java) {
            configJobToLoadWorks()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: NewWorkCreatedEvent?) {
        // A new work clears search-or-filter mode and reloads, so the new work can show up in the
        // list.
        isSearchOrFilter = false
        configJobToLoadWorks()
    }
}
