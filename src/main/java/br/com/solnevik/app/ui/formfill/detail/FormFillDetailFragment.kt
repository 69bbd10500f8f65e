/*
 * Drives the screen for filling in one form record. It shows a collapsible header, pages the
 * record's sections into a RecyclerView, and sends save, delete, back and resource selection
 * through FormFillDetailViewModel. The fragment reacts to the view model's LiveData by showing
 * dialogs, loading overlays or popping the navigation stack. The view model is built in
 * onViewCreated, onResume then asks it to configure the screen, and the list is built only when
 * canLoadFormSection emits. GPS capture runs from the adapter's delegateRequestGPS, through a
 * permission check, to a bound ForegroundOnlyLocationService, whose location broadcast is saved
 * into the pending field. Firebase Performance traces time view creation and the first data load.
 */
package br.com.solnevik.app.ui.formfill.detail

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenResumed
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.LinearLayoutManager

import br.com.jalvanex.formapp.entities.Field
import br.com.jalvanex.formapp.entities.FieldValue
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentFormFillDetailBinding
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.entity.event.GpsEvent
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.service.ForegroundOnlyLocationService
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.activities.barcode.BarcodeScannerFormFillActivity
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.FormFillDetailDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.formfill.detail.adapter.FormFillDetailSectionAdapter
import br.com.solnevik.app.ui.formfill.detail.adapter.FormFillDetailSectionAdapterDataSource
import br.com.solnevik.app.ui.formfill.history.FormFillHistoryActivity
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.loadstate.LoadStateFooterAdapter
import br.com.solnevik.app.ui.utils.smoothSnapToPosition
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.business.CheckAndBuildGpsPermission

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus

class FormFillDetailFragment : Fragment(R.layout.fragment_form_fill_detail), SolnevikMethodsOnScreen {
    /**
     * Holds the view binding from onCreateView until onDestroyView and is null outside that
     * window. Code that may run after the view is gone, such as the back callback, the delete
     * callback and showLoadingScreen, reads it with ?. instead of through binding.
     */
    var _binding: FragmentFormFillDetailBinding? = null

    /**
     * Throws a NullPointerException while _binding is null, so only code that runs while the view
     * exists may use it.
     */
    private val binding get() = _binding!!
    /**
     * Read from the arguments on every access rather than cached. When the formFillIdCreated
     * observer writes a newly created id into the arguments (0 for null), every later call sees
     * the new id. getInt returns 0 when the key is missing, as after newInstance with a null
     * formFillId, and the back callback treats that 0 as "no record to hand to the view model".
     */
    val formFillID: Int
        get() {
            val args = this.requireArguments()
            return args.getInt(ARGUMENTS_FORM_FILL_ID)
        }

    /**
     * True only between tapToAddGPS and clearTapAddGPS, and false when there are no arguments. The
     * broadcast receiver ignores locations unless this flag is set.
     */
    private val tapAddGPS: Boolean
        get() = arguments?.getBoolean("TapAddPhoto", false) ?: false

    /**
     * Started in onAttach and stopped at the end of onViewCreated, so it measures
     * attach-to-view-ready time. It must be started before onViewCreated reads it.
     */
    private lateinit var viewLoadTrace: Trace
    /**
     * Each onResume starts a new trace and replaces this reference. createAndConfigRecyclerView
     * stops it and sets it back to null, so it measures resume-to-list-built time.
     */
    private var firstLoadDataTrace: Trace? = null

    /**
     * Assigned only in createAndConfigRecyclerView. reloadFormSection, resultLauncher, the
     * load-state collector and delegateUpdateSectionOnFormFill all assume the list has already
     * been built.
     */
    lateinit var mAdapter: FormFillDetailSectionAdapter
    /**
     * job collects paged section data and loadStateJob watches the adapter's load states.
     * configJob cancels and relaunches both, and onDestroyView cancels both.
     */
    private var job: Job? = null
    private var loadStateJob: Job? = null

    /**
     * Created in setUpObserverViewModel during onViewCreated. onResume and every menu action
     * depend on that having happened first.
     */
    lateinit var viewModel: FormFillDetailViewModel

    /**
     * Evaluated once, on first use inside the view model factory. It fails with the given message
     * when arguments are null and yields 0 when the key is absent; argsWorkID below behaves the
     * same way.
     */
    private val argsFormID: Int by lazy {
        requireNotNull(arguments) { "FormID not must be NULL" }.getInt(ARGUMENTS_FORM_ID)
    }

    private val argsWorkID: Int by lazy {
        requireNotNull(arguments) { "WorkID not must be NULL" }.getInt(ARGUMENTS_WORK_ID)
    }

    /**
     * Registered in setUpView, so checkGpsPermission and delegateRequestGPS must not run before
     * the view has been set up.
     */
    private lateinit var requestPermissionGPS: ActivityResultLauncher<Array<String>>

    /**
     * Holds the service only between onServiceConnected and onServiceDisconnected, so every call
     * goes through ?. and does nothing while the service is unbound.
     */
    private var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null
    /**
     * Set from bindService's return value in onStart and updated by the connection callbacks.
     * onStop unbinds only while it is true.
     */
    private var foregroundOnlyLocationServiceBound: Boolean = false

    /**
     * The field and its current value that are waiting for a GPS fix. delegateRequestGPS sets
     * them, and the broadcast receiver consumes and clears them when tapAddGPS is set.
     */
    private var auxGpsField: Field? = null
    private var auxGpsFieldValue: FieldValue? = null

    /**
     * Created in onViewCreated, registered in onResume and unregistered in onPause.
     */
    private lateinit var foregroundOnlyBroadcastReceiver: ForegroundOnlyBroadcastReceiver

    // Monitors connection to the while-in-use service.
    private val foregroundOnlyServiceConnection = object : ServiceConnection {
        // The service must return its LocalBinder, or this cast throws ClassCastException. Binding
        // arrives asynchronously after bindService, so the service reference can still be null
        // right after onStart.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as ForegroundOnlyLocationService.LocalBinder
            foregroundOnlyLocationService = binder.service
            foregroundOnlyLocationServiceBound = true
        }

        // Called when the service's process goes away. Clearing the reference turns later
        // subscribe and unsubscribe calls into no-ops.
        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false
        }
    }

    /**
     * Created once, on first use, and reused for every save. showLoadingTapSave shows and
     * dismisses this same instance.
     */
    private val dialogLoadingTapSave: LoadingBlockScreenDialog by lazy {
        LoadingBlockScreenDialog(
            title = getString(R.string.loading_tap_save_title),
            msg = getString(R.string.loading_tap_save_msg)
        )
    }

    /**
     * Metodo para atualizar a secao no adaptar de acordo com repotisionamento do adapter
     */
    private val delegateUpdateSectionOnFormFill: (position: Int, updateAllSections: Boolean) -> Unit =
        { position, updateAllSections ->
            context?.let {
                // The adapter calls this after a section is saved, and it reloads the header with
                // the current connectivity. When the fragment has no context, the header reload is
                // skipped, but the edit-permission check below still runs.
                viewModel.loadHeaderScreen(formFillID, AndroidUtils.checkIsOnline(it))
            }

            viewModel.checkCanEditResource(formFillID)

            if (updateAllSections) {
                // Only the single item at position is rebound. For example, (3, true) rebinds item
                // 3, while (3, false) leaves the adapter untouched.
                mAdapter.notifyItemChanged(position)
            }
        }

    /**
     * Only fields whose fieldType is exactly "BARCODE" open a screen; any other type does nothing.
     * The ids are passed as Int extras, and field_value_id is added only when the field already
     * has a value. The scanner's result comes back through resultLauncher.
     */
    private val delegateOpenAnotherScreen: (Field, FieldValue?) -> Unit =
        { field, fieldValue ->
            if (field.fieldType == "BARCODE") {
                val intent = Intent(requireActivity(), BarcodeScannerFormFillActivity::class.java)
                intent.putExtra("work_id", viewModel.argsWorkID)
                intent.putExtra("form_fill_id", formFillID)
                intent.putExtra("field_id", field.id.toInt())
                fieldValue?.let {
                    intent.putExtra("field_value_id", fieldValue.id.toInt())
                }
                resultLauncher.launch(intent)
            }
        }

    /**
     * Stops any location updates already running, so a pending fix is not written to the
     * previously requested field. It then remembers the new target and lets checkGpsPermission
     * decide whether to ask for permission, confirm an overwrite or start at once.
     */
    private val delegateRequestGPS: (Field, FieldValue?) -> Unit =
        { field, fieldValue ->
            foregroundOnlyLocationService?.unsubscribeToLocationUpdates()

            auxGpsField = field
            auxGpsFieldValue = fieldValue

            checkGpsPermission()
        }

    // region Delegates
    private val delegateRecyclerViewFieldHasBeenLoad: () -> Unit =
        {
            ifNecessarySmoothNestedScrollView()
        }

    /**
     * Lets the adapter open or close the header. showHeader also saves the new state to
     * preferences.
     */
    private val delegateUpdateHeaderFormFill: (isShowContent: Boolean) -> Unit =
        { isShowContent ->
            showHeader(isShowContent)
        }
    // endregion Delegate

    // region Activity Result
    private val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == 1037) {
                // Registered while the fragment is being constructed, before it is created, as the
                // Activity Result API requires. Only result code 1037 is handled: the barcode text
                // is read and printed, and then every list item is rebound.
                val data = result.data

                val valeuBarcode = data?.getStringExtra("barcode_text")
                println(valeuBarcode)

                mAdapter.notifyDataSetChanged()
            }
        }
    // endregion Activity Result

    // region Main Methods
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Starts the trace that onViewCreated stops.
        viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.FormFillDetailScreenLoadTime.customName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An enabled callback tied to the fragment's lifecycle. It hides the keyboard using the
        // nullable binding. For a stored record (id > 0), the view model decides how to leave, and
        // closeScreenWithArgsResult pops later. With id 0 the screen pops at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            this,
            true
        ) {
            requireContext().let {
                AndroidUtils.hideKeyboard(it, _binding?.root)
            }

            if (formFillID > 0) {
                viewModel.userRequestBackPressed(formFillID)
            } else {
                findNavController().popBackStack()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the returned
        // root itself.
        _binding = FragmentFormFillDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Registered here and unregistered in onPause, so location broadcasts reach the fragment
        // only while it is resumed. The action string must match the one the service broadcasts.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(
            foregroundOnlyBroadcastReceiver,
            IntentFilter(
                "com.example.android.whileinuselocation.action.FOREGROUND_ONLY_LOCATION_BROADCAST"
            )
        )

        // A new trace starts on every resume, and createAndConfigRecyclerView stops it.
        firstLoadDataTrace = FirebasePerformance.startTrace(PerformanceTraceName.FormFillDetailFirstLoadDataTime.customName)

        // Runs on every resume, not only the first one. Coming back from resource selection or the
        // barcode scanner reconfigures the screen with the current connectivity.
        viewModel.configureScreen(formFillID, AndroidUtils.checkIsOnline(requireContext()))
        viewModel.checkCanEditResource(formFillID)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

        // lifecycleScope belongs to the fragment, not the view, so the paging collectors are
        // cancelled by hand with the view.
        job?.cancel()
        loadStateJob?.cancel()
    }

    /**
     * Unregisters before calling super, matching the registration made after super in onResume.
     */
    override fun onPause() {
        LocalBroadcastManager
            .getInstance(requireContext()).unregisterReceiver(foregroundOnlyBroadcastReceiver)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        // bindService returning true means only that the binding was requested. The service
        // reference arrives later through foregroundOnlyServiceConnection.
        val serviceIntent = Intent(requireContext(), ForegroundOnlyLocationService::class.java)
        foregroundOnlyLocationServiceBound = requireActivity().bindService(
            serviceIntent,
            foregroundOnlyServiceConnection,
            Context.BIND_AUTO_CREATE
        )
    }

    override fun onStop() {
        // Unbinds only when the flag is set, so a connection that was never bound, or was cleared
        // by onServiceDisconnected, is not unbound.
        if (foregroundOnlyLocationServiceBound) {
            requireActivity().unbindService(foregroundOnlyServiceConnection)
            foregroundOnlyLocationServiceBound = false
        }
        super.onStop()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Must exist before onResume registers it.
        foregroundOnlyBroadcastReceiver = ForegroundOnlyBroadcastReceiver()

        // Order matters here. setUpView needs the binding and registers the permission launcher.
        // setUpObserverViewModel creates the view model before onResume calls it.
        setUpView()
        setUpMenu()
        setUpObserverViewModel()

        // The overlay stays visible until canLoadFormSection builds the list.
        showLoadingScreen(isShow = true)

        // Reopens the header in the state the user last left it. showHeader writes that same state
        // back.
        showHeader(
            UiStoreSharedPreferences(
                UiStoreSharedPreferences.instanceUserPreferences(requireContext())
            ).lastTimeHeaderWasOpened()
        )

        viewLoadTrace.stop()
    }

    // endregion Main Methods

    // region Setups
    override fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            // The provider is tied to viewLifecycleOwner and RESUMED, so its items appear only
            // while the fragment is resumed and are removed together with the view.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.menu_form_fill, menu)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                when (menuItem.itemId) {
                    R.id.action_about -> {
                        FormFillDetailDialog().apply {
                            arguments = Bundle().apply {
                                putInt(ARGUMENTS_FORM_FILL_ID, formFillID)
                            }
                        }.show(childFragmentManager, "FormFillDetailDialog")
                    }
                    // Hides the keyboard and moves focus to the root, off any field still being
                    // edited, before the view model saves.
                    R.id.action_save -> {
                        requireContext().let {
                            AndroidUtils.hideKeyboard(it, _binding!!.root)
                        }

                        binding.root.requestFocus()

                        viewModel.tapSaveFormFill(formFillID)
                    }
                    R.id.action_delete -> {
                        // The right-hand button runs onDeleteFormFillConfirmed; cancel only closes
                        // the dialog.
                        AlertSomethingWithButtonOptionDialog(
                            getString(R.string.ask_delete_form_fill),
                            getString(R.string.ask_msg_deleteThisRecord),
                            onDeleteFormFillConfirmed(this@FormFillDetailFragment),
                            "deleteFormFillDialog",
                            getString(R.string.delete),
                            getString(R.string.cancel),
                        ).show(childFragmentManager, "deleteFormFillDialog")
                    }
                    // The toolbar up arrow always goes through the view model. Unlike the system
                    // back callback, it does not check for formFillID > 0 first.
                    android.R.id.home -> {
                        requireContext().let {
                            AndroidUtils.hideKeyboard(it, _binding?.root)
                        }

                        viewModel.userRequestBackPressed(formFillID)
                    }
                    else -> return false
                }

                return true
            }
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        // ViewModelProvider is scoped to this fragment, so the factory runs only when no instance
        // exists yet. Later views and configuration changes reuse the same view model, with the
        // ids it was created with.
        viewModel =
            ViewModelProvider(
                this,
                object : ViewModelProvider.Factory {
                    @Suppress("UNCHECKED_CAST")
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        return FormFillDetailViewModel(
                            argsFormID,
                            argsWorkID,
                            dataSource = FormFillDetailDataSource()
                        ) as T
                    }
                }
            ).get(FormFillDetailViewModel::class.java)

        viewModel.let {
            // Any status except NoChange is stored under "saving_animation" in the previous back
            // stack entry's SavedStateHandle before popping. NoChange only pops.
            it.closeScreenWithArgsResult.observe(viewLifecycleOwner) { statusAnimation ->
                if (statusAnimation != FormFillDetailViewModel.StatusAnimation.NoChange) {
                    findNavController().previousBackStackEntry?.savedStateHandle?.set(
                        "saving_animation",
                        statusAnimation
                    )
                }
                findNavController().popBackStack()
            }

            // Header Screen
            it.documentNumber.observe(viewLifecycleOwner) { value ->
                binding.contentFormFillDetailHeader.textViewFormFillDetailDocumentNumber.text = value.toString()
            }

            it.resourceHierarchyName.observe(viewLifecycleOwner) { resourceName ->
                binding.contentFormFillDetailHeader.textViewFormFillDetailResource.text = resourceName
            }

            it.resourceFrameColor.observe(viewLifecycleOwner) { resourcePlaceFrameColorResourceId ->
                binding.contentFormFillDetailHeader.viewFormFillDetailResourceMandatory.setBackgroundResource(resourcePlaceFrameColorResourceId)
            }

            // The history link is shown only for a positive remote id, and its click opens
            // FormFillHistoryActivity with that id. An id of 0 or less hides it.
            it.resourceRemoteId.observe(viewLifecycleOwner) { value ->
                if (value > 0) {
                    binding.contentFormFillDetailHeader.textViewFormFillDetailShowHistory.visibility =
                        View.VISIBLE
                    binding.contentFormFillDetailHeader.textViewFormFillDetailShowHistory.setOnClickListener {
                        val intent = Intent(requireContext(), FormFillHistoryActivity::class.java)
                        intent.putExtra("resourcePlaceRemoteId", value)
                        startActivity(intent)
                    }
                } else {
                    binding.contentFormFillDetailHeader.textViewFormFillDetailShowHistory.visibility = View.GONE
                }
            }

            it.statusFormFillResourceId.observe(viewLifecycleOwner) { statusFormFillResourceId ->
                binding.contentFormFillDetailHeader.textViewFormFillDetailStatus.text =
                    getText(statusFormFillResourceId)
            }

            // Import Control
            it.formFillIdCreated.observe(viewLifecycleOwner) { value ->
                requireArguments().putInt(ARGUMENTS_FORM_FILL_ID, value ?: 0)
            }

            // False values are ignored. On true, the dialog's "discard" button calls
            // userConfirmDiscardFormFill, "fix" just closes it, and cleanLiveDataFlow is called on
            // the view model once the dialog is shown.
            it.askToCorrectOrDiscardFormFillEmptyMandatory.observe(viewLifecycleOwner) { value ->
                if (value) {
                    askToUser(
                        title = getString(R.string.confirm_out_fill_title),
                        msg = getString(R.string.confirm_out_fill_msg),
                        rightButton = getString(R.string.discard),
                        leftButton = getString(R.string.fix),
                        rightCallback = {
                            viewModel.userConfirmDiscardFormFill(formFillID)
                        },
                    )

                    it.cleanLiveDataFlow()
                }
            }

            // Same pattern as above, except that the right-hand "ignore" button calls
            // tapIgnoreSaveAndCloseScreen.
            it.askToCorrectOrIgnoreFormFillEmptyMandatory.observe(viewLifecycleOwner) { value ->
                if (value) {
                    askToUser(
                        title = getString(R.string.confirm_out_fill_title),
                        msg = getString(R.string.confirm_out_fill_msg),
                        rightButton = getString(R.string.ignore),
                        leftButton = getString(R.string.fix),
                        rightCallback = {
                            viewModel.tapIgnoreSaveAndCloseScreen(formFillID)
                        },
                    )

                    it.cleanLiveDataFlow()
                }
            }

            // Same pattern again: the right-hand "draft" button calls saveFormFillAsDraft.
            it.notifyAboutMandatoryFieldReadyOnly.observe(viewLifecycleOwner) { value ->
                if (value) {
                    askToUser(
                        title = getString(R.string.confirm_out_fill_title),
                        msg = getString(R.string.has_mandatory_field_not_filled),
                        rightButton = getString(R.string.draft),
                        leftButton = getString(R.string.fix),
                        rightCallback = {
                            viewModel.saveFormFillAsDraft(formFillID)
                        },
                    )

                    it.cleanLiveDataFlow()
                }
            }

            // Shows only an error with no choices, then calls cleanLiveDataFlow.
            it.alertToFixMandatoryFields.observe(viewLifecycleOwner) { value ->
                if (value) {
                    showError(R.string.confirm_out_fill_title, R.string.alert_cant_save_with_blank_fields)
                    it.cleanLiveDataFlow()
                }
            }

            it.statusFormFillIconResourceId.observe(viewLifecycleOwner) { statusFormFillIconResourceId ->
                binding.contentFormFillDetailHeader.imageViewFormFillDetailSyncStatus.setImageResource(
                    statusFormFillIconResourceId
                )
            }

            // Every emission builds a new adapter, replaces mAdapter, restarts both collectors
            // through configJob and hides the loading overlay.
            it.canLoadFormSection.observe(viewLifecycleOwner) {
                createAndConfigRecyclerView()
                showLoadingScreen(false)
            }

            // Showing the dialog is deferred with whenResumed until the fragment is resumed, while
            // hiding runs at once. This keeps the show from happening while the fragment is not
            // resumed.
            it.loadingAfterTapSave.observe(viewLifecycleOwner) { isLoading ->
                lifecycleScope.launch {
                    if (isLoading) {
                        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                            showLoadingTapSave(true)
                        } else {
                            lifecycle.whenResumed {
                                showLoadingTapSave(true)
                            }
                        }
                    } else {
                        showLoadingTapSave(false)
                    }
                }
            }

            // Rebinds every list item.
            it.reloadFormSection.observe(viewLifecycleOwner) {
                mAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun setUpView() {
        binding.toolbarFormFillDetail.toolbarSolnevik.subtitle = getString(R.string.fill)

        val act = requireActivity()
        (if (act is MainActivity) act else null)?.let {
            it.setSupportActionBar(binding.toolbarFormFillDetail.toolbarSolnevik)
            it.supportActionBar?.setDisplayHomeAsUpEnabled(true)
            it.supportActionBar?.setDisplayShowHomeEnabled(true)
            it.supportActionBar?.setDisplayShowTitleEnabled(true)
        }

        // If the service is not connected yet, this call does nothing.
        foregroundOnlyLocationService?.unsubscribeToLocationUpdates()

        // Permission counts as granted when either fine or coarse location is granted; coarse
        // alone still starts updates. Otherwise a dialog offers to open this app's system settings
        // page.
        requestPermissionGPS =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permission ->
                if (permission[Manifest.permission.ACCESS_FINE_LOCATION] == true ||
                    permission[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                    tapToAddGPS()
                    EventBus.getDefault().post(GpsEvent(UiStatus.LOADING))
                    foregroundOnlyLocationService?.subscribeToLocationUpdates()
                } else {
                    AlertSomethingWithButtonOptionDialog(
                        title = getString(R.string.need_permission_title),
                        msg = getString(R.string.need_permission_gps_denied),
                        identifier = "InformPermissionToUseCamera",
                        delegate = {
                            val intent = Intent(
                                android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            )
                            val uri: Uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )
                            intent.data = uri
                            startActivity(intent)
                        }
                    ).show(childFragmentManager, "InformPermissionToUseCamera")
                }
            }

        binding.contentFormFillDetailHeader.containerFormFillDetailResource.setOnClickListener {
            openSelectionResource()
        }

        binding.contentFormFillDetailHeader.contentFormFillHeaderHeader.setOnClickListener {
            toggleHeader()
        }
    }
    // endregion Setups

    // region UI Utils
    private fun checkGpsPermission() {
        // A non-empty array is treated as permissions still to request. With a rationale, the
        // dialog's action launches the request. Without one, Android Q and later go to app
        // settings, and older versions launch the request directly. An empty array means updates
        // can start.
        val array = CheckAndBuildGpsPermission.gpsPermission(requireContext())
        if (array.isNotEmpty()) {
            if (shouldShowRequestPermissionRationale(array.first())) {
                AlertSomethingWithButtonOptionDialog(
                    title = getString(R.string.need_permission_title),
                    msg = getString(R.string.need_permission_gps_denied),
                    identifier = "InformPermissionToUseCamera",
                    delegate = {
                        requestPermissionGPS.launch(array)
                    }
                ).show(childFragmentManager, "InformPermissionToUseCamera")
            } else {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AlertSomethingWithButtonOptionDialog(
                        title = getString(R.string.need_permission_title),
                        msg = getString(R.string.need_permission_gps_denied),
                        identifier = "InformPermissionToUseCamera",
                        delegate = {
                            val uri = Uri.fromParts(
                                "package",
                                requireActivity().packageName,
                                null
                            )

                            startActivity(
                                Intent(
                                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                ).apply {
                                    data = uri
                                }
                            )
                        }
                    ).show(childFragmentManager, "InformPermissionToUseCamera")
                } else {
                    requestPermissionGPS.launch(array)
                }
            }
        } else {
            // An empty or null stored value starts location updates at once. Otherwise updates
            // stay stopped until the user confirms in the dialog that the existing location will
            // be overwritten.
            val value = auxGpsFieldValue?.value
            if (value.isNullOrEmpty()) {
                tapToAddGPS()
                EventBus.getDefault().post(GpsEvent(UiStatus.LOADING))
                foregroundOnlyLocationService?.subscribeToLocationUpdates()
            } else {
                foregroundOnlyLocationService?.unsubscribeToLocationUpdates()

                AlertSomethingWithButtonOptionDialog(
                    "",
                    getString(R.string.ask_msg_ifHasLocationWillBeOverwritten),
                    {
                        tapToAddGPS()
                        EventBus.getDefault().post(GpsEvent(UiStatus.LOADING))
                        foregroundOnlyLocationService?.subscribeToLocationUpdates()
                    },
                    "ask_delete_attachment",
                    getString(R.string.delete),
                    getString(R.string.cancel),
                ).show(childFragmentManager, "ask_delete_attachment")
            }
        }
    }

    /**
     * Each true shows the shared dialog. False dismisses it normally when it is showing, and
     * otherwise falls back to dismissAllowingStateLoss.
     */
    fun showLoadingTapSave(isShow: Boolean) {
        if (isShow) {
            dialogLoadingTapSave.show(childFragmentManager, "dialog")
        } else if (dialogLoadingTapSave.dialog?.isShowing == true) {
            dialogLoadingTapSave.dismiss()
        } else {
            dialogLoadingTapSave.dismissAllowingStateLoss()
        }
    }

    // endregion UI Utils

    private fun createAndConfigRecyclerView() {
        // Wraps the private showError, so the adapter's errors also appear only while the fragment
        // is added and visible.
        val showError: (title: Int, message: Int) -> Unit = { title, message ->
            this@FormFillDetailFragment.showError(title, message)
        }

        // The section adapter is kept in mAdapter through also. withLoadStateFooter returns a
        // ConcatAdapter that appends the loading footer, and that ConcatAdapter is what the
        // RecyclerView receives.
        val concatAdapter = FormFillDetailSectionAdapter(
            formFillId = formFillID,
            workId = viewModel.argsWorkID,
            accountId = viewModel.accountId,
            showPriceInPartsAndService = viewModel.showPriceInPartsAndService,
            context = requireContext(),
            delegateSaveSectionOnFormFill = delegateUpdateSectionOnFormFill,
            showError = showError,
            delegateOpenAnotherScreen = delegateOpenAnotherScreen,
            delegateRequestGPS = delegateRequestGPS,
            delegateRecyclerViewFieldHasBeenLoad = delegateRecyclerViewFieldHasBeenLoad,
            dataSource = FormFillDetailSectionAdapterDataSource(),
            preferences = UiStoreSharedPreferences(
                UiStoreSharedPreferences.instanceUserPreferences(
                    requireContext()
                )
            ),
            delegateUpdateHeaderFormFill = delegateUpdateHeaderFormFill,
            fm = childFragmentManager,
        ).also { mAdapter = it }.withLoadStateFooter(
            footer = LoadStateFooterAdapter()
        )

        binding.recyclerViewFormFillDetail.apply {
            // Item sizes may change, so the RecyclerView does not assume a fixed size.
            setHasFixedSize(false)
            layoutManager = LinearLayoutManager(requireContext())
            adapter = concatAdapter
        }

        // The collectors start only after the adapter is attached.
        configJob()

        // Stops the resume-to-list trace and clears it, so a later call stops nothing.
        firstLoadDataTrace?.stop()
        firstLoadDataTrace = null
    }

    /**
     * Cancels any previous collector before starting a new one. collectLatest cancels an
     * unfinished submitData when newer PagingData arrives.
     */
    private fun configJob() {
        job?.cancel()
        job = lifecycleScope.launch {
            viewModel.loadSections()
                .collectLatest { pagingData ->
                    mAdapter.submitData(pagingData)
                }
        }

        loadStateJob?.cancel()
        // Emits only when refresh changes and is NotLoading. A Loading→NotLoading refresh scrolls
        // once, and later emissions that change only append or prepend are skipped.
        loadStateJob = lifecycleScope.launch {
            mAdapter.loadStateFlow
                .distinctUntilChangedBy { it.refresh }
                .filter { it.refresh is LoadState.NotLoading }
                .collect {
                    ifNecessarySmoothNestedScrollView()
                }
        }
    }

    /**
     * Reads the preferences through the application instance, not the fragment's context. Only
     * when the toggle-section flag is set does it snap to the saved section position, posted with
     * DELAY_BIT (10 ms). Both the adapter delegate and the load-state collector call it.
     */
    private fun ifNecessarySmoothNestedScrollView() {
        val userPreferences = UiStoreSharedPreferences.instanceUserPreferences(SolnevikApplication.instance)
        val preferences = UiStoreSharedPreferences(userPreferences)

        val isToggleSection = preferences.isToggleSection()
        val newSectionPositionOpen = preferences.getNewSectionPositionOpen()

        if (isToggleSection) {
            binding.recyclerViewFormFillDetail.let {
                it.postDelayed({
                    binding.recyclerViewFormFillDetail.smoothSnapToPosition(newSectionPositionOpen, -1)
                }, DELAY_BIT)
            }
        }
    }

    /**
     * The lambda ignores the dialog identifier it receives. It hides the keyboard only while the
     * view exists and runs deleteFormFill in lifecycleScope, which is cancelled if the fragment is
     * destroyed.
     */
    private fun onDeleteFormFillConfirmed(fragment: FormFillDetailFragment): (String) -> Unit = {
        fragment._binding?.root?.let {
            AndroidUtils.hideKeyboard(fragment.requireContext(), it)
        }

        lifecycleScope.launch {
            viewModel.deleteFormFill(
                fragment.formFillID
            )
        }
    }

    /**
     * Navigation happens only when canEditAttachment is exactly true; null or false shows the
     * signed-record warning instead. customer_or_place_from_work is added only when the LiveData
     * has a value.
     */
    fun openSelectionResource() {
        if (viewModel.canEditAttachment.value == true) {
            val accountId = viewModel.accountId
            val args = Bundle().apply {
                putInt("account_id", accountId)
                putInt("work_id", viewModel.argsWorkID)
                putInt("form_id", viewModel.argsFormID)
                putInt("form_fill_id", formFillID)
                viewModel.customerOrPlaceIdInWork.value?.let {
                    putInt("customer_or_place_from_work", it)
                }
            }

            findNavController().navigate(R.id.resourceListFragment, args)
        } else {
            showError(R.string.warning, R.string.form_fill_cant_edit_signed)
        }
    }

    /**
     * Errors raised while the fragment is not added or not visible are dropped without showing
     * anything.
     */
    private fun showError(title: Int, message: Int) {
        if (isAdded && isVisible) {
            InformationAlertDialog(
                title = getString(title),
                message = getString(message)
            ).show(childFragmentManager, "WorkDetailShowError")
        }
    }

    /**
     * Saves the state on every call, so the next visit restores it. The arrow sits at 0° when the
     * header is open and 270° when it is closed.
     */
    private fun showHeader(shouldShow: Boolean) {
        // Guarde o estado ultimo aberto do header
        val userPreferences = UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        UiStoreSharedPreferences(userPreferences)
            .saveLastHeaderState(shouldShow)

        binding.contentFormFillDetailHeader.imageButtonFormFillHeaderHeaderArrow.rotation =
            if (shouldShow) {
                ROTATE_TO_START
            } else {
                ROTATE_ARROW
            }

        binding.contentFormFillDetailHeader.contentFormFillHeaderData.visibility =
            if (shouldShow) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Does nothing once the view has been destroyed.
     */
    private fun showLoadingScreen(isShow: Boolean) {
        _binding?.loadingFormFillDetail?.root?.visibility = if (isShow) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    /**
     * The flag lives in the arguments bundle under "TapAddPhoto", so it is kept along with the
     * fragment's arguments.
     */
    private fun tapToAddGPS() {
        arguments?.putBoolean("TapAddPhoto", true)
    }

    private fun clearTapAddGPS() {
        arguments?.putBoolean("TapAddPhoto", false)
    }

    /**
     * Relies on showHeader having saved the current state. For example, a saved true hides the
     * header and saves false.
     */
    fun toggleHeader() {
        // Pega o ultimo estado de exibicao do header
        val userPreferences = UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        val isShowOrHide = UiStoreSharedPreferences(userPreferences)
            .lastTimeHeaderWasOpened()

        showHeader(!isShowOrHide)
    }
    // endregion Private Methods

    /**
     * Metodo callback qual será chamdo quando o while-in-use service atualizar as coordenas do GPS.
     */
    private inner class ForegroundOnlyBroadcastReceiver : BroadcastReceiver() {
        /**
         * Locations are used only while tapAddGPS is set. Android 13 and later use the typed
         * getParcelableExtra, and older versions cast the untyped result. Whatever the flag,
         * updates are stopped and the flag is cleared at the end, so each request yields at most
         * one fix.
         */
        override fun onReceive(context: Context, intent: Intent) {
            if (tapAddGPS) {
                val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "com.example.android.whileinuselocation.extra.LOCATION",
                        Location::class.java
                    ) as Location?
                } else {
                    intent.getParcelableExtra<Parcelable>("com.example.android.whileinuselocation.extra.LOCATION") as? Location
                }

                if (location != null) {
                    val latitude = location.latitude
                    val longitude = location.longitude
                    val accuracy = location.accuracy

                    // Stored as "latitude; longitude", for example -23.5 and -46.6 become "-23.5;
                    // -46.6".
                    val value = "$latitude; $longitude"

                    // A field without a stored value gets a new FieldValue named after the field.
                    // An empty field name is reported to BugMonitor but still saved.
                    if (auxGpsFieldValue == null) {
                        auxGpsFieldValue = FieldValue().apply {
                            name = auxGpsField?.name ?: ""
                        }

                        auxGpsField?.name?.let {
                            if (it.isEmpty()) {
                                BugMonitor.reportError(Exception("FormFillDetailFragment -> Add GPS field name is empty"))
                            }
                        }
                    }

                    // The !! holds because the branch above has just assigned a value when it was
                    // null.
                    auxGpsFieldValue!!.value = value
                    auxGpsFieldValue!!.accuracy = accuracy

                    viewModel.saveGpsFieldValue(auxGpsFieldValue!!, formFillID)

                    // The DONE event carries the same coordinates and accuracy that were saved.
                    EventBus.getDefault().post(
                        GpsEvent(UiStatus.DONE).apply {
                            this.latitude = latitude
                            this.longitude = longitude
                            this.accuracy = accuracy
                        }
                    )
                } else {
                    // A missing location posts an ERROR event and also shows a long toast.
                    EventBus.getDefault().post(
                        GpsEvent(UiStatus.ERROR).apply {
                            this.msgError = getString(R.string.location_not_found)
                        }
                    )

                    Toast.makeText(
                        requireContext(),
                        getString(R.string.location_not_found),
                        Toast.LENGTH_LONG
                    ).show()
                }

                // Cleared after each fix or failure, so the next request must set a new target.
                auxGpsFieldValue = null
                auxGpsField = null
            }
            foregroundOnlyLocationService?.unsubscribeToLocationUpdates()

            clearTapAddGPS()
        }
    }

    /**
     * Only the right-hand button runs rightCallback, which receives a String from the dialog; the
     * left-hand button just closes it. Every prompt shares the tag "askSaveFormFill".
     */
    fun askToUser(
        title: String,
        msg: String,
        rightButton: String,
        leftButton: String,
        rightCallback: (String) -> Unit,
    ) {
        childFragmentManager.let {
            AlertSomethingWithButtonOptionDialog(
                title,
                msg,
                rightCallback,
                textPositive = rightButton,
                textNegative = leftButton
            ).show(
                it,
                "askSaveFormFill",
            )
        }
    }

    companion object {
        /**
         * These keys are shared by newInstance, the argument readers above and the
         * FormFillDetailDialog bundle.
         */
        const val ARGUMENTS_WORK_ID = "work_id"
        const val ARGUMENTS_FORM_FILL_ID = "form_fill_id"
        const val ARGUMENTS_FORM_ID = "form_id"

        /**
         * The delay in milliseconds before the section snap scroll.
         */
        const val DELAY_BIT: Long = 10

        /**
         * Arrow rotations in degrees for the open and closed header.
         */
        const val ROTATE_TO_START = 0F
        const val ROTATE_ARROW = 270F
        /**
         * The form fill id key is omitted when formFillId is null, so formFillID then reads 0 and
         * is treated as a new record.
         */
        @JvmStatic
        fun newInstance(formId: Int, workId: Int, formFillId: Int?) =
            FormFillDetailFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARGUMENTS_FORM_ID, formId)
                    putInt(ARGUMENTS_WORK_ID, workId)
                    formFillId?.let {
                        putInt(ARGUMENTS_FORM_FILL_ID, it)
                    }
                }
            }
    }
}
