/*
 * Shows the details of one resource place. In onCreate the fragment builds its view model through
 * a factory it wires by hand. In onViewCreated it sets up the toolbar, the menu, the flow
 * collectors and the map, then asks the view model to load the place whose id came in the
 * arguments. Each place that is emitted goes through bindResourceInLayout, which fills the text
 * fields, moves the map camera and wires the copy, history, next-work and create-work buttons. The
 * map arrives asynchronously, so the last bound place is kept and bound again once the map is
 * ready. Load-next-work and create-work results come back as flows, and each value is handled and
 * then cleared in the view model.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import br.com.jalvanex.formapp.entities.ResourcePlace
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.ui.work.create.WorkNewActivity
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentPlaceViewBinding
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
import br.com.solnevik.app.util.moveCameraStreetZoom
import br.com.solnevik.domain.data.resource.ResourcePlacesViewBusiness
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ResourcePlaceRepositoryDao
import br.com.solnevik.remote.repository.ResourcePlaceRepository

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Calendar

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * The layout id passed to the constructor is not what builds the view, because onCreateView is
 * overridden and returns the root of the inflated binding instead.
 */
class PlaceViewFragment : Fragment(R.layout.fragment_place_view) {

    /**
     * Non-null only between onCreateView and onDestroyView. Clearing it releases the view
     * hierarchy while the fragment instance lives on.
     */
    private var _binding: FragmentPlaceViewBinding? = null
    /**
     * Throws IllegalStateException if it is read while no view exists, so callbacks that can fire
     * late must check _binding first, as setMapBrazil does.
     */
    private val binding get() = checkNotNull(_binding)
    private lateinit var mapFragment: SupportMapFragment
    /**
     * Stays null until the getMapAsync callback runs, so any camera move before then is skipped by
     * canUpdateMapView.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Remembers the most recently bound place so that setMapBrazil can bind it again and move the
     * camera once the map becomes available.
     */
    private var lastResourcePlace: ResourcePlace? = null
    private lateinit var viewModel: ViewResourcePlaceViewModel
    /**
     * The value is -1 when the arguments exist but lack the key, and null only when there are no
     * arguments at all. In that case checkNotNull in onViewCreated throws.
     */
    private val resourceId: Int? by lazy {
        arguments?.getInt(ARGS_RESOURCE_ID, -1)
    }

    /**
     * A single dialog instance is reused for every load-next-work cycle. Its strings are resolved
     * on first access, which needs the fragment to be attached.
     */
    private val loadingDialog: LoadingBlockScreenDialog by lazy {
        LoadingBlockScreenDialog(
            getString(R.string.load_next_work_search_loading),
            getString(R.string.activity_user_blocked_dialog_loading_msg)
        )
    }

    /**
     * Called for each place emitted by the view model and again from setMapBrazil. Listeners are
     * reassigned on every call, so each button always acts on the latest place.
     */
    private fun bindResourceInLayout(resourcePlace: ResourcePlace) {
        lastResourcePlace = resourcePlace
        binding.includeName.nameTextView.text = resourcePlace.name
        binding.hierarchyLevelTextView.text = GetParentNameResourcePlace.getNameParentPlace(resourcePlace)
        binding.includeAddress.run {
            addressTextView.text = resourcePlace.hierarchyAddress.defaultDisplayOfStringEmpty()
            latitudeTextView.text = resourcePlace.hierarchyLatitude.defaultDisplayOfStringEmpty()
            longitudeTextView.text = resourcePlace.hierarchyLongitude.defaultDisplayOfStringEmpty()
            infoTextView.text = resourcePlace.details.defaultDisplayOfStringEmpty()
        }

        // Both coordinates are stored as strings and converted only after the map and non-empty
        // values are confirmed.
        if (canUpdateMapView(resourcePlace.hierarchyLatitude, resourcePlace.hierarchyLongitude)) {
            val latLng = LatLng(
                resourcePlace.hierarchyLatitude!!.toDouble(),
                resourcePlace.hierarchyLongitude!!.toDouble()
            )
            googleMap?.moveCameraStreetZoom(
                latLng = latLng,
                options = MarkerOptions().position(latLng).title(resourcePlace.name)
            )
        }

        // The copy icon appears only when there is an address. The click copies the displayed
        // text, which has passed through defaultDisplayOfStringEmpty, and reuses the clip label as
        // the toast message.
        if (resourcePlace.hierarchyAddress.isNullOrEmpty().not()) {
            binding.includeAddress.copyAddressImage.visibility = View.VISIBLE
            binding.includeAddress.copyAddressImage.setOnClickListener {
                val text = binding.includeAddress.addressTextView.text
                val label = getString(R.string.feedback_clip_address)
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
                Toast.makeText(requireContext(), label, Toast.LENGTH_LONG).show()
            }
        } else {
            binding.includeAddress.copyAddressImage.visibility = View.GONE
        }

        /** header follow up place section **/
        with(binding.includePlaceFollowUpSection) {
            buttonResourcesFollowUpFormFillHistory.setOnClickListener {
                // The history screen needs the remote id, converted with toInt. A place with no
                // remote id gets an error dialog instead of navigating.
                if (resourcePlace.remoteId != null) {
                    val context = requireContext()
                    val intent = Intent(context, FormFillHistoryActivity::class.java)
                    intent.putExtra("resourcePlaceRemoteId", resourcePlace.remoteId!!.toInt())
                    startActivity(intent)
                } else {
                    InformationAlertDialog(
                        getString(R.string.error),
                        getString(R.string.form_fill_history_no_remote_id_place)
                    ).show(childFragmentManager, "")
                }
            }

            contentResourcesFollowUpHeader.setOnClickListener { handleHeaderToggle() }
            buttonResourcesFollowUpNextWork.setOnClickListener {
                val context = requireContext()
                // Loading the next work is only requested when the device reports being online.
                // The outcome arrives later through loadNextWorkState.
                if (AndroidUtils.checkIsOnline(context)) {
                    viewModel.loadNextWork()
                } else {
                    InformationAlertDialog(getString(R.string.error), getString(R.string.is_off_line)).apply {
                        show(childFragmentManager, "")
                    }
                }
            }
        }

        /** FAB **/
        binding.fabPlaceViewCreateWork.setOnClickListener {
            // The outcome comes back through tryCreateWorkState, which either navigates to work
            // creation or shows an error.
            viewModel.tryCreateWork()
        }
    }

    companion object {
        /**
         * Argument key read by resourceId.
         */
        const val ARGS_RESOURCE_ID = "resourceId"
    }

    /**
     * Returns true only when the map is ready and both coordinate strings are non-null and
     * non-empty. For example, latitude "-23.5" with longitude "" gives false and leaves the camera
     * unchanged.
     */
    private fun canUpdateMapView(latitude: String?, longitude: String?): Boolean {
        if (googleMap == null) return false
        if (latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) return false
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this fragment, so create runs only when no instance exists
        // yet. The existing view model, with its flows and header state, survives configuration
        // changes.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val payloadRemote = PayloadRemote.Builder(
                        ResourcePlaceRepositoryDao::class.java,
                        CheckAndBuildCustomHeaderRequest.builder(),
                        "https://app.service.example/",
                        false
                    ).build()
                    return ViewResourcePlaceViewModel(
                        resourcePlacesViewDataSource = ResourcePlacesViewDataSource(
                            resourcePlacesLocalRepository = ResourcePlacesLocalRepository()
                        ),
                        resourcePlacesViewBusiness = ResourcePlacesViewBusiness(
                            remoteResourcePlaceRepository = ResourcePlaceRepository(payloadRemote),
                            worksLocalRepository = WorksLocalRepository()
                        )
                    ) as T
                }
            }
        ).get(ViewResourcePlaceViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching it to the container, and the fragment manager
        // adds the returned root itself.
        _binding = FragmentPlaceViewBinding.inflate(inflater, null, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so it is removed when the view is
     * destroyed and does not pile up across view recreations. Only the home item is consumed, and
     * it triggers back navigation. All other items return false.
     */
    private fun configMenu() {
        val menuHost: MenuHost = requireActivity()
        menuHost.addMenuProvider(object : MenuProvider {
            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    android.R.id.home -> {
                        requireActivity().onBackPressed()
                        return true
                    }
                }
                return false
            }

            override fun onMenuClosed(menu: Menu) {
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Does nothing unless the host is a ResourcePlaceViewActivity. Otherwise the toolbar stays
     * without a title and is not installed as the action bar.
     */
    private fun configToolbar() {
        (requireActivity() as? ResourcePlaceViewActivity)?.run {
            val toolbar = binding.includeToolbar.toolbarSolnevik
            toolbar.title = getString(R.string.resource_view_unique_place_title)
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
        }
    }

    /**
     * Receives the id reported by TryCreateWorkState.Success, which may differ from this
     * fragment's own resourceId.
     */
    private fun createNewWork(resourceId: Int) {
        val intent = Intent(activity, WorkNewActivity::class.java)
        intent.putExtra(WorkNewActivity.KEY_BUNDLE_RESOURCE_ID, resourceId)
        startActivity(intent)
    }

    /**
     * Acts only when enableAnimation accepts the time since the last header click stored in the
     * view model, so rapid clicks are ignored. The toggle is recorded first and showHeader is then
     * read back to pick the direction: -180 degrees and fade in when shown, 180 degrees and fade
     * out when hidden.
     */
    private fun handleHeaderToggle() {
        val now = Calendar.getInstance().timeInMillis
        if (enableAnimation(now - viewModel.headerClick)) {
            viewModel.toggleHeader(now)
            if (viewModel.showHeader) {
                binding.includePlaceFollowUpSection.imageButtonResourcesFollowUpHeaderArrow.rotationWithAnimation(-180.0F)
                binding.includePlaceFollowUpSection.contentResourcesFollowUpData.visibleWithAnimationOnlyAlpha()
            } else {
                binding.includePlaceFollowUpSection.imageButtonResourcesFollowUpHeaderArrow.rotationWithAnimation(180.0F)
                binding.includePlaceFollowUpSection.contentResourcesFollowUpData.hideWithAnimationOnlyAlpha()
            }
        }
    }

    /**
     * Suspending so that the Loading branch can wait. Every terminal state dismisses the loading
     * dialog before it navigates or shows an error.
     */
    private suspend fun handleLoadNextWorkState(state: ViewResourcePlaceViewModel.LoadNextWorkState) {
        with(state) {
            when (this) {
                ViewResourcePlaceViewModel.LoadNextWorkState.Idle -> Unit
                ViewResourcePlaceViewModel.LoadNextWorkState.Loading -> {
                    loadingDialog.show(childFragmentManager, "")
                    // Holds the loading dialog for a second before the collector goes on to clear
                    // the state. Under collectLatest, a new state arriving during this wait
                    // cancels the wait and that cleanup call.
                    delay(1.toDuration(DurationUnit.SECONDS))
                }
                is ViewResourcePlaceViewModel.LoadNextWorkState.Success -> {
                    loadingDialog.dismiss()
                    // Opens the main screen with the form and work ids taken from the success
                    // state. this@with refers to the state object, not to the Intent being
                    // configured.
                    val intent = Intent(requireContext(), MainActivity::class.java).apply {
                        putExtra("form_id", this@with.formId)
                        putExtra("work_id", this@with.workId)
                    }
                    startActivity(intent)
                }
                ViewResourcePlaceViewModel.LoadNextWorkState.ErrorNotHasNextWork -> {
                    loadingDialog.dismiss()
                    InformationAlertDialog(
                        getString(R.string.error),
                        getString(R.string.load_next_work_error_work_not_has_work_place)
                    ).show(childFragmentManager, "")
                }
                ViewResourcePlaceViewModel.LoadNextWorkState.ErrorWorkNotAvailable -> {
                    loadingDialog.dismiss()
                    InformationAlertDialog(
                        getString(R.string.error),
                        getString(R.string.load_next_work_error_work_not_available)
                    ).show(childFragmentManager, "")
                }
                ViewResourcePlaceViewModel.LoadNextWorkState.ErrorUnexpected -> {
                    loadingDialog.dismiss()
                    InformationAlertDialog(
                        getString(R.string.error),
                        getString(R.string.error_try_again_message)
                    ).show(childFragmentManager, "")
                }
            }
        }
    }

    /**
     * Idle is ignored, so the value the view model starts with or is reset to causes no dialog or
     * navigation.
     */
    private fun handleTryCreateWorkState(tryCreateWorkState: ViewResourcePlaceViewModel.TryCreateWorkState) {
        when (tryCreateWorkState) {
            ViewResourcePlaceViewModel.TryCreateWorkState.EquipmentNotHaveParent -> {
                InformationAlertDialog(
                    getString(R.string.error),
                    getString(R.string.create_work_by_resource_view_equipment_error)
                ).show(childFragmentManager, "")
            }
            is ViewResourcePlaceViewModel.TryCreateWorkState.Success -> {
                createNewWork(tryCreateWorkState.resourceId)
            }
            ViewResourcePlaceViewModel.TryCreateWorkState.Idle -> Unit
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The toolbar and menu need the view and the host activity, so they are set up here rather
        // than in onCreate.
        configToolbar()
        configMenu()
        // Collectors are registered before loadScreen is called, so the first loaded place is
        // observed.
        setObservers()
        mapFragment = childFragmentManager
            .findFragmentById(R.id.resource_view_map) as SupportMapFragment
        // The map callback may come before or after the place is loaded. Both orders end with the
        // place bound on a ready map.
        mapFragment.getMapAsync(::setMapBrazil)
        // Throws if the fragment has no arguments. A missing key passes -1 through unchecked.
        viewModel.loadScreen(checkNotNull(resourceId))
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * The camera first moves to a fixed position without zoom. If a place was already bound and
     * the view still exists, binding it again moves the camera to the place.
     */
    private fun setMapBrazil(googleMap: GoogleMap) {
        val brazilPosition = LatLng(-13.00, -69.00)
        this.googleMap = googleMap
        googleMap.moveCamera(CameraUpdateFactory.newLatLng(brazilPosition))
        if (_binding != null) lastResourcePlace?.let(::bindResourceInLayout)
    }

    /**
     * Collection runs in lifecycleScope but repeats on the view lifecycle. It starts whenever the
     * view reaches STARTED and is cancelled when the view stops, so binding is never touched
     * without a view. Each flow gets its own coroutine so that one suspended collect does not
     * block the others.
     */
    private fun setObservers() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.resourcePlace.collectLatest { resourcePlace ->
                        resourcePlace?.run(::bindResourceInLayout)
                    }
                }
                launch {
                    viewModel.canCreateWork.collectLatest { canCreateWork ->
                        binding.fabPlaceViewCreateWork.visibility = if (canCreateWork) View.VISIBLE else View.GONE
                    }
                }
                launch {
                    // After each value is handled, including Idle, the view model is asked to
                    // clear the load-next-work state.
                    viewModel.loadNextWorkState.collectLatest {
                        handleLoadNextWorkState(it)
                        viewModel.cleanLoadNextWorkState()
                    }
                }
                launch {
                    // Same pattern as above: handle the state, then ask the view model to clear
                    // it.
                    viewModel.tryCreateWorkState.collectLatest {
                        handleTryCreateWorkState(it)
                        viewModel.cleanTryCreateWorkState()
                    }
                }
            }
        }
    }
}
