/*
 * Lets the user pick filters for a list of works and stores the chosen filter in shared
 * preferences before closing the screen. The screen has account, project, sort-order and date-type
 * spinners and start/end date fields that open a date picker. Button clicks and date picks go to
 * WorkFilterViewModel, and the fragment renders whatever its LiveData emits. When the view model
 * emits through applyFilter, the result is saved to or cleared from WorksFilterSharedPref, and the
 * screen pops itself off the back stack. A Firebase Performance trace measures the time from
 * attach until view setup finishes.
 */
package br.com.solnevik.app.ui.work.filter

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import br.com.jalvanex.formapp.ui.common.date_picker.DatePickerFragment
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorksFilterBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.WorksFilterSharedPref
import br.com.solnevik.app.enums.WorksFilterDateEnum
import br.com.solnevik.app.enums.WorksFilterEnum
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.utils.autoSelectSpinner
import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace
import com.google.gson.Gson

class WorksFilterFragment :
    Fragment(R.layout.fragment_works_filter),
    SolnevikMethodsOnScreen {

    private var _binding: FragmentWorksFilterBinding? = null
    /**
     * Only valid between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    /**
     * Started in onAttach and stopped at the end of onViewCreated, so it covers attach, inflation
     * and all setup below.
     */
    private lateinit var viewLoadTrace: Trace
    private lateinit var viewModel: WorkFilterViewModel
    private lateinit var menuProvider: MenuProvider
    /**
     * Both this and viewModel are assigned in setUpObserverViewModel, which runs after setUpView,
     * so setUpView's click listeners can only touch them lazily, at click time.
     */
    private lateinit var filterSharedPref: WorksFilterSharedPref

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewLoadTrace =
            FirebasePerformance
                .startTrace(PerformanceTraceName.WorkFilterScreenLoadTime.customName)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWorksFilterBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removes the menu provider and rebuilds the activity menu before the binding is released.
     */
    override fun onDestroyView() {
        requireActivity().run {
            removeMenuProvider(menuProvider)
            invalidateMenu()
        }
        _binding = null
        super.onDestroyView()
    }

    /**
     * setUpObserverViewModel must run before viewModel.init and addLastConfig, because it assigns
     * the lateinit viewModel and filterSharedPref.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        viewModel.init()
        // Restores a previously saved filter, if any, so the view model can preselect it; nothing
        // is restored when no filter was saved.
        filterSharedPref.getWorksFilter()?.let {
            viewModel.addLastConfig(it)
        }
        viewLoadTrace.stop()
    }

    /**
     * Shown through childFragmentManager, so the picker lives within this fragment.
     */
    private fun openCalendar(callback: DatePickerFragment.Callback) {
        DatePickerFragment().apply {
            this.callback = callback
        }.show(childFragmentManager, "DatePickerWorkFilter")
    }

    override fun setUpView() {
        binding.containerButtonsCancelSubmitWorksFilter.buttonComponentCancel.text =
            getString(R.string.clean)
        binding.containerButtonsCancelSubmitWorksFilter.buttonComponentSubmit.text =
            getString(R.string.filter)
        // The sort and date-type spinners use fixed enum lists, while the account and project
        // spinners get adapters later from view-model LiveData.
        binding.spinnerWorksFilterSortBy.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            WorksFilterEnum.toList()
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }
        binding.spinnerWorksFilterDate.adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_spinner_item,
            WorksFilterDateEnum.toList()
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        }

        // Resets every filter but keeps the saved search text, or an empty string when no filter
        // is stored, because this screen has no search field of its own.
        binding.containerButtonsCancelSubmitWorksFilter.buttonComponentCancel.setOnClickListener {
            viewModel.clearFiltersExceptSearchText(
                filterSharedPref.getWorksFilter()?.searchText ?: ""
            )
        }

        // Sends each spinner's selected item as text, along with the saved search text, so that
        // applying a filter does not discard an earlier search.
        binding.containerButtonsCancelSubmitWorksFilter.buttonComponentSubmit.setOnClickListener {
            viewModel.applyFilter(
                companyName = binding.spinnerWorksFilterAccount.selectedItem.toString(),
                projectName = binding.spinnerWorksFilterProject.selectedItem.toString(),
                sortBy = binding.spinnerWorksFilterSortBy.selectedItem.toString(),
                typeDate = binding.spinnerWorksFilterDate.selectedItem.toString(),
                searchText = filterSharedPref.getWorksFilter()?.searchText ?: ""
            )
        }

        binding.textViewWorksFilterStartDate.setOnClickListener {
            // A null time is ignored; true marks the start date and false the end date, and the
            // same flag is used for the end-date field below.
            openCalendar { time ->
                time?.let { viewModel.tapStartTimeElseEndTime(it.toDate(), true) }
            }
        }

        binding.textViewWorksFilterEndDate.setOnClickListener {
            openCalendar { time ->
                time?.let { viewModel.tapStartTimeElseEndTime(it.toDate(), false) }
            }
        }
    }

    override fun setUpMenu() {
        // Only the Up button is handled, and it pops this screen; other items return false so
        // other providers can handle them. The provider is registered on the view lifecycle and is
        // active only while that lifecycle is RESUMED.
        menuProvider = object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                /* Nothing */
            }

            override fun onPrepareMenu(menu: Menu) {
                /* Nothing */
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        findNavController().popBackStack()
                        return true
                    }
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {
                /* Nothing */
            }
        }
        (requireActivity() as MenuHost).addMenuProvider(
            menuProvider,
            viewLifecycleOwner,
            Lifecycle.State.RESUMED
        )
    }

    /**
     * Builds the shared-preferences store on the private file "WorksFilterTable" with a Gson
     * instance, then creates the view model and wires every LiveData to the views.
     */
    override fun setUpObserverViewModel() {
        filterSharedPref = WorksFilterSharedPref(
            requireContext().getSharedPreferences(
                "WorksFilterTable",
                Context.MODE_PRIVATE
            ),
            Gson()
        )
        // Scoped to this fragment, so the same view model is returned while the fragment lives;
        // the unchecked cast holds because only WorkFilterViewModel is requested.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                WorkFilterViewModel(WorkFilterDataSource()) as T
        })[WorkFilterViewModel::class.java]
        // Each emission replaces the whole adapter, which resets the spinner's selection until a
        // select* observer below sets it again.
        viewModel.accountNameList.observe(viewLifecycleOwner) { list ->
            binding.spinnerWorksFilterAccount.adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    list
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
        }
        viewModel.projectNameList.observe(viewLifecycleOwner) { list ->
            binding.spinnerWorksFilterProject.adapter =
                ArrayAdapter(
                    requireContext(),
                    android.R.layout.simple_spinner_item,
                    list
                ).apply {
                    setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                }
        }
        // A null or empty date shows the placeholder text; the end date follows the same rule.
        viewModel.startTime.observe(viewLifecycleOwner) { date ->
            binding.textViewWorksFilterStartDate.text =
                date?.takeIf { it.isNotEmpty() } ?: getString(R.string.placeholder_date)
        }
        viewModel.endTime.observe(viewLifecycleOwner) { date ->
            binding.textViewWorksFilterEndDate.text =
                date?.takeIf { it.isNotEmpty() } ?: getString(R.string.placeholder_date)
        }

        // A non-null result is saved as the new filter, and null clears the stored fields; in both
        // cases the screen closes.
        viewModel.applyFilter.observe(viewLifecycleOwner) { listCreated ->
            if (listCreated != null) {
                filterSharedPref.saveWorksFilter(listCreated)
            } else {
                filterSharedPref.cleanFields()
            }
            findNavController().popBackStack()
        }

        // autoSelectSpinner receives the value the view model wants selected, which may come from
        // the restored filter or from a cleared filter.
        viewModel.selectAccountName.observe(viewLifecycleOwner) {
            binding.spinnerWorksFilterAccount.autoSelectSpinner(it)
        }
        viewModel.selectProjectName.observe(viewLifecycleOwner) {
            binding.spinnerWorksFilterProject.autoSelectSpinner(it)
        }
        viewModel.selectSortBy.observe(viewLifecycleOwner) {
            binding.spinnerWorksFilterSortBy.autoSelectSpinner(it)
        }
        viewModel.selectDateSelect.observe(viewLifecycleOwner) {
            binding.spinnerWorksFilterDate.autoSelectSpinner(it)
        }
    }
}
