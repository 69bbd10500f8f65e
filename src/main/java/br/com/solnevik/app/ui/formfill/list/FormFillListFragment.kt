/*
 * Shows a paged list of the form fills of one work, whose id comes from the fragment arguments,
 * and opens a fill screen, an export screen or a duplicate dialog for the tapped item.
 * configObservers creates the ViewModel and observes its LiveData, which opens a fill, asks to
 * restart the work or shows an error. configJob is the single reload path: it cancels the previous
 * collection, collects PagingData into FormFillAdapter and stops a performance trace when the
 * refresh ends. Resume, pull-to-refresh, search text, restarts and EventBus events all call it.
 * configObservers must run before configView and configJob, because both of those read viewModel.
 */
package br.com.solnevik.app.ui.formfill.list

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

import androidx.activity.addCallback
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.entities.FormFill
import br.com.jalvanex.formapp.sync.formFills.upload.FormFillSyncModuleUpload
import br.com.jalvanex.formapp.ui.common.events.FormFillDuplicatedEvent
import br.com.jalvanex.formapp.ui.common.events.SyncEntitiesHadOverriddenEvent
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentFormFillListBinding
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.analytics.ReportLogEvent
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.duplicate.DuplicateFormFillDialog
import br.com.solnevik.app.ui.formfill.list.adapter.FormFillAdapter
import br.com.solnevik.app.ui.loadstate.LoadStateFooterAdapter
import br.com.solnevik.app.ui.utils.OnFormFillClicked
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.util.AndroidUtils

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import timber.log.Timber

/**
 * Classe responsável por listar todos os preenchimentos inicados de um trabalho específico.
 * Pode chamar fragment para novo preenchimento ou de edição.
 */
class FormFillListFragment : Fragment(R.layout.fragment_form_fill_list) {

    /**
     * Read once, on first access. It throws only when the arguments bundle is null; a bundle
     * without the key yields 0, because getInt returns its default.
     */
    private val argsWorkIdLazy by lazy {
        arguments?.getInt(ARGUMENTS_WORK_ID)
            ?: throw IllegalArgumentException("WorkID not must be NULL")
    }

    /**
     * job holds the running PagingData collection and loadStateJob holds the collector that stops
     * the data trace. configJob cancels and replaces both on each call.
     */
    private var job: Job? = null
    private var loadStateJob: Job? = null

    /**
     * Non-null only between onCreateView and onDestroyView. Callbacks use _binding?. so that calls
     * arriving when there is no view do nothing.
     */
    private var _binding: FragmentFormFillListBinding? = null
    /**
     * Throws if read outside the view lifetime.
     */
    private val binding get() = _binding!!

    private lateinit var viewModel: FormFillListViewModel
    private lateinit var mAdapter: FormFillAdapter
    /**
     * Assigned in configView and read by openFormFill, so opening a fill before configView has run
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var uiStoreShare: UiStoreSharedPreferences

    /**
     * Chooses which empty layout showLayoutEmptyList uses. It is set on any query text change and
     * cleared when the search view closes.
     */
    private var isSearch = false

    /**
     * Runs from onAttach to the end of onViewCreated.
     */
    private lateinit var viewLoadTrace: Trace
    /**
     * Replaced by a new trace on each configJob call and stopped by loadStateJob when the refresh
     * completes.
     */
    private var loadPageDataTime: Trace? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)

        this.viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.FormFillListScreenLoadTime.customName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Also called in onViewCreated. The isRegistered check makes the second call a no-op, and
        // onDestroyView unregisters so that a recreated view registers again.
        subscribeToEvents()

        // When opened with the form fill list flag, back press pops the navigation stack.
        val extras = requireActivity().intent.extras
        if (extras?.getBoolean("open_form_fill_list") == true) {
            // The enabled callback is bound to this fragment's lifecycle, so it is removed when
            // the fragment is destroyed.
            requireActivity().onBackPressedDispatcher.addCallback(this, true) {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        this._binding = FragmentFormFillListBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.subscribeToEvents()

        // Must come first: it assigns viewModel, which the adapter callbacks in configView and the
        // queries in configJob read.
        this.configObservers()
        this.configMenu()
        this.configView()
        this.configJob()

        // Stopped here, so the timing covers attach through view setup only. The data load is
        // timed separately by loadPageDataTime.
        this.viewLoadTrace.stop()
    }

    override fun onDestroyView() {
        // No events are delivered while there is no view. Subscribing again happens in
        // onViewCreated.
        this.unsubscribeToEvents()
        super.onDestroyView()
        this._binding = null

        this.job?.cancel()
    }

    override fun onResume() {
        super.onResume()
        // On first display this repeats the configJob call from onViewCreated. Because configJob
        // cancels the earlier collection, only this latest one keeps running.
        this.viewModel.loadWorkInfoInView(this.getArgsWorkID())
        this.configJob()
    }


    // region Config View

    /**
     * Configura inscrição de Observes para as tarefas do ViewModel.
     */
    private fun configObservers() {
        // Scoped to the fragment, so the same instance is returned while the fragment lives. The
        // factory lambda runs only when no instance is stored yet.
        this.viewModel = ViewModelProvider(
            this,
            viewModelFactory { FormFillListViewModel(FormFillListDataSource(WorksImplementsLocalRepo())) }
        )[FormFillListViewModel::class.java]

        /**
         * Flag que indica se é possível criar um preenchimento ou não.
         */
        this.viewModel.canCreateNewFormFill.observe(viewLifecycleOwner) { isToOpen ->
            isToOpen?.let { canOpen ->
                if (canOpen) {
                    // With no fill argument, openFormFill takes viewModel.formFillId. That is 0
                    // for a brand-new fill, or the id stored by the adapter's restart request.
                    this.openFormFill()
                } else {
                    this.showError(R.string.work_was_reviewed)
                }

                // Runs only after a non-null value has been handled. A null value is skipped by
                // the let.
                this.viewModel.cleanLiveDataFlow()
            }
        }

        this.viewModel.askToRestartWork.observe(viewLifecycleOwner) { workId ->
            workId?.let {
                // The parameter receives the identifier given to showAsk, which is this fragment's
                // work id as a string, not the observed value. For example, "42" is parsed to 42
                // and restarted; a non-numeric string throws NumberFormatException, which is
                // caught below.
                val restartWorkDelegate: (String) -> Unit = { workId: String ->
                    try {
                        val workId = workId.toInt()

                        this.viewModel.restartWorkAndGetAllFormFillOfWork(workId)

                        // Force update list.
                        lifecycleScope.launch {
                            // Waits 500 ms after the restart request, then shows the spinner and
                            // reruns the unfiltered query.
                            delay(DELAY_RESTART_AND_SAVE_WORK)
                            this@FormFillListFragment.showLoading(true)
                            this@FormFillListFragment.configJob()
                        }
                    } catch (e: Exception) {
                        this.showError(R.string.work_detail_restart)

                        Timber.e(e)
                    }
                }

                // The work id travels through the dialog as its identifier and comes back as the
                // delegate's argument.
                this.showAsk(
                    message = getString(R.string.ask_restart_work_msg),
                    confirmText = getString(R.string.yes),
                    cancelText = getString(R.string.cancel),
                    function = restartWorkDelegate,
                    identifier = this.getArgsWorkID().toString()
                )

                this.viewModel.cleanLiveDataFlow()
            }
        }

        this.viewModel.showMessageErrorWithStringId.observe(viewLifecycleOwner) { stringId ->
            stringId?.let {
                this.showError(it)
                this.viewModel.cleanLiveDataFlow()
            }
        }
    }

    /**
     * Configura Menu da activity host.
     */
    private fun configMenu() {
        // Bound to viewLifecycleOwner with RESUMED, so the menu is shown only while resumed and is
        // removed with the view. Recreated views therefore do not stack duplicate menus.
        val menuHost: MenuHost = requireActivity()

        menuHost.addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_form_fills_list, menu)
                // The search view is wired again each time the menu is created.
                configTextSearch(menu.findItem(R.id.action_search))
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    android.R.id.home -> {
                        // When opened with the form fill list flag, hands back handling to the activity.
                        val extras = requireActivity().intent.extras
                        if (extras?.getBoolean("open_form_fill_list") == true) {
                            // Goes through the dispatcher, so the back callback added in onCreate
                            // runs and pops the navigation stack.
                            requireActivity().onBackPressedDispatcher.onBackPressed()
                        } else {
                            findNavController().popBackStack()
                        }

                        true
                    }
                    else -> {
                        // Returning false leaves other item ids to other providers or the
                        // activity.
                        false
                    }
                }
            }

            override fun onMenuClosed(menu: Menu) {
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Configura text de pesquisa para trazer preenchimentos com valores que contenham o texto
     * pesquisado.
     */
    private fun configTextSearch(item: MenuItem?) {

        val searchManager = requireActivity().getSystemService(Context.SEARCH_SERVICE) as SearchManager
        var searchView: SearchView? = null
        if (item != null) {
            searchView = item.actionView as SearchView
        }

        searchView?.setSearchableInfo(searchManager.getSearchableInfo(requireActivity().componentName))
        searchView?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextChange(newText: String): Boolean {
                // Collapses the app bar on every change to the query text.
                _binding?.appBar?.setExpanded(false)

                isSearch = true
                // A non-null query always takes the search path. For example, "  abc " becomes
                // "abc", and clearing the text sends "" instead of returning to the default load.
                configJob(newText.trim())

                // Returning false lets SearchView perform its default suggestion handling.
                return false
            }

            override fun onQueryTextSubmit(query: String): Boolean {
                // Returning false leaves submit handling to SearchView's default behaviour.
                return false
            }
        })
        // Returning false below lets SearchView clear and collapse itself after the list is reset.
        searchView?.setOnCloseListener {
            // Closes Keyboard in search.
            AndroidUtils.hideKeyboard(requireContext(), searchView)

            isSearch = false
            // With no query, the default load of all fills for the work runs again.
            configJob()
            false
        }
    }

    /**
     * Configuração basica da View.
     */
    private fun configView() {

        val toolbar = this._binding?.toolbarFormFillList
        toolbar?.setTitle(getString(R.string.form_fill_of_work))

        // Only a MainActivity host gets the toolbar as its action bar. That action bar's up button
        // arrives as android.R.id.home in the menu provider.
        val activity = requireActivity() as? MainActivity
        activity?.let {
            it.setSupportActionBar(toolbar)

            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        this.uiStoreShare = UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        )

        // Both empty layouts start hidden; the load state listener decides later whether to show
        // them.
        this._binding?.containerFormFillSearchWithoutResult?.containerFormFillListSearchWithoutResult?.visibility =
            View.GONE

        this._binding?.refreshFormFillList?.setOnRefreshListener {
            // Always calls configJob without a query, so a pull-to-refresh loads the whole list
            // even while search text is present.
            this.configJob()
        }

        // Início config RecyclerView.
        val onClickToDetails = object : OnFormFillClicked<FormFill> {
            override fun selectCell(itemClicked: FormFill) {
                this@FormFillListFragment.openFormFill(itemClicked)
            }

            override fun tapExport(itemClicked: FormFill) {
                this@FormFillListFragment.openExport(itemClicked)
            }

            override fun tapDuplicate(itemClicked: FormFill) {
                this@FormFillListFragment.showDuplicateFormFill(itemClicked)
            }

            override fun showErrorFromStringId(code: Int, stringId: Int) {
                showError(stringId)
            }

            override fun askToRestartWork(workId: Int, formId: Int, formFillId: Int) {
                // The tapped fill opens once the work is restarted.
                this@FormFillListFragment.viewModel.formFillId.value = formFillId
                val delegateAsk = { workId: String ->
                    try {
                        val workId = workId.toInt()
                        this@FormFillListFragment.viewModel.getFormFillOfWorkById(
                            workId = workId,
                            formFillId = this@FormFillListFragment.viewModel.formFillId.value ?: 0
                        )

                        // Somente prosigue caso a flag seja verdadeira permitindo criar preenchimen ao usuario.
                        if (this@FormFillListFragment.viewModel.canCreateNewFormFill.value == true) {
                            this@FormFillListFragment.openFormFill()
                            this@FormFillListFragment.viewModel.cleanLiveDataFlow()
                        }
                    } catch (e: Exception) {
                        this@FormFillListFragment.showError(R.string.work_detail_restart)

                        Timber.e(e)
                    }
                }

                showAsk(
                    message = getString(R.string.ask_restart_work_msg),
                    confirmText = getString(R.string.yes),
                    cancelText = getString(R.string.cancel),
                    function = delegateAsk,
                    identifier = workId.toString()
                )
            }
        }

        this.mAdapter = FormFillAdapter(onClickToDetails)
        // The RecyclerView gets this concatenated adapter with its footer. mAdapter is still the
        // one that receives submitData and reports load states.
        val adapter = mAdapter.withLoadStateFooter(
            footer = LoadStateFooterAdapter()
        )

        this._binding?.recyclerViewFormFillList?.apply {
            this.setHasFixedSize(true)
            this.layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter
        }

        this.mAdapter.addLoadStateListener { loadState ->
            val refreshState = loadState.source.refresh
            // Only the PagingSource refresh state is read here.
            val isNotLoading = refreshState is LoadState.NotLoading
            // While refresh is Loading the spinner shows. For an Error state, both isNotLoading
            // and hasNoItems are false, so the spinner hides and the empty layouts stay hidden.
            showLoading(refreshState is LoadState.Loading)

            // mAdapter.itemCount excludes the footer row. For example, a finished refresh with 0
            // fills shows the empty layout, while 3 fills hide it.
            val hasNoItems = isNotLoading && mAdapter.itemCount == 0
            showLayoutEmptyList(hasNoItems)
        }

        this._binding?.containerFormFillEmptyList?.contentFormFillEmptyList?.visibility = View.GONE
    }

    // endregion


    // region Utils

    /**
     * Atualiza view com ou sem a tela de lista vazia.
     */
    private fun showLayoutEmptyList(hasNotItems: Boolean) {

        val binding = this._binding
        val layoutEmptyList =
            binding?.containerFormFillEmptyList?.contentFormFillEmptyList
        val searchListEmpty =
            binding?.containerFormFillSearchWithoutResult?.containerFormFillListSearchWithoutResult

        // A search with no matches shows the search-without-result layout; an empty default list
        // shows the general empty layout. The other layout is always hidden.
        when (this.isSearch) {
            true -> {
                searchListEmpty?.visibility = if (hasNotItems) View.VISIBLE else View.GONE
                layoutEmptyList?.visibility = View.GONE
            }
            else -> {
                layoutEmptyList?.visibility = if (hasNotItems) View.VISIBLE else View.GONE
                searchListEmpty?.visibility = View.GONE
            }
        }
    }

    /**
     * Metódo que inicia conulta default e configura a query de pesquisa para filtro de valores.
     */
    private fun configJob(query: String? = null) {

        // Cancelling the previous collection stops an older query from continuing to submit pages
        // after the newer one starts.
        this.job?.cancel()

        this.job = lifecycleScope.launch {

            // Started inside the coroutine, so the new trace replaces the field once the launch
            // dispatches.
            this@FormFillListFragment.loadPageDataTime =
                FirebasePerformance.startTrace(PerformanceTraceName.FormFillListLoadPageDataTime.customName)

            this@FormFillListFragment.showLoading(true)

            // A null query loads all fills through the ViewModel; any non-null text, even empty,
            // queries the data source by text.
            if (query == null) {
                this@FormFillListFragment.viewModel.loadFormFill(this@FormFillListFragment.getArgsWorkID())
                    .collectLatest(this@FormFillListFragment.mAdapter::submitData)
            } else {
                this@FormFillListFragment.viewModel.dataSource.fetchAllFormFillOfWork(
                    workId = this@FormFillListFragment.getArgsWorkID(),
                    query
                )
                    .collectLatest(this@FormFillListFragment.mAdapter::submitData)
            }
        }

        // Aguarda o fim do carregamento da lista para finalizar o controle de tempo.
        this.loadStateJob?.cancel()
        // distinctUntilChangedBy passes only changes of the refresh state, and filter keeps only
        // NotLoading. The trace therefore stops each time a refresh finishes.
        this.loadStateJob = lifecycleScope.launch {
            this@FormFillListFragment.mAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    // Finalizou disparo de controle de tempo para carregar dados na tela.
                    this@FormFillListFragment.loadPageDataTime?.stop()
                }
        }
    }

    private fun getArgsWorkID(): Int {
        return this.argsWorkIdLazy
    }

    private fun openFormFill(formFill: FormFill? = null) {
        // Clears the stored form section state before either fill screen opens.
        UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        ).cleanFormSectionState()

        // Configuração de uso do novo layout.
        val useNewLayout: Boolean = uiStoreShare.isToUseNewScreenLayout()
        // Records which layout was chosen, as the string "true" or "false".
        ReportLogEvent.reportAnalyticLogEvent(
            requireContext(),
            CustomAnalyticsEvent.FormFillNewScreen,
            CustomAnalyticsAction.OpenNewFormFillScreen,
            useNewLayout.toString()
        )

        // Both screens need viewModel.formId. The new screen throws if it is null. For a new fill
        // it omits form_fill_id, while the old screen receives 0. Without a fill, a restart opens
        // the fill it was asked for (viewModel.formFillId).
        val formFillId = formFill?.id?.toInt() ?: this.viewModel.formFillId.value ?: 0
        // Example: tapping fill 7 gives formFillId 7 on either screen. A new fill with no restart
        // pending gives 0, so form_fill_id is left out here and 0 is sent to the old activity.
        if (useNewLayout) {
            // 1º Layout. Nova tela de preenchimento.
            val bundleToSend = Bundle().also {
                it.putInt("work_id", this.getArgsWorkID())
                it.putInt(
                    "form_id",
                    this.viewModel.formId.value!!
                )
                if (formFillId > 0) {
                    it.putInt("form_fill_id", formFillId)
                }
            }

            findNavController().navigate(
                R.id.formFillDetailFragment,
                bundleToSend
            )
        } else {
            // 2º Layout. Tela antiga de preenchimento.
            requireActivity().startActivity(
                Intent(requireActivity(), FormFillDetailActivityOld::class.java).also { intent ->
                    intent.putExtra("WORK_ID_PARAM", this.getArgsWorkID())
                    intent.putExtra("FORM_ID_PARAM", this.viewModel.formId.value)
                    intent.putExtra("FORM_FILL_ID_PARAM", formFillId)
                }
            )
        }
    }

    /**
     * Export needs only the fill id, converted to Int to match the bundle key type.
     */
    private fun openExport(formFill: FormFill) {
        val bundleToSend = Bundle().also {
            it.putInt(
                "form_fill_id",
                formFill.id.toInt()
            )
        }

        this.findNavController().navigate(
            R.id.exportSetupFragment,
            bundleToSend
        )
    }

    /**
     * Mostra mensagem de erro.
     */
    private fun showError(stringId: Int) {
        // An empty title leaves only the resolved message text.
        val dialog = InformationAlertDialog(
            title = "",
            message = getString(stringId)
        )

        // Each call shows a new dialog under the same tag.
        dialog.show(childFragmentManager, "WorkDetailShowError")
    }

    private fun showDuplicateFormFill(formFill: FormFill) {
        with(DuplicateFormFillDialog()) {

            // When the fill's work has no form, no dialog is shown.
            formFill.work.form?.let {
                this.arguments = Bundle().also { bundle ->
                    bundle.putInt("form_id", it.id.toInt())
                    bundle.putInt("form_fill_id", formFill.id.toInt())
                }

                this.show(this@FormFillListFragment.childFragmentManager, "DialogDuplicateForm")
            }
        }
    }

    private fun showAsk(
        message: String,
        confirmText: String,
        cancelText: String,
        function: (String) -> Unit,
        identifier: String = "",
    ) {
        // Both callers pass a work id string as identifier, and their delegates parse it back with
        // toInt.
        val newFragment = AlertSomethingWithButtonOptionDialog(
            title = "",
            msg = message,
            delegate = function,
            identifier = identifier,
            textPositive = confirmText,
            textNegative = cancelText,
        )
        newFragment.show(childFragmentManager, "askToRestartWork")
    }

    /**
     * Exibir pegada de carregamento de dados.
     */
    private fun showLoading(show: Boolean) {
        // The swipe-refresh indicator doubles as the loading spinner; nothing happens when there
        // is no view.
        this._binding?.refreshFormFillList?.isRefreshing = show
    }

    // endregion


    // region Event

    private fun subscribeToEvents() {
        // The guard is needed because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unsubscribeToEvents() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Coleta resultados de alguma sincronização feita em segundo plano para atualizar a lista de itens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEventMainThread(event: SyncEntitiesHadOverriddenEvent) {
        // Only sync results whose module class is FormFillSyncModuleUpload reload the list; a null
        // or different class is ignored. MAIN_ORDERED queues the call on the main thread instead
        // of running it inside the post.
        val workSync = FormFillSyncModuleUpload::class.java
        event.syncModuleClass?.let {
            if (it == workSync) {
                this.configJob()
            }
        }
    }

    /**
     * When a formfill is duplicated on view, updates list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: FormFillDuplicatedEvent) {
        // With MAIN, a post made from the main thread runs this handler at once.
        this.configJob()
    }

    // endregion

    companion object {
        /**
         * Delay in milliseconds between the restart request and the forced list reload in the
         * askToRestartWork observer.
         */
        const val DELAY_RESTART_AND_SAVE_WORK = 500L

        /** Arguments */
        const val ARGUMENTS_WORK_ID = "work_id"

        @JvmStatic
        fun newInstance(workId: Int) =
            FormFillListFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENTS_WORK_ID, workId)
                }
            }
    }

}
