/*
 * Shows the people responsible for one work item next to the members who could become responsible,
 * and lets the user save changes to that assignment. onViewCreated sets up the toolbar, lists and
 * buttons, then the menu, then builds the view model and its observers, and only then calls init.
 * Taps on either list and the save button go to WorkResponsibleViewModel, and its LiveData streams
 * drive the lists, empty-state texts, loading bar, dialogs and submit button. Two Firebase traces
 * time the screen: one from attach to the end of view setup, and one from init to the first
 * responsible list.
 */
package br.com.solnevik.app.ui.work.responsible

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentWorkResponsibleBinding
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.work.responsible.adapter.WorkResponsibleAdapter

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

class WorkResponsibleFragment : Fragment(R.layout.fragment_work_responsible), SolnevikMethodsOnScreen {

    companion object {
        const val ARG_WORK_ID = "workId"
        const val RETURN_EXTRA_RELOAD = "reload"

        /**
         * The work id set here is read back in setUpObserverViewModel, which falls back to 0 when
         * the argument is absent.
         */
        fun newInstance(workId: Int) = WorkResponsibleFragment().apply {
            arguments = Bundle().apply { putInt(ARG_WORK_ID, workId) }
        }
    }

    private var _binding: FragmentWorkResponsibleBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where it throws on null, so the callbacks
     * below use _binding?. and skip the update when no view exists.
     */
    private val binding get() = _binding!!
    private lateinit var viewModel: WorkResponsibleViewModel
    private lateinit var mAdapterResponsible: WorkResponsibleAdapter
    private lateinit var mAdapterPossibleResponsible: WorkResponsibleAdapter
    private lateinit var viewLoadTrace: Trace
    /**
     * Nullable so the first-load trace is stopped once: the first userResponsible emission stops
     * it and clears it, and later emissions find null.
     */
    private var firstLoadTrace: Trace? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewLoadTrace = FirebasePerformance.startTrace(
            PerformanceTraceName.WorkResponsibleScreenLoadTime.customName
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWorkResponsibleBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The order matters: setUpView creates the adapters that the observers call, and
        // setUpObserverViewModel creates the view model that init needs. The adapters' tap lambdas
        // only read viewModel when tapped, so it can be assigned after them.
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        firstLoadTrace = FirebasePerformance.startTrace(
            PerformanceTraceName.WorkResponsibleFirstLoadDataTime.customName
        )
        viewModel.init()
        viewLoadTrace.stop()
    }

    override fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}
            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = when (menuItem.itemId) {
                // Only the toolbar up arrow is handled here; returning false for other items lets
                // other menu providers take them. The provider is tied to the view lifecycle, so
                // it applies only while the view is at least RESUMED.
                android.R.id.home -> { findNavController().popBackStack(); true }
                else -> false
            }
            override fun onPrepareMenu(menu: Menu) {}
            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        val workId = arguments?.getInt(ARG_WORK_ID, 0) ?: 0
        // A custom factory passes the work id into the view model's constructor. ViewModelProvider
        // returns any instance already stored for this fragment, so the factory runs only when
        // none exists yet.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    WorkResponsibleViewModel(workId, WorkResponsibleDataSources()) as T
            }
        ).get(WorkResponsibleViewModel::class.java)

        viewModel.workName.observe(viewLifecycleOwner) {
            _binding?.textViewWorkResponsibleWorkName?.text = it
        }
        viewModel.userResponsible.observe(viewLifecycleOwner) {
            firstLoadTrace?.stop()
            firstLoadTrace = null
            mAdapterResponsible.setList(it)
        }
        viewModel.possibleResponsible.observe(viewLifecycleOwner) { mAdapterPossibleResponsible.setList(it) }
        viewModel.showEmptyListUserResponsible.observe(viewLifecycleOwner) {
            _binding?.textViewWorkResponsiblePossibleResponsibleListIsEmpty?.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.showEmptyListPossibleMember.observe(viewLifecycleOwner) {
            _binding?.textViewWorkResponsibleAllMemberAreResponsible?.visibility =
                if (it) View.VISIBLE else View.GONE
        }
        viewModel.showLoading.observe(viewLifecycleOwner) {
            _binding?.progressBarWorkResponsible?.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Null messages are ignored; each non-null value opens a dialog.
        viewModel.msgError.observe(viewLifecycleOwner) { it?.let { msg -> showMessage(msg) } }
        viewModel.buttonIsEnable.observe(viewLifecycleOwner) {
            _binding?.containerButtonsWorkResponsible?.buttonComponentSubmit?.isEnabled = it
        }
        // A true value also sets RESULT_OK with reload=true on the host activity. False still pops
        // back, but without setting a result.
        viewModel.closeWithResult.observe(viewLifecycleOwner) {
            if (it) {
                requireActivity().setResult(Activity.RESULT_OK, Intent().putExtras(
                    Bundle().apply { putBoolean(RETURN_EXTRA_RELOAD, true) }
                ))
            }
            findNavController().popBackStack()
        }
        viewModel.idMsgError.observe(viewLifecycleOwner) { it?.let { idMsg -> showMessage(idMsg) } }
    }

    override fun setUpView() {
        (requireActivity() as? MainActivity)?.apply {
            setSupportActionBar(_binding?.toolbarWorkResponsible?.toolbarSolnevik?.apply {
                title = getString(R.string.title_frag_work_responsible)
            })
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }

        // Taps on the current responsible list pass false to tapItemList, and taps on the possible
        // list below pass true.
        mAdapterResponsible = WorkResponsibleAdapter(true) { viewModel.tapItemList(it, false) }
        _binding?.recyclerViewWorkResponsibleResponsibleToWork?.apply {
            setHasFixedSize(true)
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            adapter = mAdapterResponsible
        }

        mAdapterPossibleResponsible = WorkResponsibleAdapter(false) { viewModel.tapItemList(it, true) }
        _binding?.recyclerViewWorkResponsiblePossibleResponsibleForWork?.apply {
            setHasFixedSize(true)
            layoutManager = androidx.recyclerview.widget.LinearLayoutManager(requireContext())
            adapter = mAdapterPossibleResponsible
        }

        _binding?.containerButtonsWorkResponsible?.apply {
            buttonComponentCancel.text = getText(R.string.cancel)
            buttonComponentCancel.setOnClickListener { findNavController().popBackStack() }
            buttonComponentSubmit.text = getText(R.string.save)
            buttonComponentSubmit.setOnClickListener { viewModel.tapSaveWork() }
        }
    }

    private fun showMessage(msg: String) {
        // The dialog uses the child fragment manager with a fixed tag, so it is tied to this
        // fragment.
        InformationAlertDialog(null, msg).show(childFragmentManager, "workResponsibleDialog")
    }

    /**
     * Looks up the string resource and hands it to the String overload, which shows the same
     * dialog.
     */
    fun showMessage(idMsg: Int) = showMessage(getString(idMsg))
}
