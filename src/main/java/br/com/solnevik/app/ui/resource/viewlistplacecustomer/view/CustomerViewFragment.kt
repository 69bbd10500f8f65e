/*
 * Shows one resource place as a customer record, either as a natural person or as a company, with
 * its address on a map, copy and phone actions, and buttons to open the form fill history, load
 * the next work or create a work. onCreate builds the view model by hand. onViewCreated sets up
 * the toolbar, the menu and the flow collectors, asks for the map, then asks the view model to
 * load the place named by the id argument. Each non-null emission of resourcePlace runs
 * bindResourceInLayout, which fills the views, wires the listeners and records the place in
 * boundPlace, so the map callback can bind it again once the map exists. The load-next-work and
 * try-create-work flows carry one-time states: each one is handled here and then cleared in the
 * view model.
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

import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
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
import br.com.jalvanex.formapp_android.databinding.FragmentCustomerViewBinding
import br.com.solnevik.app.enums.PersonTypeEnum
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.dialog.PhoneActionDialog
import br.com.solnevik.app.ui.formfill.history.FormFillHistoryActivity
import br.com.solnevik.app.ui.resource.viewlistplacecustomer.ResourcePlaceViewActivity
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import br.com.solnevik.app.ui.utils.fromHtml
import br.com.solnevik.app.ui.utils.enableAnimation
import br.com.solnevik.app.ui.utils.rotationWithAnimation
import br.com.solnevik.app.ui.utils.visibleWithAnimationOnlyAlpha
import br.com.solnevik.app.ui.utils.hideWithAnimationOnlyAlpha
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.moveCameraStreetZoom
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import br.com.solnevik.domain.data.resource.ResourcePlacesViewBusiness
import br.com.solnevik.domain.data.resource.ResourcePlacesViewDataSource
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.ResourcePlaceRepositoryDao
import br.com.solnevik.remote.repository.ResourcePlaceRepository

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

import java.util.Calendar

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The layout id given to the constructor does not drive inflation, because onCreateView is
 * overridden and inflates the binding itself.
 */
class CustomerViewFragment : Fragment(R.layout.fragment_customer_view) {

    companion object {
        /**
         * Key of the Int argument that resourceId reads and that onViewCreated passes to
         * loadScreen.
         */
        const val ARGS_RESOURCE_ID = "resourceId"
    }

    private lateinit var viewModel: ViewResourcePlaceViewModel
    /**
     * Holds a value only between onCreateView and onDestroyView; binding throws a
     * NullPointerException outside that window, so callbacks that can arrive late check _binding
     * first.
     */
    private var _binding: FragmentCustomerViewBinding? = null
    private val binding get() = _binding!!

    private lateinit var mapFragment: SupportMapFragment

    /**
     * Assigned only in setMapBrazil, once getMapAsync delivers the map; canUpdateMapView checks
     * isInitialized before any camera move.
     */
    private lateinit var googleMap: GoogleMap

    /**
     * The last place passed to bindResourceInLayout, kept so the map callback can bind it again.
     */
    private var boundPlace: ResourcePlace? = null

    /**
     * Read once, on first access; a missing key gives -1, while a fragment with no arguments
     * bundle gives null, which the !! in onViewCreated does not accept.
     */
    private val resourceId: Int? by lazy {
        arguments?.getInt(ARGS_RESOURCE_ID, -1)
    }

    /**
     * A single dialog instance, created on first use and reused for every Loading state;
     * handleLoadNextWorkState shows it and dismisses it on every final outcome.
     */
    private val loadingDialog by lazy {
        LoadingBlockScreenDialog(
            getString(R.string.load_next_work_search_loading),
            getString(R.string.activity_user_blocked_dialog_loading_msg)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory ignores modelClass and always builds ViewResourcePlaceViewModel, so the
        // unchecked cast to T holds only for the class requested below. Because ViewModelProvider
        // is keyed to this fragment, the same instance survives configuration changes.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Wires a local data source and a business object that combines a remote
                // repository, built by PayloadRemote with custom request headers, and a local
                // works repository.
                return ViewResourcePlaceViewModel(
                    resourcePlacesViewDataSource = ResourcePlacesViewDataSource(ResourcePlacesLocalRepository()),
                    resourcePlacesViewBusiness = ResourcePlacesViewBusiness(
                        ResourcePlaceRepository(
                            PayloadRemote.Builder(
                                ResourcePlaceRepositoryDao::class.java,
                                CheckAndBuildCustomHeaderRequest.builder(), "https://app.formplatform.example/", false
                            ).build()
                        ),
                        WorksLocalRepository()
                    ),
                ) as T
            }
        })[ViewResourcePlaceViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflates with no parent; the returned view is attached to the container by the fragment
        // manager.
        _binding = FragmentCustomerViewBinding.inflate(inflater, null, false)
        return binding.rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not kept alive; any later access to
        // binding throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // setObservers starts the collectors, but they only run once the view lifecycle reaches
        // STARTED, so a value that loadScreen produces is bound after the views below exist.
        configToolbar()
        configMenu()
        setObservers()

        // The cast throws if the child fragment with this id is not a SupportMapFragment.
        mapFragment = childFragmentManager.findFragmentById(R.id.resource_view_map) as SupportMapFragment
        // The map arrives asynchronously. Until then googleMap is uninitialized, and
        // bindResourceInLayout skips the camera move for a place that is bound before the map is
        // ready; that place is bound again once the map arrives.
        mapFragment.getMapAsync { googleMap ->
            this.setMapBrazil(googleMap)
            // The callback can arrive after onDestroyView, so the place is bound again only while
            // a binding exists.
            boundPlace?.let { if (_binding != null) bindResourceInLayout(it) }
        }

        viewModel.loadScreen(resourceId!!)

        // super runs after setup here; the base implementation does nothing that the steps above
        // rely on.
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Every call records the place, fills the sections for its person type, moves the camera when
     * possible and replaces all click listeners, so repeated emissions of the same place are
     * harmless.
     */
    private fun bindResourceInLayout(place: ResourcePlace) {
        boundPlace = place
        with(binding) {
            includeName.rootView.visibility = View.VISIBLE
            includeAddress.rootView.visibility = View.VISIBLE

            // Only NATURAL picks the person layout; every other person type falls through to the
            // company layout.
            if (place.getPersonType() == PersonTypeEnum.NATURAL) {
                textView1.text = getString(R.string.resource_view_customer_section_customer)

                includeContactPf.rootView.visibility = View.VISIBLE
                includeCorePj.rootView.visibility = View.GONE
                includeContactPj.rootView.visibility = View.GONE

                includeName.nameTextView.text = place.name

                includeContactPf.cpfTextView.text = place.documentNumber.defaultDisplayOfStringEmpty()
                includeContactPf.emailText.text = place.email.defaultDisplayOfStringEmpty()

                includeAddress.addressTextView.text = place.hierarchyAddress.defaultDisplayOfStringEmpty()
                includeAddress.latitudeTextView.text = place.hierarchyLatitude.defaultDisplayOfStringEmpty()
                includeAddress.longitudeTextView.text = place.hierarchyLongitude.defaultDisplayOfStringEmpty()
                includeAddress.infoTextView.text = place.details.defaultDisplayOfStringEmpty()

                // A phone that differs from the placeholder that defaultDisplayOfStringEmpty gives
                // for an empty string is shown in blue and underlined through the
                // text_underlined_value format and fromHtml. Otherwise the placeholder is shown in
                // gray. For example, an empty phone shows the gray placeholder, and
                // configPfPhoneCopy then opens no dialog when it is tapped.
                var phoneText: CharSequence = place.phone.defaultDisplayOfStringEmpty()

                includeContactPf.mobileNumberText.apply {
                    if (!phoneText.equals("".defaultDisplayOfStringEmpty())) {
                        binding.includeContactPf.mobileNumberText.setTextColor(
                            requireContext().getColor(R.color.assist_link_blue))
                        phoneText = requireContext().getString(R.string.text_underlined_value).format(phoneText).fromHtml()
                    } else {
                        binding.includeContactPf.mobileNumberText.setTextColor(
                            requireContext().getColor(R.color.gray_prod))
                    }

                    text = phoneText
                }

                // The phone listener reads the displayed text rather than the place, so it depends
                // on the placeholder check above.
                configPfPhoneCopy()
                configPfEmailCopy(place)
            } else {
                textView1.text = getString(R.string.resource_view_customer_section_pj)

                includeContactPf.rootView.visibility = View.GONE
                includeCorePj.rootView.visibility = View.VISIBLE
                includeContactPj.rootView.visibility = View.VISIBLE

                includeName.nameTextView.text = place.name

                includeCorePj.companyNameTextView.text = place.companyName.defaultDisplayOfStringEmpty()
                includeCorePj.cnpjText.text = place.documentNumber.defaultDisplayOfStringEmpty()
                includeCorePj.emailText.text = place.email.defaultDisplayOfStringEmpty()
                includeCorePj.imTextView.text = place.municipalRegistration.defaultDisplayOfStringEmpty()
                includeCorePj.ieTextView.text = place.stateRegistration.defaultDisplayOfStringEmpty()

                includeAddress.addressTextView.text = place.hierarchyAddress.defaultDisplayOfStringEmpty()
                includeAddress.latitudeTextView.text = place.hierarchyLatitude.defaultDisplayOfStringEmpty()
                includeAddress.longitudeTextView.text = place.hierarchyLongitude.defaultDisplayOfStringEmpty()
                includeAddress.infoTextView.text = place.details.defaultDisplayOfStringEmpty()

                includeContactPj.contactNameTextView.text = place.contactName.defaultDisplayOfStringEmpty()
                includeContactPj.contactEmailTextView.text = place.contactEmail.defaultDisplayOfStringEmpty()

                // Same treatment as the person phone: a real number becomes a blue underlined
                // link, and the placeholder stays gray.
                var phoneText: CharSequence = place.phone.defaultDisplayOfStringEmpty()

                includeCorePj.phoneText.apply {
                    if (!phoneText.equals("".defaultDisplayOfStringEmpty())) {
                        binding.includeCorePj.phoneText.setTextColor(
                            requireContext().getColor(R.color.assist_link_blue))
                        phoneText =
                            requireContext().getString(R.string.text_underlined_value).format(phoneText).fromHtml()
                    } else {
                        binding.includeCorePj.phoneText.setTextColor(
                            requireContext().getColor(R.color.gray_prod))
                    }
                    text = phoneText
                }

                // The contact's mobile phone gets the same link-or-placeholder treatment and feeds
                // configContactPhoneCopy.
                var mobilePhoneText: CharSequence = place.contactMobilePhone.defaultDisplayOfStringEmpty()

                includeContactPj.contactPhoneTextView.apply {
                    if (!mobilePhoneText.equals("".defaultDisplayOfStringEmpty())) {
                        binding.includeContactPj.contactPhoneTextView.setTextColor(
                            requireContext().getColor(R.color.assist_link_blue))
                        mobilePhoneText =
                            requireContext().getString(R.string.text_underlined_value).format(mobilePhoneText).fromHtml()
                    } else {
                        binding.includeContactPj.contactPhoneTextView.setTextColor(
                            requireContext().getColor(R.color.gray_prod))
                    }
                    text = mobilePhoneText
                }

                configPjPhoneCopy()
                configPjEmailCopy(place)

                configContactPhoneCopy()
                configContactEmailCopy(place)
            }

            if (canUpdateMapView(place.hierarchyLatitude, place.hierarchyLongitude)) {
                val latLng =
                    LatLng((place.hierarchyLatitude ?: "").toDouble(), (place.hierarchyLongitude ?: "").toDouble())
                googleMap.moveCameraStreetZoom(
                    latLng,
                    MarkerOptions().position(latLng).title(place.name)
                )
            }

            configAddressCopy(place)


            // The history screen needs the remote id. A place without one, for example one that
            // exists only locally, gets an error dialog instead.
            includeCustomerFollowUpSection.buttonResourcesFollowUpFormFillHistory.setOnClickListener { view ->
                if (place.remoteId != null) {
                    val intent = Intent(requireContext(), FormFillHistoryActivity::class.java)
                    intent.putExtra("resourcePlaceRemoteId", place.remoteId!!.toInt())
                    startActivity(intent)
                } else {
                    InformationAlertDialog(
                        title = getString(R.string.error),
                        message = getString(R.string.form_fill_history_no_remote_id_customer)
                    ).show(childFragmentManager, "")
                }
            }

            includeCustomerFollowUpSection.contentResourcesFollowUpHeader.setOnClickListener {
                handleHeaderToggle()
            }

            // Asks for the next work only when the device is online; the outcome arrives later
            // through loadNextWorkState, not as a return value.
            includeCustomerFollowUpSection.buttonResourcesFollowUpNextWork.setOnClickListener {
                if (AndroidUtils.checkIsOnline(requireContext())) {
                    viewModel.loadNextWork()
                } else {
                    InformationAlertDialog(
                        getString(R.string.error),
                        getString(R.string.is_off_line)).show(childFragmentManager, "")
                }
            }

            // The fab is visible only while canCreateWork emits true; the outcome of the attempt
            // arrives through tryCreateWorkState.
            fabCustomerViewCreateWork.setOnClickListener {
                viewModel.tryCreateWork()
            }
        }

    }

    /**
     * Returns false whenever the map has not arrived or either coordinate is null or empty.
     */
    private fun canUpdateMapView(latitude: String?, longitude: String?): Boolean {
        if (!::googleMap.isInitialized || latitude.isNullOrEmpty() || longitude.isNullOrEmpty()) return false
        return true
    }

    /**
     * Visibility depends on the place's hierarchy address, but the click copies the text currently
     * displayed. The feedback string serves as both the clip label and the toast message.
     */
    private fun configAddressCopy(place: ResourcePlace) {
        if (!place.getHierarchyAddress().isNullOrEmpty()) {
            binding.includeAddress.copyAddressImage.visibility = View.VISIBLE
            binding.includeAddress.copyAddressImage.setOnClickListener {
                val rawAddress = binding.includeAddress.addressTextView.text
                val feedback = getString(R.string.feedback_clip_address)

                val cbManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(feedback, rawAddress)
                cbManager.setPrimaryClip(clipData)
                Toast.makeText(requireContext(), feedback, Toast.LENGTH_LONG).show()
            }
        } else {
            binding.includeAddress.copyAddressImage.visibility = View.GONE
        }
    }

    /**
     * The email copy button for a person appears only when the place has an email, and copies the
     * displayed email text.
     */
    private fun configPfEmailCopy(place: ResourcePlace) {
        if (!place.email.isNullOrEmpty()) {
            binding.includeContactPf.copyEmail.visibility = View.VISIBLE
            binding.includeContactPf.copyEmail.setOnClickListener {
                val rawAddress = binding.includeContactPf.emailText.text
                val feedback = getString(R.string.feedback_clip_email)

                val cbManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(feedback, rawAddress)
                cbManager.setPrimaryClip(clipData)
                Toast.makeText(requireContext(), feedback, Toast.LENGTH_LONG).show()
            }
        } else {
            binding.includeContactPf.copyEmail.visibility = View.GONE
        }
    }

    /**
     * The dialog receives the visible characters of the phone field; taps on the gray placeholder
     * are ignored.
     */
    private fun configPfPhoneCopy() {
        binding.includeContactPf.mobileNumberText.setOnClickListener {
            if (binding.includeContactPf.mobileNumberText.text.toString() != "".defaultDisplayOfStringEmpty()
            ) {
                val phoneDialog: DialogFragment =
                    PhoneActionDialog(binding.includeContactPf.mobileNumberText.text.toString())
                phoneDialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * The company email copy button shows the same check on place.email as the person variant, but
     * reads the company email view.
     */
    private fun configPjEmailCopy(place: ResourcePlace) {
        if (!place.email.isNullOrEmpty()) {
            binding.includeCorePj.copyEmail.visibility = View.VISIBLE
            binding.includeCorePj.copyEmail.setOnClickListener {
                val rawAddress = binding.includeCorePj.emailText.text
                val feedback = getString(R.string.feedback_clip_email)

                val cbManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(feedback, rawAddress)
                cbManager.setPrimaryClip(clipData)
                Toast.makeText(requireContext(), feedback, Toast.LENGTH_LONG).show()
            }
        } else {
            binding.includeCorePj.copyEmail.visibility = View.GONE
        }
    }

    /**
     * Same placeholder guard as configPfPhoneCopy, applied to the company phone field.
     */
    private fun configPjPhoneCopy() {
        binding.includeCorePj.phoneText.setOnClickListener {
            if (binding.includeCorePj.phoneText.text.toString() != "".defaultDisplayOfStringEmpty()) {
                val phoneDialog: DialogFragment =
                    PhoneActionDialog(binding.includeCorePj.phoneText.text.toString())
                phoneDialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Same guard, applied to the contact's mobile phone field.
     */
    private fun configContactPhoneCopy() {
        binding.includeContactPj.contactPhoneTextView.setOnClickListener {
            if (binding.includeContactPj.contactPhoneTextView.text.toString() != "".defaultDisplayOfStringEmpty()
            ) {
                val phoneDialog: DialogFragment =
                    PhoneActionDialog(binding.includeContactPj.contactPhoneTextView.text.toString())
                phoneDialog.show(childFragmentManager, "")
            }
        }
    }

    /**
     * Unlike the two other email helpers, this one checks contactEmail and copies the contact
     * email view.
     */
    private fun configContactEmailCopy(place: ResourcePlace) {
        if (!place.contactEmail.isNullOrEmpty()) {
            binding.includeContactPj.copyEmail.visibility = View.VISIBLE
            binding.includeContactPj.copyEmail.setOnClickListener {
                val rawAddress = binding.includeContactPj.contactEmailTextView.text
                val feedback = getString(R.string.feedback_clip_email)

                val cbManager =
                    requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                val clipData = ClipData.newPlainText(feedback, rawAddress)
                cbManager.setPrimaryClip(clipData)
                Toast.makeText(requireContext(), feedback, Toast.LENGTH_LONG).show()
            }
        } else {
            binding.includeContactPj.copyEmail.visibility = View.GONE
        }
    }

    /**
     * The provider is tied to viewLifecycleOwner at RESUMED, so it is active while the view is
     * resumed and removed when the view is destroyed. It adds no items and handles only the home
     * item that the up arrow from configToolbar sends, by forwarding it as a back press.
     */
    private fun configMenu() {
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                if (menuItem.itemId == android.R.id.home) {
                    requireActivity().onBackPressed()
                    return true
                }
                return false
            }

            override fun onPrepareMenu(menu: Menu) {
            }

            override fun onMenuClosed(menu: Menu) {
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    /**
     * Installs the toolbar only when the host is a ResourcePlaceViewActivity; in any other host
     * this does nothing and the up arrow does not appear.
     */
    private fun configToolbar() {
        (requireActivity() as? ResourcePlaceViewActivity)?.let {
            with(binding.includeToolbar.toolbarSolnevik) {
                title = getString(R.string.resource_view_unique_customer_title)
                it.setSupportActionBar(this)
                it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
                it.supportActionBar?.setDisplayShowHomeEnabled(true)
            }
        }
    }

    /**
     * Stores the map so canUpdateMapView can pass, then moves the camera to the fixed coordinate
     * in brasilia without changing the zoom; bindResourceInLayout later replaces this view when
     * the place has coordinates.
     */
    private fun setMapBrazil(googleMap: GoogleMap) {
        val brasilia = LatLng(-13.0, -69.0)
        this.googleMap = googleMap

        googleMap.moveCamera(CameraUpdateFactory.newLatLng(brasilia))
    }

    /**
     * The collectors run on the fragment's lifecycleScope but are tied to the view lifecycle. They
     * are cancelled below STARTED and started again on return. Each flow has its own child
     * coroutine, so a suspended handler does not block the others.
     */
    private fun setObservers() {
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.resourcePlace.collectLatest {
                        // Null means nothing is loaded yet and is skipped.
                        if (it != null) {
                            bindResourceInLayout(it as ResourcePlace)
                        }
                    }
                }

                launch {
                    viewModel.canCreateWork.collectLatest { canCreateWork ->
                        binding.fabCustomerViewCreateWork.visibility = if (canCreateWork) View.VISIBLE else View.GONE
                    }
                }

                launch {
                    // collectLatest cancels a handler that is still running when a new state
                    // arrives. For example, if Success arrives 0.4 s into the one-second Loading
                    // delay, the Loading block stops before its clean call, and Success dismisses
                    // the dialog.
                    viewModel.loadNextWorkState.collectLatest { state ->
                        handleLoadNextWorkState(state)
                        // Resets the state in the view model after handling it, so the same state
                        // is not acted on twice.
                        viewModel.cleanLoadNextWorkState()
                    }
                }

                launch {
                    viewModel.tryCreateWorkState.collectLatest { state ->
                        handleTryCreateWorkState(state)
                        // Cleared for the same reason, so a create-work error dialog or navigation
                        // is not repeated.
                        viewModel.cleanTryCreateWorkState()
                    }
                }
            }
        }
    }

    /**
     * Opens the work creation screen for the resource id that the Success state carries, which may
     * differ from resourceId.
     */
    private fun createNewWork(resourceId: Int) {
        val intent = Intent(activity, WorkNewActivity::class.java)
        intent.putExtra(WorkNewActivity.KEY_BUNDLE_RESOURCE_ID, resourceId)
        startActivity(intent)
    }

    private fun handleTryCreateWorkState(state: ViewResourcePlaceViewModel.TryCreateWorkState) {
        when (state) {
            ViewResourcePlaceViewModel.TryCreateWorkState.Idle -> {
            }
            is ViewResourcePlaceViewModel.TryCreateWorkState.EquipmentNotHaveParent -> {
                InformationAlertDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.create_work_by_resource_view_equipment_error)
                ).show(childFragmentManager, "")
            }
            is ViewResourcePlaceViewModel.TryCreateWorkState.Success -> {
                createNewWork(state.resourceId)
            }
        }
    }

    /**
     * Suspends only for Loading, where it keeps the loading dialog up for at least one second.
     * Every final state dismisses that dialog before showing its result.
     */
    private suspend fun handleLoadNextWorkState(state: ViewResourcePlaceViewModel.LoadNextWorkState) {
        when (state) {
            ViewResourcePlaceViewModel.LoadNextWorkState.Idle -> {
            }
            ViewResourcePlaceViewModel.LoadNextWorkState.Loading -> {
                loadingDialog.show(childFragmentManager, "")
                delay(1.toDuration(DurationUnit.SECONDS))
            }
            ViewResourcePlaceViewModel.LoadNextWorkState.ErrorNotHasNextWork -> {
                loadingDialog.dismiss()
                InformationAlertDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.load_next_work_error_work_not_has_work_customer)
                ).show(childFragmentManager, "")
            }
            ViewResourcePlaceViewModel.LoadNextWorkState.ErrorUnexpected -> {
                loadingDialog.dismiss()
                InformationAlertDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.error_try_again_message)
                ).show(childFragmentManager, "")
            }
            ViewResourcePlaceViewModel.LoadNextWorkState.ErrorWorkNotAvailable -> {
                loadingDialog.dismiss()
                InformationAlertDialog(
                    title = getString(R.string.error),
                    message = getString(R.string.load_next_work_error_work_not_available)
                ).show(childFragmentManager, "")
            }
            is ViewResourcePlaceViewModel.LoadNextWorkState.Success -> {
                // On success, opens MainActivity with the form and work ids under the form_id and
                // work_id keys.
                loadingDialog.dismiss()
                startActivity(
                    Intent(requireContext(), MainActivity::class.java).apply {
                        putExtra("form_id", state.formId)
                        putExtra("work_id", state.workId)
                    }
                )
            }
        }
    }

    /**
     * Debounces header taps. enableAnimation judges the milliseconds since the last accepted click
     * stored in the view model; for example, taps at 1000 and 1100 pass 100. When accepted, the
     * view model flips showHeader and records now, and the arrow rotates by -180 to open or by 180
     * to close while the content fades.
     */
    private fun handleHeaderToggle() {
        val now = Calendar.getInstance().timeInMillis
        if (enableAnimation(now - viewModel.headerClick)) {
            viewModel.toggleHeader(now)

            if (viewModel.showHeader) {
                binding.includeCustomerFollowUpSection.imageButtonResourcesFollowUpHeaderArrow.rotationWithAnimation(-180F)
                binding.includeCustomerFollowUpSection.contentResourcesFollowUpData.visibleWithAnimationOnlyAlpha()
            } else {
                binding.includeCustomerFollowUpSection.imageButtonResourcesFollowUpHeaderArrow.rotationWithAnimation(180F)
                binding.includeCustomerFollowUpSection.contentResourcesFollowUpData.hideWithAnimationOnlyAlpha()
            }
        }
    }

}
