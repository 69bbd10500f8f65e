/*
 * Shows a searchable, paged list of resource places for one form, with buttons to create a place
 * or customer, or to skip. onCreate builds the view model and starts collecting its uiState, then
 * calls loadScreen(formId). The resulting state shows or hides the create buttons and asks for
 * loadResourcePlaces, whose ResourcePlacesLoaded state carries a paging flow that is fed into the
 * adapter. Search edits store the trimmed text on the view model and reload. Picking an item or
 * skipping opens WorkCreateOrUpdateActivity with the form id and the chosen id, or -1 when
 * skipping.
 */
package br.com.solnevik.app.ui.resource.listplacecustomer

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.paging.LoadState
import androidx.paging.PagingData
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentResourcePlaceCustomerListBinding
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.resource.customer.CreateCustomerActivity
import br.com.solnevik.app.ui.resource.place.CreatePlaceActivity
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import br.com.solnevik.domain.data.form.FormsDataSource
import br.com.solnevik.domain.data.resource.ResourcePlaceCustomerRepository
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ResourcePlaceCustomerListFragment : Fragment(R.layout.fragment_resource_place_customer_list),
    SearchView.OnQueryTextListener, SolnevikMethodsOnScreen {

    /**
     * Read once on first use from the "form_id" argument that newInstance writes; requireArguments
     * throws if the fragment has no arguments bundle.
     */
    private val formId: Int by lazy {
        requireArguments().getInt("form_id")
    }

    private lateinit var mAdapter: ResourcePlaceCustomerAdapter
    /**
     * Holds the coroutine currently feeding paging data, so a newer ResourcePlacesLoaded state can
     * cancel the older collection before starting its own.
     */
    private var resourcePlacesJob: Job? = null
    private lateinit var viewModel: ResourcePlaceCustomerViewModel
    private lateinit var binding: FragmentResourcePlaceCustomerListBinding

    /**
     * Both create screens receive the same form id, and skip goes straight to the next step with
     * no place selected.
     */
    private fun configClickListeners(binding: FragmentResourcePlaceCustomerListBinding) {
        binding.buttonResourcePlaceNewLocal.setOnClickListener {
            val intent = Intent(this.activity, CreatePlaceActivity::class.java)
            intent.putExtra("form_id", formId)
            startActivity(intent)
        }
        binding.buttonResourcePlaceSkip.setOnClickListener {
            openNextStep(null)
        }

        binding.buttonResourcePlaceNewCustomer.setOnClickListener {
            val intent = Intent(this.activity, CreateCustomerActivity::class.java)
            intent.putExtra("form_id", formId)
            startActivity(intent)
        }
    }

    /**
     * Hides both create buttons and textView3, then moves guideline2 to 0.02 of the layout.
     */
    private fun cannotCreateResource() {
        binding.buttonResourcePlaceNewLocal.visibility = View.GONE
        binding.buttonResourcePlaceNewCustomer.visibility = View.GONE
        binding.textView3.visibility = View.GONE
        binding.guideline2.setGuidelinePercent(GUIDELINE_WHEN_CANNOT_CREATE_RESOURCE)
    }

    /**
     * Reverses cannotCreateResource, showing the views again and moving guideline2 to 0.66.
     */
    private fun canCreateResource() {
        binding.buttonResourcePlaceNewLocal.visibility = View.VISIBLE
        binding.buttonResourcePlaceNewCustomer.visibility = View.VISIBLE
        binding.textView3.visibility = View.VISIBLE
        binding.guideline2.setGuidelinePercent(GUIDELINE_WHEN_CAN_CREATE_RESOURCE)
    }

    override fun setUpMenu() {
        val menuHost: MenuHost = requireActivity()
        // The provider is bound to viewLifecycleOwner at RESUMED, so the menu is added only while
        // the view is resumed and is removed when the view is destroyed.
        menuHost.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_resource_place, menu)
            }

            private fun handleMenuResourceSearchSelected(menuItem: MenuItem): Boolean {
                // Opens the search field and routes its text events to this fragment's
                // onQueryTextChange and onQueryTextSubmit.
                with(menuItem.actionView as SearchView) {
                    isIconified = false
                    queryHint = getString(R.string.resource_customer_place_search_hint)
                    setOnQueryTextListener(this@ResourcePlaceCustomerListFragment)

                    menuItem.setOnActionExpandListener(object : MenuItem.OnActionExpandListener {
                        override fun onMenuItemActionExpand(item: MenuItem): Boolean {
                            return true
                        }

                        // Moves focus back to the list when the search field closes, so the search
                        // view no longer holds focus.
                        override fun onMenuItemActionCollapse(item: MenuItem): Boolean {
                            binding.recyclerViewResourcePlace.requestFocus()
                            return true
                        }
                    })
                }
                return true
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_resource_search -> {
                        handleMenuResourceSearchSelected(menuItem)
                        // This return leaves onMenuItemSelected directly with true, skipping the
                        // when's own value.
                        return true
                    }
                    else -> false
                }

            }

            override fun onMenuClosed(menu: Menu) {}

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before loadScreen is called, and the collector must already be
        // running to receive the state that loadScreen produces.
        setUpObserverViewModel()
        viewModel.loadScreen(formId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent and not attached, because the fragment manager attaches the
        // returned root itself.
        binding = FragmentResourcePlaceCustomerListBinding.inflate(inflater, null, false)
        setUpView()
        setUpMenu()
        return binding.root
    }

    /**
     * Example: typing "  pump " stores "pump" and reloads the list; returning false leaves
     * SearchView's default handling in place.
     */
    override fun onQueryTextChange(newText: String): Boolean {
        viewModel.searchText = newText.trim()
        viewModel.loadResourcePlaces()
        return false
    }

    override fun onQueryTextSubmit(query: String): Boolean {
        // Only hides the keyboard, because filtering already happened on each text change;
        // currentFocus!! throws if no view has focus.
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(requireActivity().currentFocus!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        return true
    }

    private fun openNextStep(place: ResourcePlace?) {
        val intent = Intent(this.activity, WorkCreateOrUpdateActivity::class.java)
        intent.putExtra("form_id", formId)
        // With no place, the id sent is DEFAULT_VALUE_WHEN_NOT_SELECTED_RESOURCE_PLACE (-1);
        // otherwise it is place.id, and the !! throws if that id is null.
        intent.putExtra(
            "custom_or_place_id",
            (if (place == null) DEFAULT_VALUE_WHEN_NOT_SELECTED_RESOURCE_PLACE else place.id)!!
        )
        startActivity(intent)
    }

    override fun setUpObserverViewModel() {
        // The factory wires the view model to a repository backed by the local place and form data
        // sources; ViewModelProvider scoped to this fragment returns the stored instance when one
        // already exists.
        viewModel =
            ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return ResourcePlaceCustomerViewModel(
                            ResourcePlaceCustomerRepository(
                                ResourcePlacesViewDataSource(ResourcePlacesLocalRepository()),
                                FormsDataSource(FormsLocalRepository())
                            )
                        ) as T
                    }
                }
            )[ResourcePlaceCustomerViewModel::class.java]

        // Collection runs only while the fragment is at least STARTED, which comes after
        // onCreateView, so binding and mAdapter are initialised before any branch uses them.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect {
                    when (it) {
                        // Both creation states adjust the buttons first and then request the place
                        // list, which later arrives as ResourcePlacesLoaded.
                        ResourcePlaceCustomerViewModel.ResourcePlaceCustomerUiState.CanCreateResource -> {
                            canCreateResource()
                            viewModel.loadResourcePlaces()
                        }
                        ResourcePlaceCustomerViewModel.ResourcePlaceCustomerUiState.CannotCreateResource -> {
                            cannotCreateResource()
                            viewModel.loadResourcePlaces()
                        }
                        ResourcePlaceCustomerViewModel.ResourcePlaceCustomerUiState.LoadingScreen -> {}
                        is ResourcePlaceCustomerViewModel.ResourcePlaceCustomerUiState.ResourcePlacesLoaded -> {
                            resourcePlacesJob?.cancel()
                            // Although it is launched in viewModelScope, repeatOnLifecycle uses
                            // the fragment's lifecycle here, so submitting data pauses below
                            // STARTED and restarts when the fragment starts again.
                            resourcePlacesJob = viewModel.viewModelScope.launch {
                                repeatOnLifecycle(Lifecycle.State.STARTED) {
                                    // Clears the list before the new flow emits, so results from
                                    // the previous search are not shown meanwhile; collectLatest
                                    // drops an unfinished submission when a newer PagingData
                                    // arrives.
                                    mAdapter.submitData(PagingData.empty())
                                    it.resourcePlaces.collectLatest { data -> mAdapter.submitData(data) }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun setUpView() {
        // Selecting an item clears the stored search text before opening the next step; the second
        // callback argument is ignored.
        mAdapter = ResourcePlaceCustomerAdapter { item, _ ->
            viewModel.searchText = null
            openNextStep(item)
        }

        mAdapter.loadStateFlow
            .distinctUntilChanged()

        // After a refresh finishes with zero items, the empty-state view replaces the list; while
        // loading, or when items exist, the list stays visible.
        mAdapter.addLoadStateListener { combinedLoadStates ->
            if (combinedLoadStates.source.refresh is LoadState.NotLoading &&
                mAdapter.itemCount == 0
            ) {
                binding.noTodoResourceInfo.visibility = View.VISIBLE
                binding.recyclerViewResourcePlace.visibility = View.GONE
            } else {
                binding.noTodoResourceInfo.visibility = View.GONE
                binding.recyclerViewResourcePlace.visibility = View.VISIBLE
            }
        }

        with(binding.recyclerViewResourcePlace) {
            adapter = mAdapter
            // Declares that adapter changes do not alter the RecyclerView's own size, so it can
            // skip re-measuring itself.
            setHasFixedSize(true)
        }

        configClickListeners(binding)
    }

    companion object {
        const val GUIDELINE_WHEN_CANNOT_CREATE_RESOURCE = 0.02f
        const val GUIDELINE_WHEN_CAN_CREATE_RESOURCE = 0.66f
        /**
         * Sent as custom_or_place_id when the user skips choosing a place.
         */
        const val DEFAULT_VALUE_WHEN_NOT_SELECTED_RESOURCE_PLACE = -1

        /**
         * Stores formId under the same "form_id" key that the lazy formId property reads back.
         */
        fun newInstance(formId: Int): ResourcePlaceCustomerListFragment {
            val fragment = ResourcePlaceCustomerListFragment()
            val bundle = Bundle()
            bundle.putInt("form_id", formId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
