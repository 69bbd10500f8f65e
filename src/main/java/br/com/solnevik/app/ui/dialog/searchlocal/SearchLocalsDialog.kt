/*
 * Lets the user pick a resource place, either from a paged, searchable list of places and
 * customers or, when a positive root parent id is given, from the single place with that id.
 * onCreate builds the view model over a local-repository data source. onCreateDialog inflates the
 * binding, wires the adapter and listeners, observes the view model's single place and starts the
 * first load. Each search text change reloads, cancelling the previous load job. Picking a list
 * item or the single place calls onItemClickListener, while the "without place" option calls
 * onDismissListener with true; every other dismissal reports false.
 */
package br.com.solnevik.app.ui.dialog.searchlocal

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.ViewModelProvider
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp_android.databinding.DialogSearchLocalsBinding
import br.com.solnevik.app.enums.ResourcePlaceTypeEnum
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchLocalsDialog(
    val rootParentId: Int = -1,
    val onItemClickListener: ((ResourcePlace) -> Unit) = {},
    val onDismissListener: ((Boolean) -> Unit) = {}
) : DialogFragment() {
    private lateinit var mAdapter: SearchLocalsAdapter

    private var _binding: DialogSearchLocalsBinding? = null
    // Valid only between onCreateDialog, which sets _binding, and onDestroyView, which clears it;
    // reading it outside that window throws.
    private val binding: DialogSearchLocalsBinding
        get() = _binding!!

    private lateinit var viewModel: SearchLocalViewModel

    // Set by the "without place" option, which already reported true, so onDismiss doesn't also
    // report false.
    private var withoutPlaceChosen = false

    // Lets each new load cancel the one still running; it is launched in the view model's scope
    // rather than the fragment's.
    private var loadJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds SearchLocalViewModel, so the cast holds
        // only for that class.
        val localViewModelProvider =
            ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T =
                        SearchLocalViewModel(ResourcePlacesViewDataSource(ResourcePlacesLocalRepository())) as T
                }
            )

        viewModel = localViewModelProvider.get(SearchLocalViewModel::class.java)
        // What the constructor was given isn't saved, so a dialog the system recreates (rotation,
        // process restore) closes itself.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        _binding = DialogSearchLocalsBinding.inflate(
            LayoutInflater.from(requireContext()),
            null,
            false,
        )

        return activity?.let {
            val builder = AlertDialog.Builder(it)
                .apply {
                    setView(binding.root)
                }

            // configView must run before loadResourcePlaces because it creates mAdapter, which the
            // load submits data to.
            configView()
            configObservers()
            loadResourcePlaces()

            builder.create()
        } ?: throw IllegalStateException("Activity cannot be null")
    }

    private fun configObservers() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {

                // Runs only while the fragment is at least STARTED and restarts when it returns
                // there. A loaded single place shows its trimmed hierarchy name and hides search;
                // null brings search back.
                viewModel.resourcePlace.collectLatest {
                    if (it != null) {
                        binding.textViewUniqueResourceName.text = it.hierarchyName?.trim()
                        binding.searchViewDialogLocals.visibility = View.GONE
                    } else {
                        binding.searchViewDialogLocals.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    private fun configView() {
        mAdapter = SearchLocalsAdapter { place ->
            onItemClickListener.invoke(place)
            dismiss()
        }

        mAdapter.loadStateFlow
            .distinctUntilChanged()

        mAdapter.addLoadStateListener {
            // Only a refresh that has finished without error switches views. For example, a
            // finished refresh with 0 items shows the text view and hides the list, while 3 items
            // do the reverse. While loading or on error, visibility is left as it was.
            val condition = it.source.refresh is LoadState.NotLoading

            if (condition
                && mAdapter.differ.itemCount == 0
            ) {
                binding.textViewUniqueResourceName.visibility = View.VISIBLE
                binding.recyclerViewDialogLocals.visibility = View.GONE
            }

            if (condition
                && mAdapter.differ.itemCount > 0
            ) {
                binding.textViewUniqueResourceName.visibility = View.GONE
                binding.recyclerViewDialogLocals.visibility = View.VISIBLE
            }
        }

        with(binding) {
            recyclerViewDialogLocals.layoutManager = LinearLayoutManager(requireContext())
            recyclerViewDialogLocals.setHasFixedSize(true)
            recyclerViewDialogLocals.adapter = mAdapter

            searchViewDialogLocals.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
                override fun onQueryTextSubmit(query: String?): Boolean {
                    return false
                }

                override fun onQueryTextChange(newText: String?): Boolean {
                    // Every change, including clearing the text, stores the new text and restarts
                    // the load. Returning false keeps SearchView's default handling.
                    viewModel.updateSearchText(newText)
                    loadResourcePlaces()
                    return false
                }
            })

            with(searchViewDialogLocals) {
                setOnClickListener {
                    // Expands the search view on a tap anywhere on it, not just on its icon.
                    binding.searchViewDialogLocals.isIconified = false
                }
            }

            with(binding.textViewDialogWithoutPlace) {
                setOnClickListener {
                    withoutPlaceChosen = true
                    onDismissListener.invoke(true)
                    dismiss()
                }
            }

            with(textViewUniqueResourceName) {
                setOnClickListener {
                    // Does nothing until a single place has been loaded, which happens only with a
                    // positive rootParentId.
                    if (viewModel.resourcePlace.value != null) {
                        onItemClickListener.invoke(viewModel.resourcePlace.value!!)
                        dismiss()
                    }
                }
            }


        }
    }

    private fun loadResourcePlaces() {
        loadJob?.cancel()
        loadJob = viewModel.viewModelScope.launch {
            // With the default -1 or any id at or below zero, all places of type PLACE or CUSTOMER
            // are paged in. Each new PagingData replaces the previous one.
            if (rootParentId <= 0) {
                // Clears the old results before the new query's pages arrive.
                mAdapter.submitData(PagingData.empty())

                viewModel.loadResourcePlacesByType(
                    listOf(ResourcePlaceTypeEnum.PLACE, ResourcePlaceTypeEnum.CUSTOMER)
                ).collectLatest {
                    mAdapter.submitData(it)
                }
            } else {
                mAdapter.submitData(PagingData.empty())
                // Clears the list and loads the one place into viewModel.resourcePlace, which
                // configObservers then displays.
                viewModel.loadResourcePlaceById(rootParentId)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also runs after an item was picked, so onDismissListener gets false alongside
        // onItemClickListener.
        if (!withoutPlaceChosen) onDismissListener.invoke(false)
    }
}
