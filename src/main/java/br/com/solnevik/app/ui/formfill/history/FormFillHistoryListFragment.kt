/*
 * Shows a paged list of form-fill history entries, with a swipe-to-refresh list and separate
 * empty, error and no-internet panels. onViewCreated sets up the toolbar and retry listeners, the
 * up-button menu handling and the adapter, then calls loadScreen. loadScreen checks connectivity,
 * then collects the view model's paging flow for the activity's resourcePlaceId into the adapter.
 * The adapter's load-state listener picks which panel is visible from the refresh state and item
 * count. Tapping an item navigates to the detail screen with its history id.
 */
package br.com.solnevik.app.ui.formfill.history

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentFormFillHistoryListBinding
import br.com.solnevik.app.util.AndroidUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class FormFillHistoryListFragment :
    Fragment(R.layout.fragment_form_fill_history_list) {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment does not hold the view
     * hierarchy after it is destroyed.
     */
    private var _binding: FragmentFormFillHistoryListBinding? = null
    private lateinit var viewModel: FormFillHistoryListViewModel
    private lateinit var mAdapter: FormFillHistoryAdapter
    /**
     * The collection started by the last loadScreen call, kept so a new load can cancel it before
     * starting another one that feeds the same adapter.
     */
    private var loadJob: Job? = null

    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val factory = FormFillHistoryListViewModelFactory()
        // The view model is scoped to this fragment and created here, before onViewCreated reaches
        // loadScreen, which uses it.
        viewModel = ViewModelProvider(this, factory)[FormFillHistoryListViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFormFillHistoryListBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // configAdapter must run before loadScreen, because loadScreen reads the lateinit mAdapter
        // and would throw if it were still unset.
        configView()
        configMenu()
        configAdapter()

        loadScreen()

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Método para configurar o Adapter e sua lógica
     */
    fun configAdapter() {
        // The item callback also receives a view, which is not used; only historyId is passed as
        // the navigation argument.
        mAdapter = FormFillHistoryAdapter { historyId, view ->
            val formFillHistoryListToForm =
                FormFillHistoryListFragmentDirections.actionFormFillHistoryListToFormFillHistoryView(
                    historyId
                )
            Navigation.findNavController(this@FormFillHistoryListFragment.binding.root)
                .navigate(formFillHistoryListToForm)
        }

        mAdapter.loadStateFlow
            .distinctUntilChanged()

        mAdapter.addLoadStateListener { loadState ->
            val isRefreshedNotLoading =
                (loadState.source.refresh is LoadState.NotLoading)

            // Branches are checked in order: a finished refresh with 0 items shows the empty
            // panel, with 5 items shows the list; Error and Loading are reached only when refresh
            // is not NotLoading.
            when {
                isRefreshedNotLoading && mAdapter.itemCount == 0 -> {
                    handleRefreshedEmptyResult()
                }

                isRefreshedNotLoading && mAdapter.itemCount > 0 -> {
                    handleRefreshedFilledResult(loadState)
                }

                loadState.source.refresh is LoadState.Error -> {
                    handleRefreshedError(loadState)
                }

                loadState.source.refresh is LoadState.Loading -> {
                    handleRefreshing()
                }
            }
        }

        with(binding.recyclerViewFormFillHistory) {
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip relayout of itself.
            setHasFixedSize(true)
            this.adapter = mAdapter
        }
    }

    /**
     * Método para tratar quando a lista retorna com resultado vazio
     */
    fun handleRefreshedEmptyResult() {
        binding.swipeRefreshHistory.isRefreshing = false
        binding.containerEmptyResult.root.visibility = VISIBLE
        binding.swipeRefreshHistory.visibility = GONE
        binding.containerError.root.visibility = GONE
    }

    /**
     * Método para tratar quando há erro ao buscar os dados para a lista
     */
    fun handleRefreshedError(loadState: CombinedLoadStates) {
        // Stops the spinner and shows only the error panel, whose retry button calls loadScreen.
        binding.swipeRefreshHistory.isRefreshing = false
        binding.containerEmptyResult.root.visibility = GONE
        binding.swipeRefreshHistory.visibility = GONE
        binding.containerError.root.visibility = VISIBLE

        // notifica o bug monitor do erro
        val errorException = loadState.source.refresh as LoadState.Error
        // Throwable.message can be null, so a null message is reported and logged as it is.
        val errorMessage = errorException.error.message

        BugMonitor.reportStackTrace(errorMessage)
        Log.e(
            "FormFillHistoryListFragment",
            "Erro ao buscar lista de histórico: $errorMessage"
        )
    }

    /**
     * Método para tratar quando a lista retorna com resultados na lista
     */
    fun handleRefreshedFilledResult(loadState: CombinedLoadStates) {
        binding.swipeRefreshHistory.isRefreshing = false
        binding.containerEmptyResult.root.visibility = GONE
        binding.swipeRefreshHistory.visibility = VISIBLE
        binding.containerError.root.visibility = GONE

        // Overrides the false set above: the spinner stays on while the next page is being
        // appended.
        binding.swipeRefreshHistory.isRefreshing = loadState.append is LoadState.Loading
    }

    /**
     * Método para tratar quando a lista está carregando no processo de refresh
     */
    fun handleRefreshing() {
        binding.containerEmptyResult.root.visibility = GONE
        binding.swipeRefreshHistory.visibility = VISIBLE
        binding.containerError.root.visibility = GONE
        // Turns the spinner on even when the refresh did not come from a swipe, such as the first
        // load or a retry button.
        binding.swipeRefreshHistory.isRefreshing = true
    }

    /**
     * Métodos para tratar botão de voltar no menu
     */
    private fun configMenu() {
        val menuHost: MenuHost = this.requireActivity()

        // Tied to viewLifecycleOwner and active only while RESUMED, so the provider is removed
        // with the view and not stacked when the view is recreated.
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The home item is the up arrow enabled in configView; it is routed to the
                    // back dispatcher so up behaves like back, while other items return false so
                    // other providers can handle them.
                    android.R.id.home -> {
                        this@FormFillHistoryListFragment.requireActivity()
                            .onBackPressedDispatcher
                            .onBackPressed()
                        true
                    }
                    else -> {
                        false
                    }
                }
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuClosed(menu: Menu) {
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Método para configurar a toolbar e os listeners da tela
     */
    private fun configView() {
        (this.requireActivity() as? FormFillHistoryActivity)?.let {
            // The toolbar is installed only when the host is FormFillHistoryActivity; under any
            // other activity this block is skipped.
            val toolbar = binding.includeToolbar.toolbarSolnevik

            // passa a toolbar para a tela
            toolbar.title =
                getString(R.string.form_fill_history_title)
            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        with(binding) {
            // Swipe, and both retry buttons, all restart loading through loadScreen.
            swipeRefreshHistory.setOnRefreshListener {
                loadScreen()
            }

            containerNoInternet.buttonTryAgain.setOnClickListener {
                loadScreen()
            }

            containerError.buttonTryAgain.setOnClickListener {
                loadScreen()
            }
        }
    }

    /**
     * Método para buscar e carregar os dados na tela
     */
    private fun loadScreen() {
        val context = requireContext()
        if (AndroidUtils.checkIsOnline(context).not()) {
            // When offline, no load is started: the no-internet panel is shown, the spinner stops
            // and the empty and error panels are hidden, while any earlier job keeps running.
            binding.containerNoInternet.root.visibility = VISIBLE
            binding.swipeRefreshHistory.isRefreshing = false
            binding.containerEmptyResult.root.visibility = GONE
            binding.containerError.root.visibility = GONE
        } else {
            binding.containerNoInternet.root.visibility = GONE

            // Cancelling first keeps only one collector submitting data to the adapter.
            loadJob?.cancel()
            loadJob = viewModel.viewModelScope.launch {
                // The block restarts each time the fragment reaches STARTED and is cancelled when
                // it drops below it, so each return to the screen clears and reloads the list.
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    // Clears the current items so the new load starts from an empty list.
                    mAdapter.submitData(PagingData.empty())

                    val activity =
                        (requireActivity() as? FormFillHistoryActivity)!!
                    viewModel.loadFormFillHistory(activity.resourcePlaceId)
                        .collectLatest { pagingData ->
                            mAdapter.submitData(pagingData)
                        }
                }
            }
        }
    }
}
