/*
 * Shows one equipment resource place and lets the user open its form history, request its next
 * work or start a new work for it. onCreate builds the ViewModel and its repositories,
 * onViewCreated sets up the toolbar, back menu and flow collectors, and then asks the ViewModel to
 * load the screen for the id passed in the arguments. Each time the loaded place is emitted, its
 * data is written into the layout and the button listeners are attached. The ViewModel's next-work
 * and create-work states come back through flows, and the fragment turns them into dialogs or
 * activity launches.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.view

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.solnevik.remote.PayloadRemote
import br.com.jalvanex.formapp.ui.work.create.WorkNewActivity
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentEquipmentViewBinding
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.formfill.history.FormFillHistoryActivity
import br.com.solnevik.app.ui.resource.viewlistplacecustomer.ResourcePlaceViewActivity
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.ui.utils.enableAnimation
import br.com.solnevik.app.ui.utils.hideWithAnimationOnlyAlpha
import br.com.solnevik.app.ui.utils.rotationWithAnimation
import br.com.solnevik.app.ui.utils.visibleWithAnimationOnlyAlpha
import br.com.solnevik.app.usecase.GetParentNameResourcePlace
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import br.com.solnevik.domain.data.resource.ResourcePlacesViewBusiness
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import br.com.solnevik.remote.dao.ResourcePlaceRepositoryDao
import br.com.solnevik.remote.repository.ResourcePlaceRepository
import java.util.Calendar
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

class EquipmentViewFragment : Fragment(R.layout.fragment_equipment_view) {

    /**
     * Null only when the fragment has no arguments. When the arguments exist but lack the key, the
     * value is -1. onViewCreated unwraps it with !!, so a fragment created without arguments
     * throws there.
     */
    private val resourceId: Int? by lazy {
        arguments?.getInt(ARGS_RESOURCE_ID, -1)
    }

    /**
     * Lazy, so the fragment builds a single dialog on first use and reuses it for every show and
     * dismiss in the next-work flow.
     */
    private val loadingDialog: LoadingBlockScreenDialog by lazy {
        LoadingBlockScreenDialog(
            getString(R.string.load_next_work_search_loading),
            getString(R.string.activity_user_blocked_dialog_loading_msg)
        )
    }

    /**
     * Holds the view binding only between onCreateView and onDestroyView. It is cleared so the
     * fragment does not keep the destroyed view hierarchy alive.
     */
    private var _binding: FragmentEquipmentViewBinding? = null
    /**
     * Throws if it is read before the view is created or after it is destroyed. Use it only from
     * view-lifecycle code.
     */
    private val binding: FragmentEquipmentViewBinding get() = _binding!!
    private lateinit var viewModel: ViewResourcePlaceViewModel

    companion object {
        const val ARGS_RESOURCE_ID = "resourceId"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewModelProvider returns the ViewModel already stored for this fragment, so the factory
        // and its repositories run only when no instance exists yet. The factory ignores
        // modelClass and always builds ViewResourcePlaceViewModel, so it must only be used for
        // that class.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {

                    // The remote repository is built from a PayloadRemote client with the custom
                    // headers from CheckAndBuildCustomHeaderRequest and logging turned off.
                    val resourcePlaceRepository = ResourcePlaceRepository(
                        service = PayloadRemote.Builder(
                            dao = ResourcePlaceRepositoryDao::class.java,
                            customHeaders = CheckAndBuildCustomHeaderRequest.builder(),
                            baseURL = "https://api.backend.example/",
                            logLevelEnabled = false
                        ).build()
                    )

                    return ViewResourcePlaceViewModel(
                        ResourcePlacesViewDataSource(
                            ResourcePlacesLocalRepository()
                        ),
                        ResourcePlacesViewBusiness(
                            remoteResourcePlaceRepository = resourcePlaceRepository,
                            worksLocalRepository = WorksLocalRepository()
                        )
                    ) as T
                }
            }
        )[ViewResourcePlaceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEquipmentViewBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        configToolbar()
        configMenu()
        setObservers()

        // The lifecycleScope collectors only start once the view reaches STARTED. The first
        // emission that follows this call is therefore rendered after onViewCreated returns.
        viewModel.loadScreen(resourceId!!)

        super.onViewCreated(view, savedInstanceState)
    }

    private fun configMenu() {
        // The provider is tied to viewLifecycleOwner with RESUMED, so it is removed when the view
        // is destroyed and is active only while the fragment is resumed. It creates no items and
        // only handles the toolbar's up arrow.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {}
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The home or up item is mapped to the activity's back action. Returning true
                    // marks the item as consumed, and returning false lets other providers handle
                    // anything else.
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    private fun configToolbar() {
        (requireActivity() as? ResourcePlaceViewActivity)?.let {
            binding.includeToolbar.toolbarSolnevik.let { toolbar ->
                toolbar.title = getString(R.string.resource_view_unique_equipment_title)
                it.setSupportActionBar(toolbar)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    /**
     * Runs on every non-null emission of resourcePlace. Each run replaces the click listeners, so
     * they always capture the latest place.
     */
    private fun bindResourceInLayout(place: ResourcePlace) {
        binding.includeName.nameTextView.text = place.name
        binding.hierarchyLevelTextView.text =
            GetParentNameResourcePlace.getNameParentPlace(resourcePlace = place)
        binding.includeEquipmentData.brandTextView.text =
            place.brand.defaultDisplayOfStringEmpty()
        binding.includeEquipmentData.modelTextView.text =
            place.model.defaultDisplayOfStringEmpty()
        binding.includeEquipmentData.serialNumberTextView.text =
            place.serialNumber.defaultDisplayOfStringEmpty()
        binding.includeEquipmentData.infoTextView.text =
            place.details.defaultDisplayOfStringEmpty()

        binding.includeEquipmentFollowUpSection.buttonResourcesFollowUpFormFillHistory.setOnClickListener {
            // Without a remote id the history cannot be opened, so an error dialog is shown
            // instead. The id is passed as an Int through toInt.
            place.remoteId?.let { id ->
                startActivity(
                    Intent(requireContext(), FormFillHistoryActivity::class.java).apply {
                        putExtra("resourcePlaceRemoteId", id.toInt())
                    }
                )
            } ?: InformationAlertDialog(
                getString(R.string.error),
                getString(R.string.form_fill_history_no_remote_id_equipment)
            ).show(childFragmentManager, "")
        }

        binding.includeEquipmentFollowUpSection.contentResourcesFollowUpHeader.setOnClickListener {
            handleHeaderToggle()
        }

        binding.includeEquipmentFollowUpSection.buttonResourcesFollowUpNextWork.setOnClickListener {
            // The online check happens before the ViewModel is asked. While offline, loadNextWork
            // is never called and only the offline dialog appears.
            if (AndroidUtils.checkIsOnline(requireContext()))
                viewModel.loadNextWork()
            else {
                InformationAlertDialog(
                    getString(R.string.error), getString(R.string.is_off_line)
                ).show(childFragmentManager, "")
            }
        }

        binding.fabEquipmentViewCreateWork.setOnClickListener {
            // Whether a work can be created is decided by the ViewModel, and the answer comes back
            // through tryCreateWorkState.
            viewModel.tryCreateWork()
        }
    }

    private fun createNewWork(resourceId: Int) {
        val intent = Intent(activity, WorkNewActivity::class.java).apply {
            putExtra(WorkNewActivity.KEY_BUNDLE_RESOURCE_ID, resourceId)
        }
        startActivity(intent)
    }

    /**
     * The elapsed time since the last recorded header click is passed to enableAnimation, which
     * decides whether to toggle. For example, now = 10500 and headerClick = 10000 give 500 ms.
     * When accepted, the new time is stored through toggleHeader, so the next click is measured
     * from this one.
     */
    private fun handleHeaderToggle() {
        val now = Calendar.getInstance().timeInMillis
        if (enableAnimation(now - viewModel.headerClick)) {
            viewModel.toggleHeader(now)
            // showHeader is read after toggleHeader, so it holds the new state. Showing rotates
            // the arrow by -180 and fades the content in, while hiding rotates it by 180 and fades
            // the content out.
            if (viewModel.showHeader) {
                binding.includeEquipmentFollowUpSection.imageButtonResourcesFollowUpHeaderArrow.rotationWithAnimation(
                    -180f
                )
                binding.includeEquipmentFollowUpSection.contentResourcesFollowUpData.visibleWithAnimationOnlyAlpha()
            } else {

                binding.includeEquipmentFollowUpSection.imageButtonResourcesFollowUpHeaderArrow.rotationWithAnimation(
                    180f
                )
                binding.includeEquipmentFollowUpSection.contentResourcesFollowUpData.hideWithAnimationOnlyAlpha()
            }
        }
    }

    /**
     * Suspends so the Loading branch can wait. Each branch except Idle and Loading starts by
     * dismissing the shared loading dialog.
     */
    private suspend fun handleLoadNextWorkState(state: ViewResourcePlaceViewModel.LoadNextWorkState) {
        when (state) {
            ViewResourcePlaceViewModel.LoadNextWorkState.Idle -> {
                //faz nada
            }

            ViewResourcePlaceViewModel.LoadNextWorkState.Loading -> {

                loadingDialog.show(childFragmentManager, "")
                // Holds this handler for one second before the collector calls
                // cleanLoadNextWorkState. Because the caller uses collectLatest, a new state
                // arriving during the wait cancels this handler and the clean call that would
                // follow it.
                delay(1.toDuration(DurationUnit.SECONDS))
            }

            ViewResourcePlaceViewModel.LoadNextWorkState.ErrorUnexpected -> {
                loadingDialog.dismiss()
                InformationAlertDialog(
                    getString(R.string.error),
                    getString(R.string.error_try_again_message)
                ).show(childFragmentManager, "")
            }

            ViewResourcePlaceViewModel.LoadNextWorkState.ErrorNotHasNextWork -> {
                loadingDialog.dismiss()
                InformationAlertDialog(
                    getString(R.string.error),
                    getString(R.string.load_next_work_error_work_not_has_work_equipment)
                ).show(childFragmentManager, "")
            }

            is ViewResourcePlaceViewModel.LoadNextWorkState.Success -> {
                // On success, MainActivity is opened with the form and work ids as extras under
                // the keys form_id and work_id.
                loadingDialog.dismiss()
                startActivity(
                    Intent(requireContext(), MainActivity::class.java).apply {
                        putExtra("form_id", state.formId)
                        putExtra("work_id", state.workId)
                    }
                )
            }

            ViewResourcePlaceViewModel.LoadNextWorkState.ErrorWorkNotAvailable -> {
                loadingDialog.dismiss()
                InformationAlertDialog(
                    getString(R.string.error),
                    getString(R.string.load_next_work_error_work_not_available)
                ).show(childFragmentManager, "")
            }
        }
    }

    private fun handleTryCreateWorkState(it: ViewResourcePlaceViewModel.TryCreateWorkState) {
        when (it) {
            // Shown when the ViewModel reports that the equipment has no parent.
            ViewResourcePlaceViewModel.TryCreateWorkState.EquipmentNotHaveParent -> {
                InformationAlertDialog(
                    getString(R.string.error),
                    getString(R.string.create_work_by_resource_view_equipment_error)
                ).show(childFragmentManager, "")
            }

            is ViewResourcePlaceViewModel.TryCreateWorkState.Success -> {
                // Opens WorkNewActivity with the resource id reported in the state, not with this
                // fragment's argument.
                createNewWork(it.resourceId)
            }

            ViewResourcePlaceViewModel.TryCreateWorkState.Idle -> {
                // faz nada
            }
        }
    }

    private fun setObservers() {

        // repeatOnLifecycle with the view lifecycle starts the four collectors each time the view
        // reaches STARTED and cancels them when it stops. This means the binding is never touched
        // after onDestroyView.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {

                launch {
                    viewModel.resourcePlace.collectLatest {
                        it?.let {
                            bindResourceInLayout(it)
                        }
                    }
                }

                launch {
                    viewModel.canCreateWork.collectLatest {
                        // The create-work button is shown or hidden directly from the ViewModel's
                        // canCreateWork flag.
                        binding.fabEquipmentViewCreateWork.isVisible = it
                    }
                }

                launch {
                    viewModel.loadNextWorkState.collectLatest {
                        handleLoadNextWorkState(it)
                        // Called only after the state has been handled, so any dialog or
                        // navigation for the state happens before the ViewModel is told to clean
                        // it.
                        viewModel.cleanLoadNextWorkState()
                    }
                }

                launch {
                    viewModel.tryCreateWorkState.collectLatest {
                        handleTryCreateWorkState(it)
                        // Follows the same pattern as the next-work collector: the create-work
                        // state is handled first and then cleaned through the ViewModel.
                        viewModel.cleanTryCreateWorkState()
                    }
                }
            }
        }
    }
}
