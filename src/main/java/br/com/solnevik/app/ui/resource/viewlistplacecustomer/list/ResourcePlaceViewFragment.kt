/*
 * Shows a paged, searchable list of resource places of one type (customer, resource or place),
 * with the type supplied by the hosting activity, and opens a detail screen when an item is
 * tapped. onCreate builds the view model. onViewCreated sets up the toolbar, the adapter and the
 * menu. It then either jumps straight to a detail screen, when the activity intent carries a
 * nonzero "resourceId", or starts collecting paging data into the adapter. Each search-text change
 * is passed to the view model and restarts the load, cancelling the previous collection job.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.list

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.navigation.Navigation
import androidx.paging.LoadState
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentResourcePlaceViewBinding
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.solnevik.app.ui.resource.viewlistplacecustomer.ResourcePlaceViewActivity
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class ResourcePlaceViewFragment : Fragment(R.layout.fragment_resource_place_view),
    SearchView.OnQueryTextListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the view
     * exists.
     */
    private var _binding: FragmentResourcePlaceViewBinding? = null
    /**
     * Computed on first read and cached. A host that is not ResourcePlaceViewActivity throws
     * ClassCastException. "CUSTOMER" and "RESOURCE" are matched, and any other value is treated as
     * a place.
     */
    val resourcePlaceType: String by lazy {
        (requireActivity() as ResourcePlaceViewActivity).getResourcePlacesViewType()
    }

    private lateinit var mAdapter: ResourcePlacesViewAdapter
    private lateinit var viewModel: ResourcePlaceViewViewModel
    /**
     * Keeps the running collection so that each call to loadResourcePlaces can cancel the previous
     * one before starting another.
     */
    private var loadJob: Job? = null


    /**
     * The !! throws NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    val binding: FragmentResourcePlaceViewBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate and scoped to the fragment, so the same view model outlives a
        // destroyed and recreated view.
        viewModel =
            ViewModelProvider(this, viewModelFactory { ResourcePlaceViewViewModel(ResourcePlacesViewDataSource(ResourcePlacesLocalRepository())) })[ResourcePlaceViewViewModel::class.java]

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Inflated with no parent, so the container passed in is not used.
        _binding = FragmentResourcePlaceViewBinding.inflate(inflater, null, false)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() = ResourcePlaceViewFragment()
    }

    private fun configAdapter() {
        // A tap first clears the search text in the view model, then picks the destination by
        // resourcePlaceType, passing the item id converted with toInt().
        mAdapter = ResourcePlacesViewAdapter(
            clickListener = { resourcePlace, _ ->
                viewModel.updateSearchText(null)

                if (resourcePlaceType == "CUSTOMER") {

                    Navigation.findNavController(binding.rootView).navigate(
                        ResourcePlaceViewFragmentDirections.actionResourcePlaceViewFragmentToCustomerViewFragment(
                            resourcePlace.id.toInt()
                        )
                    )

                } else if (resourcePlaceType == "RESOURCE") {

                    Navigation.findNavController(binding.rootView).navigate(
                        ResourcePlaceViewFragmentDirections.actionResourcePlaceViewFragmentToEquipmentViewFragment(
                            resourcePlace.id.toInt()
                        )
                    )

                } else {

                    Navigation.findNavController(binding.rootView).navigate(
                        ResourcePlaceViewFragmentDirections.actionResourcePlaceViewFragmentToPlaceViewFragment(
                            resourcePlace.id.toInt()
                        )
                    )
                }
            }
        )

        val distinctStates = mAdapter.loadStateFlow.distinctUntilChanged()

        // Shows the empty-result view when a finished load returned no items
        mAdapter.addLoadStateListener { loadState ->

            if (loadState.source.refresh is LoadState.NotLoading && mAdapter.itemCount == 0) {
                binding.containerEmptyResultResourceView.rootView.visibility = View.VISIBLE
                binding.recyclerViewResourcePlacesView.visibility = View.GONE
            } else {
                // Every other case, including a refresh still loading or one that failed, shows
                // the list and hides the empty view.
                binding.containerEmptyResultResourceView.rootView.visibility = View.GONE
                binding.recyclerViewResourcePlacesView.visibility = View.VISIBLE
            }

        }

        val recyclerViewResourcePlaces = binding.recyclerViewResourcePlacesView

        recyclerViewResourcePlaces.apply {
            // Tells the RecyclerView that adapter changes do not alter its own size.
            setHasFixedSize(true)
            adapter = mAdapter
        }
    }

    private fun configMenu() {
        val menuHost: MenuHost = requireActivity()
        // Tied to viewLifecycleOwner at RESUMED, so the menu is added on resume and removed when
        // the view's lifecycle drops below that state.
        menuHost.addMenuProvider(object : MenuProvider {

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_resource_place, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    R.id.menu_resource_search -> {

                        // Returning true marks the search item as handled.
                        handleMenuResourceSearchSelected(menuItem); true
                    }
                    android.R.id.home -> {
                        // The up arrow is routed to the activity's back dispatcher, so it behaves
                        // like the back button.
                        requireActivity().onBackPressedDispatcher.onBackPressed();true
                    }
                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {
            }

            override fun onPrepareMenu(menu: Menu) {
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Runs each time the search item is selected. It assumes the item's action view is a
     * SearchView, expands it and registers this fragment for query callbacks.
     */
    private fun handleMenuResourceSearchSelected(menuItem: MenuItem) {

        val searchView = menuItem.actionView as SearchView

        searchView.apply {
            isIconified = false
            setQueryHint(getString(R.string.resource_customer_place_search_hint))
            setOnQueryTextListener(this@ResourcePlaceViewFragment)
        }
    }

    /**
     * configView runs first because it also calls configAdapter. mAdapter must be initialized
     * before loadResourcePlaces submits data to it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configView()
        configMenu()

        // The value is null when the intent has no extras, and 0 when the key is absent. Both
        // cases load the list. For example, resourceId 7 with type "RESOURCE" opens the equipment
        // view with 7 and never loads the list.
        val resourID: Int? = requireActivity().intent.extras?.getInt("resourceId", 0)

        if (resourID != null && resourID != 0) {
            if (resourcePlaceType == "CUSTOMER") {

                Navigation.findNavController(binding.rootView).navigate(
                    ResourcePlaceViewFragmentDirections.actionResourcePlaceViewFragmentToCustomerViewFragment(
                        resourID
                    )
                )

            } else if (resourcePlaceType == "RESOURCE") {

                Navigation.findNavController(binding.rootView).navigate(
                    ResourcePlaceViewFragmentDirections.actionResourcePlaceViewFragmentToEquipmentViewFragment(
                        resourID
                    )
                )

            } else {

                Navigation.findNavController(binding.rootView).navigate(
                    ResourcePlaceViewFragmentDirections.actionResourcePlaceViewFragmentToPlaceViewFragment(
                        resourID
                    )
                )

            }
        } else {
            loadResourcePlaces()
        }

        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The toolbar becomes the action bar with an up arrow only when the host is a
     * ResourcePlaceViewActivity. The adapter is configured in every case.
     */
    private fun configView() {
        val activity = requireActivity() as? ResourcePlaceViewActivity
        activity?.let {
            val toolbar: Toolbar? = _binding?.includeToolbar?.toolbarSolnevik

            toolbar?.title = setToolbarTitle()

            it.setSupportActionBar(toolbar)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)

        }
        configAdapter()
    }

    fun setToolbarTitle(): String {

        // Reads the type from the activity directly rather than through the lazy property, using
        // the same mapping to choose the title.
        val resourcePlaceType = (requireActivity() as ResourcePlaceViewActivity).getResourcePlacesViewType()

        return when {
            (resourcePlaceType == "CUSTOMER") -> {
                getString(R.string.resource_view_customer_title)
            }
            (resourcePlaceType == "RESOURCE") -> {
                getString(R.string.resource_view_equipment_title)
            }
            else -> {
                getString(R.string.resource_view_place_title)
            }
        }
    }

    private fun loadResourcePlaces() {
        // Cancelling first stops the older collection, so it cannot keep submitting data for a
        // stale query.
        loadJob?.cancel()
        loadJob = viewLifecycleOwner.lifecycleScope.launch {
            // Uses the view's lifecycle: collection stops below STARTED and restarts on the
            // next start.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // The type string is mapped to a single-entry list. collectLatest drops an
                // unfinished submitData when a newer PagingData arrives.
                viewModel.loadResourcePlaceByType(listOf(ResourcePlaceTypeEnum.mapper(resourcePlaceType))).collectLatest {
                    mAdapter.submitData(it)
                }
            }
        }
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        // Submitting only hides the keyboard; the search itself is already driven by
        // onQueryTextChange.
        val inputMethodManager =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(
            requireActivity().currentFocus!!.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS
        )
        // Returning true consumes the submit, so the SearchView performs no default action.
        return true
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        // Every keystroke, including clearing the field, updates the search text and restarts the
        // paged load. Returning false leaves the SearchView's default handling in place.
        viewModel.updateSearchText(newText)
        loadResourcePlaces()
        return false
    }


}
