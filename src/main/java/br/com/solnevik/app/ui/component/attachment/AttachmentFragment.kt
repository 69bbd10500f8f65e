/*
 * Shows the attachments of one form field value as a horizontal paged strip, with a large zoomable
 * preview of the selected attachment and an editable title. It also adds photos from the camera or
 * the gallery and deletes them. For a camera photo, the path moves through
 * AttachmentSourceSharedPreferences: openCamera stores a temporary URI, the TakePicture callback
 * moves the file into the sync folder, and then either saveAttachment runs at once or the code
 * waits for a GPS fix. That wait ends when ForegroundOnlyBroadcastReceiver gets a location or when
 * mExpirationCallback times out. The "TapAddPhoto" flag in the arguments marks a pending wait, so
 * that only one of those two paths saves. LiveData from AttachmentViewModel then drives list
 * reloads, selection and edit permission.
 */
package br.com.solnevik.app.ui.component.attachment

import android.Manifest
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.ServiceConnection
import android.content.res.ColorStateList
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.entities.AccountPreferences
import br.com.jalvanex.formapp.entities.Attachment
import br.com.jalvanex.formapp.ui.common.events.AttachmentSynchronizedEvent
import br.com.jalvanex.formapp.util.BugMonitor
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentAttachmentBinding
import br.com.solnevik.app.database.sharedpreferences.AttachmentSourceSharedPreferences
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.enums.AttachmentSource
import br.com.solnevik.app.enums.AttachmentType
import br.com.solnevik.app.enums.UiStatus
import br.com.solnevik.app.model.FormFillModel
import br.com.solnevik.app.model.helper.ReportSaveFieldValue
import br.com.solnevik.app.service.ForegroundOnlyLocationService
import br.com.solnevik.app.ui.component.CallFieldValueToParentInterface
import br.com.solnevik.app.ui.component.attachment.adapter.AttachmentAdapter
import br.com.solnevik.app.ui.dialog.AlertSomethingWithButtonOptionDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.checklist.ChecklistScreenFragment
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.utils.buildImageRemoteUrl
import br.com.solnevik.app.ui.utils.glideBindImage
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.app.util.business.AccessLevel
import br.com.solnevik.app.util.business.CheckAndBuildPermissionByAccount
import br.com.solnevik.app.util.storage.ManagerFilesInApp
import br.com.solnevik.app.util.storage.ProviderFileName
import br.com.solnevik.app.util.storage.StorageFileDelegate
import br.com.solnevik.app.util.storage.StorageFolder
import java.io.File
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AttachmentFragment : Fragment(R.layout.fragment_attachment), SolnevikMethodsOnScreen {

    /**
     * Backing field for the view binding; set in onCreateView and nulled in onDestroyView, so the
     * non-null binding getter below throws when it is read outside the view's lifetime.
     */
    private var _binding: FragmentAttachmentBinding? = null


    private val tag: String = "AttachmentFragment"
    /**
     * Filled from the account's locationAccuracyDistance in the camera delegate and raised to at
     * least 1.0 there.
     */
    private var defaultDistanceAccuracy: Float = 0.0f


    /**
     * Main-thread handler that schedules mExpirationCallback as the GPS timeout. The callback is
     * removed when a location broadcast arrives and in onPause.
     */
    private val mHandlerExpiration = Handler(Looper.getMainLooper())
    /**
     * GPS timeout in milliseconds, 120000 by default. The camera delegate overwrites it with the
     * account's locationAccuracyTime in seconds times 1000: 30 gives 30000 ms, and null or 0 is
     * clamped to 1, giving 1000 ms.
     */
    private var maxWaitTime = TimeUnit.MINUTES.toMillis(2)

    // Dialog shown while waiting for the GPS position of a camera photo.
    private var dialogLoadingGpsPosition: LoadingBlockScreenDialog? = null

    /**
     * Paths of gallery images already moved into app storage by
     * delegateSavePhotoInStorageFromGallery. The list is reset at the start of each gallery import
     * and handed to saveMultipleAttachment.
     */
    var imagesPathMultipleImport: ArrayList<String> = arrayListOf()

    /**
     * Location
     */
    // Bound while-in-use location service.
    private var foregroundOnlyLocationService: ForegroundOnlyLocationService? = null
    /**
     * Set from the return value of bindService in onStart and by the connection callbacks; onStop
     * unbinds only while this is true.
     */
    private var foregroundOnlyLocationServiceBound = false

    // Listens for location broadcasts from ForegroundOnlyLocationService.
    private lateinit var foregroundOnlyBroadcastReceiver: ForegroundOnlyBroadcastReceiver


    /**
     * Created in setUpObserverViewModel during onViewCreated, which runs before onResume and
     * onPause read it.
     */
    private lateinit var viewModel: AttachmentViewModel

    /**
     * Paging adapter for the attachment strip, built in createAttachmentAdapter; its item count
     * and peeked items drive the selection logic.
     */
    lateinit var mAdapter: AttachmentAdapter

    /**
     * Actions with result
     */
    private lateinit var takePhoto: ActivityResultLauncher<Uri>
    /**
     * Multi-select image picker; its result goes to configurePhotoFromGalleryDelegate.
     */
    private lateinit var fetchGalleryPhoto: ActivityResultLauncher<PickVisualMediaRequest>
    /**
     * Its result map goes to validatePermissionsAndOpenCamera together with the account
     * preferences.
     */
    private lateinit var requestPermissionCamera: ActivityResultLauncher<Array<String>>

    /**
     * Collection job of the current paging flow; loadScreen cancels it before starting another,
     * and onDestroyView cancels it with the view.
     */
    private var job: Job? = null

    private val binding get() = _binding!!

    /**
     * The layout passed to the Fragment constructor is not used for inflation here, because this
     * override returns the binding's root.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAttachmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        _binding = null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the paging collection so that no data is submitted to the adapter after its
        // RecyclerView is gone.
        job?.cancel()
        _binding = null
    }

    /**
     * Caches the typed title in the view model, so that the onResume observer can put it back. It
     * then commits any title change, cancels the GPS timeout and stops receiving location
     * broadcasts. This assumes the binding still exists when the fragment pauses.
     */
    override fun onPause() {

        val cacheTitleAux =
            _binding!!.containerPreviewPhoto.editTextTextAttachmentTitle.editText?.text.toString()
        viewModel.cacheAttachmentTitleToUi(cacheTitleAux)

        closeKeyboardAndSaveAttachment()

        // The timeout is removed rather than left running; onResume re-arms it if a GPS wait is
        // still pending.
        mHandlerExpiration.removeCallbacks(mExpirationCallback)
        LocalBroadcastManager.getInstance(requireActivity())
            .unregisterReceiver(foregroundOnlyBroadcastReceiver)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Writes the title cached in onPause back into the title field.
        viewModel.attachmentTitle.observe(this) { titleFromUiCached ->
            _binding!!.containerPreviewPhoto.editTextTextAttachmentTitle.editText?.setText(
                titleFromUiCached
            )
        }

        // The action must match the one the location service broadcasts, or onReceive never runs.
        val filter =
            IntentFilter("com.example.android.whileinuselocation.action.FOREGROUND_ONLY_LOCATION_BROADCAST")
        LocalBroadcastManager.getInstance(requireActivity())
            .registerReceiver(foregroundOnlyBroadcastReceiver, filter)

        // A pending GPS wait gets a fresh full window after resume. With a maxWaitTime of 30000
        // ms, the save happens at most 30 s after the resume, not 30 s after the photo.
        if (getTapAddPhoto()) {
            mHandlerExpiration.removeCallbacks(mExpirationCallback)
            mHandlerExpiration.postDelayed(mExpirationCallback, maxWaitTime)
        }
    }

    // Listens for (and interprets) broadcasts from our Service.
    inner class ForegroundOnlyBroadcastReceiver : BroadcastReceiver() {
        /**
         * Handles one location broadcast. It stops further updates and cancels the timeout, and it
         * saves only while the "TapAddPhoto" flag is set. Once the timeout has already saved and
         * cleared the flag, a late broadcast just clears the flag again.
         */
        override fun onReceive(context: Context, intent: Intent) {
            foregroundOnlyLocationService?.unsubscribeToLocationUpdates()
            mHandlerExpiration.removeCallbacks(mExpirationCallback)
            var lastLocKnown: Pair<Double, Double>? = null

            if (getTapAddPhoto()) {
                // From API 33 the typed getParcelableExtra overload is used. Older versions read
                // an untyped Parcelable and safe-cast it, which yields null for any other type.
                val location = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getParcelableExtra(
                        "com.example.android.whileinuselocation.extra.LOCATION",
                        Location::class.java
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getParcelableExtra<Parcelable>(
                        "com.example.android.whileinuselocation.extra.LOCATION"
                    ) as? Location
                }

                // Without a location the user gets a toast, and the photo is still saved with null
                // latitude, longitude and accuracy.
                if (location != null) {
                    lastLocKnown = location.latitude to location.longitude
                } else {
                    Toast.makeText(
                        requireContext(),
                        "Não foi possível encontra a localização GPS",
                        Toast.LENGTH_LONG
                    ).show()
                }

                // saveAttachment takes the file path from shared preferences, where the camera
                // delegate stored it before the wait began.
                saveAttachment(lastLocKnown?.first, lastLocKnown?.second, location?.accuracy)
            }

            // Cleared on every broadcast, so a second broadcast cannot save the same photo twice.
            clearTapAddPhoto()
        }
    }

    // Code to manage Service lifecycle.
    private val foregroundOnlyServiceConnection = object : ServiceConnection {

        // The service must return its LocalBinder from onBind, or this cast throws.
        override fun onServiceConnected(name: ComponentName, service: IBinder) {
            val binder = service as ForegroundOnlyLocationService.LocalBinder
            foregroundOnlyLocationService = binder.service
            foregroundOnlyLocationServiceBound = true

        }

        // Dropping the reference makes later subscribe or unsubscribe calls through the safe call
        // do nothing.
        override fun onServiceDisconnected(name: ComponentName) {
            foregroundOnlyLocationService = null
            foregroundOnlyLocationServiceBound = false

        }
    }

    //End Location

    // Runs when no location arrived within maxWaitTime: saves the photo without a position.
    private val mExpirationCallback = Runnable {
        // Cancels the running location request.
        foregroundOnlyLocationService?.unsubscribeToLocationUpdates()
        // Clearing the flag first makes a location broadcast that arrives after the timeout skip
        // its save.
        clearTapAddPhoto()

        dialogLoadingGpsPosition?.dismiss()

        // The information dialog is posted to the main looper, so it is shown after this callback
        // has finished.
        Handler(Looper.getMainLooper())
            .post {
                InformationAlertDialog(
                    title = "Alert",
                    message = getString(R.string.formFill_notAccuracy_msg),
                ).show(childFragmentManager, "dialog")

            }

        // Saves the photo with no coordinates and no accuracy.
        saveAttachment()

    }


    /**
     * Runs from onViewCreated, before the fragment is started, which the registerForActivityResult
     * calls require. It also creates the broadcast receiver that onResume and onPause register and
     * unregister.
     */
    override fun setUpView() {
        foregroundOnlyBroadcastReceiver = ForegroundOnlyBroadcastReceiver()

        // The service reference is set only in onServiceConnected after the bind in onStart; if it
        // is already set here, any earlier location request is stopped.
        foregroundOnlyLocationService?.unsubscribeToLocationUpdates()

        // Configure delegates.

        takePhoto = registerForActivityResult(
            ActivityResultContracts.TakePicture(), configureTakePhotoDelegate()
        )



        // Lets the user pick up to MAX_LOAD_PHOTO_FROM_GALLERY (100) images; a cancelled pick
        // delivers an empty list.
        fetchGalleryPhoto = registerForActivityResult(
            ActivityResultContracts.PickMultipleVisualMedia(
                MAX_LOAD_PHOTO_FROM_GALLERY
            )
        ) { imagesUri ->
            configurePhotoFromGalleryDelegate(imagesUri)
        }

        requestPermissionCamera =
            registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
                println()
                // The permission result is only usable when the parent exposes a FormFillModel;
                // otherwise a breadcrumb is logged and a toast is shown.
                val model = (parentFragment as? CallFieldValueToParentInterface)?.formFillModel
                if (model != null) {
                    validatePermissionsAndOpenCamera(model.account.accountPreferences, permissions)
                } else {
                    BugMonitor.leaveBreadcrumb("Error in load FormFillModel in request GPS")
                    Toast.makeText(
                        requireContext(),
                        "Error, not load FormFillModel",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

        // Hidden until the canEditAttachment observer decides whether the warning applies.
        _binding?.textViewAttachmentFilledWarningEdit?.visibility = View.GONE

        // Limits pinch zoom on the preview to MAX_ZOOM_PHOTO (6x).
        binding.containerPreviewPhoto.gestureFrameLayout.controller.settings.maxZoom =
            MAX_ZOOM_PHOTO

        _binding?.buttonAttachmentAddPhotoFromCamera?.setOnClickListener {
            // Commits a pending title edit before the camera flow leaves the screen.
            closeKeyboardAndSaveAttachment()
            checkPermissionAndAskIfNeedOrOpenCamera()
        }

        _binding?.buttonAttachmentAddPhotoFromGallery?.setOnClickListener {
            closeKeyboardAndSaveAttachment()
            openGallery()
        }



        // A tap on the preview container commits the title and drops the keyboard.
        _binding?.containerPreviewPhoto?.contentAttachmentPreviewAllPhotos?.setOnClickListener {

            closeKeyboardAndSaveAttachment()

        }

        //Validate gallery
        val model = (parentFragment as? CallFieldValueToParentInterface)?.formFillModel
        // The gallery button is shown only when the account's access level allows gallery import;
        // with no model, the visibility from the layout is kept.
        model?.let {
            if (checkPermissionToAddFromGallery(it)) {
                _binding?.buttonAttachmentAddPhotoFromGallery?.visibility = View.VISIBLE
            } else {
                _binding?.buttonAttachmentAddPhotoFromGallery?.visibility = View.GONE

            }
        }


        //End validation

        //delete photo
        _binding?.containerPreviewPhoto?.buttonDeleteImage?.setOnClickListener {
            askToDeleteAttachment()
        }
        //end delete photo


        _binding?.containerPreviewPhoto?.gestureFrameLayout?.setOnClickListener {
            // A tap on the image hides the keyboard only while the title field has focus.
            val editTextAttachmentTitle =
                _binding?.containerPreviewPhoto?.editTextTextAttachmentTitle?.editText
            if (editTextAttachmentTitle?.hasFocus() == true) {
                AndroidUtils.hideKeyboard(requireActivity(), editTextAttachmentTitle)
            }
        }
    }

    /**
     * With geotagging enabled, the camera opens only when both fine location and camera were
     * granted. If coarse location alone was granted, for example when the user chose approximate
     * location, the permission check runs again. Otherwise a dialog offers the app's settings
     * screen. Without geotagging only the camera permission counts, and a denial does nothing.
     */
    private fun validatePermissionsAndOpenCamera(
        accountPreferences: AccountPreferences,
        permissionMap: Map<String, Boolean>
    ) {
        if (accountPreferences.enableGeotaggingAttachments) {
            if (permissionMap[Manifest.permission.ACCESS_FINE_LOCATION] == true
                && permissionMap[Manifest.permission.CAMERA] == true
            ) {
                openCamera()
            } else if (permissionMap[Manifest.permission.ACCESS_COARSE_LOCATION] == true) {
                checkPermissionAndAskIfNeedOrOpenCamera()
            } else {
                AlertSomethingWithButtonOptionDialog(
                    getString(R.string.need_permission_title),
                    getString(R.string.need_permission_gps_denied),
                    {
                        // Opens the system details screen for this app's own package, where
                        // permissions can be changed by hand.
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", requireActivity().packageName, null)
                            }
                        startActivity(intent)
                    },
                    "InformPermissionToUseCamera",
                ).show(childFragmentManager, "InformPermissionToUseCamera")
            }
        } else {
            if (permissionMap[Manifest.permission.CAMERA] == true) {
                openCamera()
            }
        }
    }

    /**
     * Builds the horizontal strip. A tap on an item commits the current title before that item
     * becomes the selection.
     */
    private fun createAttachmentAdapter() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        mAdapter = AttachmentAdapter(
            onClickToPreview = { item, position ->
                closeKeyboardAndSaveAttachment()
                configAttachmentSelectedInScreen(item, position)
            })


        _binding?.containerPreviewPhoto?.recyclerViewChecklistPhotos?.apply {
            setHasFixedSize(true)
            this.layoutManager = layoutManager
            adapter = mAdapter
        }


        // Each load state change updates which containers are visible and may select the first
        // item.
        mAdapter.addLoadStateListener { states ->

            handleAttachmentAdapterLoadStateListener(states)

        }

        mAdapter.loadStateFlow.distinctUntilChanged()
    }


    /**
     * Uses only the source refresh state. Loading shows the loading state and stops. NotLoading
     * with 0 items shows the empty state, clears the view model helper and stops. NotLoading with
     * items shows the list and, on the first load only, selects index 0. An Error state changes
     * nothing here.
     */
    private fun handleAttachmentAdapterLoadStateListener(states: CombinedLoadStates) {
        when (states.source.refresh) { // initial load states
            is LoadState.Loading -> {
                showContainer(UiStatus.LOADING)
                return
            }

            is LoadState.NotLoading -> {
                if (mAdapter.itemCount == 0) {
                    showContainer(UiStatus.EMPTY_LIST)

                    viewModel.cleanHelper()
                    return
                }
            }

            else -> Unit
        }

        // Show the loaded list

        when (states.source.refresh) {
            is LoadState.NotLoading -> {

                showContainer(UiStatus.DONE)
                // The firstLoad flag keeps later refreshes from forcing the selection back to
                // index 0.
                if (viewModel.firstLoad) {
                    getItemFromAdapterByPositionSetSelectedInScreen(0)
                    viewModel.firstLoad = false
                }
            }

            else -> Unit
        }
    }

    /**
     * Enables or disables the camera, gallery and delete buttons, and shows the edit warning when
     * editing is not allowed. When the parent is a ChecklistScreenFragment, it is called with
     * checkCanEditField(true).
     */
    private fun canEditAttachment(canEditAttachment: Boolean) {
        _binding?.buttonAttachmentAddPhotoFromCamera?.isEnabled = canEditAttachment
        _binding?.buttonAttachmentAddPhotoFromGallery?.isEnabled = canEditAttachment
        _binding?.containerPreviewPhoto?.buttonDeleteImage?.isEnabled = canEditAttachment



        showWarningEdit(!canEditAttachment)

        //Informa o pai para liberar o campo.

        val parentFragment = parentFragment as? ChecklistScreenFragment
        parentFragment?.checkCanEditField(true)
    }

    /**
     * Green border and hint when editing is allowed, orange otherwise.
     */
    private fun configColorCanEdit(canEdit: Boolean) {
        val color = if (canEdit) {
            resources.getColor(R.color.verde_solnevik, null)
        } else {
            resources.getColor(R.color.orange_prod, null)
        }
        _binding?.containerPreviewPhoto?.editTextTextAttachmentTitle?.boxStrokeColor = color
        _binding?.containerPreviewPhoto?.editTextTextAttachmentTitle?.setHintTextColor(
            ColorStateList.valueOf(color)
        )
    }

    /**
     * Switches between the loading, list and empty containers. Every state except LOADING also
     * turns off the parent's import loading, and these hard casts throw ClassCastException if the
     * parent does not implement ParentAttachment.
     */
    private fun showContainer(status: UiStatus) {
        when (status) {

            UiStatus.LOADING -> {
                _binding?.containerPreviewPhoto?.buttonDeleteImage?.visibility = View.GONE
                _binding?.containerNoPhoto?.contentAttachmentNoPhoto?.visibility = View.GONE
                _binding?.containerPreviewPhoto?.contentAttachmentPreviewAllPhotos?.visibility =
                    View.GONE

            }

            UiStatus.DONE -> {
                _binding?.containerPreviewPhoto?.buttonDeleteImage?.visibility = View.VISIBLE
                _binding?.containerNoPhoto?.contentAttachmentNoPhoto?.visibility = View.GONE
                _binding?.containerPreviewPhoto?.contentAttachmentPreviewAllPhotos?.visibility =
                    View.VISIBLE
                (parentFragment as ParentAttachment).showImportScreenLoading(false)


            }

            UiStatus.EMPTY_LIST -> {
                _binding?.containerPreviewPhoto?.buttonDeleteImage?.visibility = View.GONE
                _binding?.containerNoPhoto?.contentAttachmentNoPhoto?.visibility = View.VISIBLE
                _binding?.containerPreviewPhoto?.contentAttachmentPreviewAllPhotos?.visibility =
                    View.GONE
                (parentFragment as ParentAttachment).showImportScreenLoading(false)


            }

            UiStatus.EMPTY_SEARCH -> {
                (parentFragment as ParentAttachment).showImportScreenLoading(false)

            }

            UiStatus.ERROR -> {
                (parentFragment as ParentAttachment).showImportScreenLoading(false)

            }
        }
    }

    /**
     * Asks the helper which permissions are still missing for this account. With none missing the
     * camera opens. If the system wants a rationale for the first missing one, a dialog explains
     * it before the request; otherwise the request is launched at once. Without a FormFillModel
     * nothing happens.
     */
    private fun checkPermissionAndAskIfNeedOrOpenCamera() {
        val formFillModel =
            (parentFragment as? CallFieldValueToParentInterface)?.formFillModel

        formFillModel?.let { account ->

            /*
             Permissions still missing to open the camera
             */
            val permissionNeeded = CheckAndBuildPermissionByAccount.permissionsToUseCamera(
                requireActivity(),
                account.account.accountPreferences
            )

            if (permissionNeeded.isEmpty()) {
                openCamera()
            } else if (shouldShowRequestPermissionRationale(permissionNeeded.first())) {
                AlertSomethingWithButtonOptionDialog(
                    getString(R.string.need_permission_title),
                    provideMessageWithoutPermission(permissionNeeded.toList()),
                    {
                        requestPermissionCamera.launch(permissionNeeded)
                    },
                    "InformPermissionToUseCamera",
                ).show(childFragmentManager, "InformPermissionToUseCamera")
            } else {
                requestPermissionCamera.launch(permissionNeeded)
            }

        }
    }

    /**
     * Only the first missing permission chooses the text. For [ACCESS_FINE_LOCATION, CAMERA] the
     * GPS message is used, because the first name contains "LOCATION". The list must not be empty,
     * which the caller ensures.
     */
    private fun provideMessageWithoutPermission(permissionNeeded: List<String>): String {
        return if (permissionNeeded.first().contains("LOCATION")) getString(R.string.need_permission_gps)
        else if (permissionNeeded.first().contains("CAMERA")) getString(
            R.string.need_permission_camera
        ) else getString(R.string.need_permission_generic)
    }


    private fun checkPermissionToAddFromGallery(model: FormFillModel?): Boolean {
        // A null model means no gallery import.
        return if (model != null) AccessLevel.canImportPhotosFromGallery(model.account) else false
    }

    override fun setUpMenu() {
    }

    override fun setUpObserverViewModel() {
        // The anonymous factory passes creation to AttachmentFragmentViewModelFactory.
        viewModel =
            ViewModelProvider(this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    AttachmentFragmentViewModelFactory().create(modelClass)
            }).get(
                AttachmentViewModel::class.java
            )
        // Observers use viewLifecycleOwner, so they are removed with the view; the edit-state
        // value is assumed to be non-null.
        viewModel.canEditAttachment.observe(viewLifecycleOwner) {
            handleCanEditAttachment(it!!)

        }

        // Only a true value reloads; reloadScreen resets the flag through cleanReloadScreen.
        viewModel.reloadScreen.observe(viewLifecycleOwner) { it2 ->
            if (it2) {
                reloadScreen()
            }
        }

        viewModel.reloadItem.observe(viewLifecycleOwner) {
            handleReloadItem(it)
        }

        viewModel.removedItemPosition.observe(viewLifecycleOwner) {
            handleRemovedItemPosition(it)
        }

        viewModel.updateBindSelectedImage.observe(viewLifecycleOwner) {
            it?.let {
                configAndBindMainImage(it)
            }
        }
    }

    /**
     * Clears the reload signal first, then redraws both the previously selected row and the
     * reloaded row, and marks the field value as modified on the parent.
     */
    fun handleReloadItem(positionReloaded: Int?) {
        positionReloaded?.let {
            viewModel.cleanReloadItem()
            mAdapter.notifyItemChanged(viewModel.lastPosition ?: 0)
            mAdapter.notifyItemChanged(it)
            (parentFragment as ParentAttachment).setFieldValueWasModified()
        }
    }

    /**
     * Empties the adapter, reloads, and waits DELAY_TO_LOAD (500 ms) before choosing a new
     * selection from the removed index. If the index minus 1 is above 26 (removed 30 gives 29), it
     * goes back to index 0. If the removed index equals the new item count, meaning the last item
     * went, it selects the one before (removing index 4 of 5 selects 3), unless the list is now
     * empty. Otherwise it selects the same index, which now holds the next item (removing index 2
     * of 5 selects 2).
     */
    fun handleRemovedItemPosition(positionRemoved: Int?) {

        positionRemoved?.let { positionRemovedLet ->
            viewLifecycleOwner.lifecycleScope.launch {
                mAdapter.submitData(PagingData.empty())
                loadScreen()
                delay(DELAY_TO_LOAD)
                val newPositionMinusOne = positionRemovedLet - 1

                // LIMIT_TO_LOAD_AT_POSITION decides when the selection jumps back to the start of
                // the list instead of staying near the removed index.
                if (newPositionMinusOne > LIMIT_TO_LOAD_AT_POSITION) {
                    binding.containerPreviewPhoto.recyclerViewChecklistPhotos.smoothScrollToPosition(
                        0
                    )
                    // The scroll is started, and DELAY_TO_SCROLL (100 ms) passes before the item
                    // is peeked and selected.
                    delay(DELAY_TO_SCROLL)
                    mAdapter.currentItemPositionSelected = 0
                    getItemFromAdapterByPositionSetSelectedInScreen(0)
                    (parentFragment as ParentAttachment).setFieldValueWasModified()
                } else {

                    // itemCount is read after the delay, so it reflects whatever the reload has
                    // delivered by then.
                    if (isLastItemRemoved(positionRemovedLet)) {
                        if (mAdapter.itemCount != 0) {

                            binding.containerPreviewPhoto.recyclerViewChecklistPhotos.smoothScrollToPosition(
                                newPositionMinusOne
                            )
                            delay(DELAY_TO_SCROLL)
                            mAdapter.currentItemPositionSelected = newPositionMinusOne
                            getItemFromAdapterByPositionSetSelectedInScreen(newPositionMinusOne)
                            (parentFragment as ParentAttachment).setFieldValueWasModified()
                        } else {
                            (parentFragment as ParentAttachment).setFieldValueWasModified()
                        }
                    } else {

                        binding.containerPreviewPhoto.recyclerViewChecklistPhotos.smoothScrollToPosition(
                            positionRemovedLet
                        )
                        delay(DELAY_TO_SCROLL)
                        mAdapter.currentItemPositionSelected = positionRemovedLet
                        getItemFromAdapterByPositionSetSelectedInScreen(positionRemovedLet)
                        (parentFragment as ParentAttachment).setFieldValueWasModified()
                    }
                }
            }
        }

    }

    /**
     * True only when the removed index equals the adapter's current count. After the list shrinks
     * by one, that is exactly the case where the former last item was removed.
     */
    private fun isLastItemRemoved(removed: Int?): Boolean {
        val lastItemPosition = mAdapter.itemCount

        return removed != null && removed == lastItemPosition

    }

    /**
     * Runs in the fragment's lifecycleScope rather than the view's. It empties the list, clears
     * the reload flag, reloads, and selects index 0 after 500 ms. If the list is empty by then,
     * the peek fails and the error is reported without a crash.
     */
    private fun reloadScreen() {
        lifecycleScope.launch {
            mAdapter.submitData(PagingData.empty())
            viewModel.cleanReloadScreen()
            loadScreen()
            delay(DELAY_TO_LOAD)
            mAdapter.currentItemPositionSelected = 0
            getItemFromAdapterByPositionSetSelectedInScreen(0)

            (parentFragment as ParentAttachment).setFieldValueWasModified()
        }

    }

    /**
     * Registers for events and binds the location service. The bind is paired with the unbind in
     * onStop.
     */
    override fun onStart() {
        super.onStart()

        subscribeToEvents()

        val serviceIntent = Intent(requireActivity(), ForegroundOnlyLocationService::class.java)
        // This is paired with onStop. foregroundOnlyLocationServiceBound is true once the bind
        // request succeeds, even before onServiceConnected runs.
        foregroundOnlyLocationServiceBound = requireActivity().bindService(
            serviceIntent, // intent
            foregroundOnlyServiceConnection,
            Context.BIND_AUTO_CREATE
        ) // flags
    }

    override fun onStop() {
        // This unbinds only when the bind request succeeded.
        if (foregroundOnlyLocationServiceBound) {
            requireActivity().unbindService(
                foregroundOnlyServiceConnection
            )
            foregroundOnlyLocationServiceBound = false
        }

        unsubscribeFromEvents()

        super.onStop()
    }

    private fun subscribeToEvents() {
        EventBus.getDefault().register(this)
    }

    private fun unsubscribeFromEvents() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread; a pair is recorded only when both the attachment id and the
     * uuid are present, with the id converted by toInt().
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAttachmentSynchronized(event: AttachmentSynchronizedEvent?) {
        event?.let { eventAux ->

            val idAttach = eventAux.attachmentId
            val uuid = eventAux.uuid

            if (idAttach != null && uuid != null) {
                viewModel.addPairIdUuidAttachmentsSynchronized(idAttach.toInt(), uuid)
            }
        }

    }

    /**
     * Copies the parent's field value id into the arguments, where loadScreen reads it back. The
     * order of the calls below matters: prepareFirstLoadScreen uses the view model that
     * setUpObserverViewModel creates, and the adapter must exist before any data is submitted.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val fieldValueId =
            (parentFragment as? CallFieldValueToParentInterface)?.fieldValue?.id


        fieldValueId?.let {
            // Without an id from the parent, loadScreen reads 0 and loads nothing.
            requireArguments().putInt("FIELD_VALUE_ID", it)
        }

        setUpView()
        createAttachmentAdapter()
        setUpObserverViewModel()
        prepareFirstLoadScreen()

    }

    /**
     * Requires a parent implementing CallFieldValueToParentInterface with non-null form fill,
     * field and work ids; otherwise the !! calls throw. It passes these ids, along with the stored
     * flag telling whether the field value was filled before this screen opened, to the view
     * model, then starts loading in the loading state.
     */
    private fun prepareFirstLoadScreen() {
        val fieldValue =
            (parentFragment as? CallFieldValueToParentInterface)?.fieldValue
        val formFillId =
            (parentFragment as? CallFieldValueToParentInterface)?.formFillId!!
        val fieldId =
            (parentFragment as? CallFieldValueToParentInterface)?.fieldId!!
        val workId =
            (parentFragment as? CallFieldValueToParentInterface)?.workId!!

        val fieldValueIsFilledBeforeOpenImageScreen =
            UiStoreSharedPreferences(
                UiStoreSharedPreferences.instanceUserPreferences(requireActivity())
            ).fieldValueIsFilledBeforeOpenImageScreen()

        viewModel.firstLoadScreen(
            workId,
            fieldId,
            formFillId,
            fieldValue,
            fieldValueIsFilledBeforeOpenImageScreen
        )
        loadScreen()
        showContainer(UiStatus.LOADING)
    }


    /**
     * On success, the path read back is the temporary content URI string that openCamera stored.
     * It is stored again as a CAMERA source and copied into FOLDER_NEED_SYNC under a new name for
     * the attachment type. A cancelled or failed capture only reloads the screen.
     */
    private fun configureTakePhotoDelegate(): ActivityResultCallback<Boolean> {
        return ActivityResultCallback { isSuccess ->
            val pathToFile = attachmentSharedPref().getPath()

            if (isSuccess && pathToFile != null) {
                val type =
                    AttachmentType.valueOf(requireArguments().getString(ATTACHMENT_TYPE)!!)

                // Save in SharedPreferences that user come from camera
                attachmentSharedPref().saveAttachment(
                    AttachmentSource.CAMERA,
                    pathToFile
                )

                ManagerFilesInApp.openContentImageAndMoveToApp(
                    context = requireActivity(),
                    pathOrigin = Uri.parse(pathToFile),
                    folderNameToSave = StorageFolder.FOLDER_NEED_SYNC,
                    fileNameToSave = ProviderFileName.createImageNameInFormFill(type),
                    delegate = delegateSavePhotoInStorageFromCamera
                )


            } else {
                reloadScreen()
            }
        }
    }

    /**
     * Runs after the camera photo is in app storage, and first stores the final path, because
     * saveAttachment reads it later. With geotagging enabled for a camera source, it stops any old
     * location request, computes the timeout, sets the pending flag, shows a blocking dialog and
     * subscribes to updates. Otherwise it saves at once. The parent's import loading is turned on
     * in both cases.
     */
    private val delegateSavePhotoInStorageFromCamera = object : StorageFileDelegate() {
        override fun onSuccess(pathStorage: String) {
            val model =
                (parentFragment as? CallFieldValueToParentInterface)?.formFillModel
            val source = attachmentSharedPref().getSource()

            // A missing file is only reported; the flow continues either way.
            if (!File(pathStorage).exists()) {
                val exception =
                    Exception("AttachmentFragment -> delegateSavePhotoInStorageFromCamera, source: $source, path: $pathStorage ")
                BugMonitor.reportError(exception)
            }

            if (model != null && source == AttachmentSource.CAMERA && model.account.accountPreferences.enableGeotaggingAttachments) {
                // Cancels the running location request.
                foregroundOnlyLocationService?.unsubscribeToLocationUpdates()


                maxWaitTime =
                    (model.account.accountPreferences.locationAccuracyTime ?: 0).toLong()
                // Values under one second become one second before the conversion to milliseconds:
                // 0 gives 1000 ms and 45 gives 45000 ms.
                if (maxWaitTime < 1) maxWaitTime = 1

                maxWaitTime *= 1000

                defaultDistanceAccuracy =
                    model.account.accountPreferences.locationAccuracyDistance?.toFloat()
                        ?: 0.0f
                // A distance of 0.4 or none becomes 1.0.
                if (defaultDistanceAccuracy < 1.0F) {
                    defaultDistanceAccuracy = 1.0F
                }

                attachmentSharedPref().saveAttachment(
                    source,
                    pathStorage
                )

                dialogLoadingGpsPosition = LoadingBlockScreenDialog(
                    title = getString(R.string.loading_location_title),
                    msg = getString(R.string.loading_location_msg)
                )
                // The flag must be set before updates are subscribed, or an early broadcast would
                // skip the save.
                tapToAddPhoto()

                dialogLoadingGpsPosition?.show(
                    childFragmentManager,
                    "ShoLoadingLocationGPS"
                )
                // Ends either in ForegroundOnlyBroadcastReceiver or, after maxWaitTime, in
                // mExpirationCallback.
                foregroundOnlyLocationService?.subscribeToLocationUpdates()

                // Start the timer schedule for the expiration of the location updates (like a timeout).
                mHandlerExpiration.postDelayed(
                    mExpirationCallback,
                    maxWaitTime
                )


            } else {

                attachmentSharedPref().saveAttachment(
                    source,
                    pathStorage
                )
                saveAttachment()
            }

            (parentFragment as ParentAttachment).showImportScreenLoading(true)

        }

        // Clears the stored source and path and shows the error as a toast.
        override fun onError(msgError: String, e: Exception?) {
            savePhotoInStorageError(msgError)

        }
    }

    /**
     * An empty pick only reloads the screen. Otherwise each URI is copied into FOLDER_NEED_SYNC on
     * the IO dispatcher, with ensureActive ending the loop if the scope is cancelled.
     * saveMultipleAttachment then runs on the main thread with the paths the gallery delegate has
     * collected.
     */
    private fun configurePhotoFromGalleryDelegate(imagesUri: List<Uri>) {

        if (imagesUri.isEmpty()) {
            reloadScreen()
            Log.d(tag, "Empty images")
        } else {
            // Reset so that paths from an earlier import are not saved again.
            imagesPathMultipleImport = arrayListOf()

            val type = AttachmentType.valueOf(requireArguments().getString(ATTACHMENT_TYPE)!!)
            //Loading
            (parentFragment as ParentAttachment).showImportScreenLoading(true)

            lifecycleScope.launch(Dispatchers.IO) {
                imagesUri.forEach { uri ->
                    ensureActive()
                    ManagerFilesInApp.openContentImageAndMoveToApp(
                        requireActivity(),
                        uri,
                        StorageFolder.FOLDER_NEED_SYNC,
                        ProviderFileName.createImageNameInFormFill(type),
                        delegateSavePhotoInStorageFromGallery
                    )
                }
                withContext(Dispatchers.Main) {
                    saveMultipleAttachment(imagesPathMultipleImport)
                }
            }
        }
    }


    /**
     * Restricts the picker to images.
     */
    private fun openGallery() {
        fetchGalleryPhoto.launch(
            PickVisualMediaRequest(
                mediaType = ActivityResultContracts.PickVisualMedia.ImageOnly
            )
        )
    }

    /**
     * Creates a temporary file URI with provider authority in the TEMP_IMAGE cache folder, named
     * for the attachment type. The URI string is stored as the CAMERA source for
     * configureTakePhotoDelegate. This assumes the provider returns a URI, and the camera then
     * writes into it.
     */
    private fun openCamera() {
        val type = AttachmentType.valueOf(requireArguments().getString(ATTACHMENT_TYPE)!!)

        val uri = ManagerFilesInApp.provideUriFileWithAuthorityInCacheFolder(
            requireActivity(),
            folderName = StorageFolder.TEMP_IMAGE,
            fileName = ProviderFileName.createImageNameInFormFill(type)
        )

        attachmentSharedPref().saveAttachment(AttachmentSource.CAMERA, uri!!.toString())

        takePhoto.launch(uri)
    }

    /**
     * Wraps the shared preferences instance; each call builds a new wrapper over the same storage,
     * so the source and path survive from one step of a flow to the next.
     */
    fun attachmentSharedPref() = AttachmentSourceSharedPreferences
        .instance(requireActivity()).let {
            AttachmentSourceSharedPreferences(it)
        }


    /**
     * Updates the view model's selection helper from the old position to the new one, redraws both
     * rows, scrolls to the item, and shows its title and image. If the attachment is in the
     * synchronized list, the view model is also asked to rebind its image, which comes back
     * through the updateBindSelectedImage observer.
     */
    private fun configAttachmentSelectedInScreen(
        attachment: Attachment,
        position: Int = 0
    ) {
        //Mostrar a foto selecionada
        viewModel.createHelperAtPosition(
            viewModel.currentPosition ?: 0,
            position,
            attachment
        )

        mAdapter.notifyItemChanged(viewModel.lastPosition ?: 0)
        mAdapter.notifyItemChanged(position)
        _binding
            ?.containerPreviewPhoto?.recyclerViewChecklistPhotos?.smoothScrollToPosition(position)
        _binding?.containerPreviewPhoto?.editTextTextAttachmentTitle?.editText?.setText(attachment.title)

        // show image in the center of the screen

        configAndBindMainImage(attachment)


        // Rebind the image of this attachment if it was already synchronized
        val attachmentIdSync = viewModel.attachmentsSynchronized.toList()

        attachmentIdSync.forEach {
            if (it.first == attachment.id) {
                viewModel.updateBindSelectedImage(it.first!!, it.second)
            }
        }
    }

    /**
     * mutate keeps the tint on the placeholder from changing other users of the same drawable. An
     * existing local file is shown first. Next comes a non-empty remote URL without "timestamp=0":
     * its first character is dropped and the rest is appended to the fixed host prefix, so
     * "/a/b.jpg" becomes prefix plus "a/b.jpg". Otherwise an empty URL is loaded with the
     * broken-image drawable as placeholder.
     */
    private fun configAndBindMainImage(attachment: Attachment) {
        val previewAttachment = _binding
            ?.containerPreviewPhoto?.imageViewAttachmentPreview!!

        val placeholder =
            previewAttachment.context.resources.getDrawable(R.drawable.ic_sync_running_24dp, null).mutate()
        val error =
            previewAttachment.context.resources.getDrawable(
                R.drawable.ic_image_broken_variant_vector,
                null
            )
        placeholder.setTint(resources.getColor(R.color.verde_solnevik, null))

        val localPath = attachment.localPath
        val remoteUrl = attachment.remoteUrl

        when {
            localPath.isNullOrEmpty().not() && File(localPath!!).exists() -> {
                glideBindImage(
                    loadUrl = localPath,
                    placeholder = placeholder,
                    error = error,
                    imageView = previewAttachment
                )
            }
            remoteUrl.isNullOrEmpty().not() && remoteUrl!!.contains("timestamp=0").not() -> {
                val remoteUrlBuild = "https://app.example/${remoteUrl.substring(1, remoteUrl.length)}"
                glideBindImage(
                    loadUrl = buildImageRemoteUrl(remoteUrlBuild),
                    placeholder = placeholder,
                    error = error,
                    imageView = previewAttachment
                )
            }
            else -> {
                glideBindImage(
                    loadUrl = "",
                    placeholder = error,
                    error = error,
                    imageView = previewAttachment
                )
            }
        }


    }

    fun saveAndCloseScreen() {
        // Leaves this screen by popping the navigation back stack.
        findNavController().popBackStack()
    }


    /**
     * Reads the source and path stored by the camera flow, using an empty path when none is
     * stored. A missing file is reported but the attachment is still created. The parent must
     * supply an account id, a field name and a form fill id, or the !! calls throw. Coordinates
     * and accuracy stay null unless a location was received.
     */
    private fun saveAttachment(
        latitude: Double? = null,
        longitude: Double? = null,
        accuracyInMeters: Float? = null
    ) {
        val accountId =
            (parentFragment as? CallFieldValueToParentInterface)?.accountId

        val source = attachmentSharedPref().getSource()
        val pathFile = attachmentSharedPref().getPath() ?: ""

        val fieldValueName =
            (parentFragment as? CallFieldValueToParentInterface)?.fieldName!!

        val formFillId =
            (parentFragment as? CallFieldValueToParentInterface)?.formFillId!!

        if (!File(pathFile).exists()) {
            val exception =
                Exception("AttachmentFragment -> saveAttachment, source: $source, path: $pathFile ")
            BugMonitor.reportError(exception)
        }


        viewModel.createAttachment(
            accountId!!,
            pathFile,
            source,
            fieldValueName,
            formFillId,
            requireActivity(),
            latitude,
            longitude,
            accuracyInMeters
        )

        // Clearing the stored source and path makes the next add flow start empty, and the GPS
        // dialog, if any, is closed.
        attachmentSharedPref().clean()
        dialogLoadingGpsPosition?.dismiss()

    }

    /**
     * Every path is saved with the GALLERY source; unlike saveAttachment, the files are not
     * checked for existence.
     */
    fun saveMultipleAttachment(pathFile: List<String>) {
        val accountId =
            (parentFragment as? CallFieldValueToParentInterface)?.accountId
        val source = AttachmentSource.GALLERY
        val fieldValueName =
            (parentFragment as? CallFieldValueToParentInterface)?.fieldName!!
        val formFillId =
            (parentFragment as? CallFieldValueToParentInterface)?.formFillId!!

        viewModel.createMultipleAttachment(
            accountId!!,
            pathFile,
            source,
            fieldValueName,
            formFillId,
            requireActivity()
        )

        attachmentSharedPref().clean()
    }

    private fun clearTapAddPhoto() {
        // The flag lives in the fragment arguments, which are kept across recreation, so a pending
        // GPS wait is still seen in onResume.
        arguments?.putBoolean("TapAddPhoto", false)
    }

    private fun tapToAddPhoto() {
        arguments?.putBoolean("TapAddPhoto", true)
    }

    private fun getTapAddPhoto(): Boolean {
        return arguments?.getBoolean("TapAddPhoto", false) ?: false
    }

    /**
     * Called when a photo imported from the gallery is saved
     */
    val delegateSavePhotoInStorageFromGallery = object :
        StorageFileDelegate() {
        override fun onSuccess(pathStorage: String) {
            // Appends each stored gallery image for the batch save in saveMultipleAttachment.
            imagesPathMultipleImport.add(pathStorage)
        }

        override fun onError(msgError: String, e: Exception?) {
            savePhotoInStorageError(msgError)
        }
    }

    private fun showWarningEdit(isVisible: Boolean = true) {
        _binding?.textViewAttachmentFilledWarningEdit?.visibility =
            if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * peek reads an item without making the pager load more. An empty list, an out-of-range index
     * or a null placeholder throws, and the error is reported instead of crashing.
     */
    private fun getItemFromAdapterByPositionSetSelectedInScreen(position: Int) {
        try {
            val item = mAdapter.peek(position) as Attachment
            configAttachmentSelectedInScreen(item, position)

        } catch (e: Exception) {
            BugMonitor.reportError(e)
        }

    }

    /**
     * Applies the save permission to the controls and colors; when an error text resource is
     * given, it replaces the warning text.
     */
    private fun handleCanEditAttachment(editAttachmentState: ReportSaveFieldValue) {
        // Liberar ou bloquear a edicao do campo
        canEditAttachment(editAttachmentState.canSave)
        configColorCanEdit(editAttachmentState.canSave)
        editAttachmentState.errorResourceMsg?.let {
            _binding?.textViewAttachmentFilledWarningEdit?.text = getString(it)
        }
    }

    fun askToDeleteAttachment() {

        // The string passed by the dialog is ignored; confirming deletes the attachment the view
        // model currently holds.
        val func: (String) -> Unit = {
            viewModel.deleteAttachment()
        }

        AlertSomethingWithButtonOptionDialog(
            "",
            getString(R.string.ask_msg_exclusion_photo),
            func,
            "ask_delete_attachment",
            getString(R.string.delete),
            getString(R.string.cancel),
        ).show(childFragmentManager, "ask_delete_attachment")
    }

    /**
     * Drops the pending source and path so that a failed copy leaves nothing for a later save.
     */
    fun savePhotoInStorageError(msgError: String) {
        attachmentSharedPref().clean()
        Toast.makeText(requireContext(), msgError, Toast.LENGTH_LONG).show()
    }

    /**
     * Commits the title before the focus moves, so the text read is still the typed one; the root
     * view then takes focus away from the field.
     */
    fun closeKeyboardAndSaveAttachment() {
        checkNeedSaveCurrentDetailAttachment()
        AndroidUtils.hideKeyboard(
            requireActivity(),
            _binding?.containerPreviewPhoto?.editTextTextAttachmentTitle
        )
        //Drop focus on input
        _binding?.containerPreviewPhoto?.editTextTextAttachmentTitle?.clearFocus()
        _binding?.root?.requestFocus()
    }


    /**
     * Saves only when the edit state is known and allows saving, an attachment is selected, and
     * the typed title differs from it. Current title "A" and typed "B" updates the attachment to
     * "B". Without a known position, the adapter's item count is passed as the position.
     */
    private fun checkNeedSaveCurrentDetailAttachment() {
        val currentTitle = _binding
            ?.containerPreviewPhoto?.editTextTextAttachmentTitle?.editText?.text?.toString()
        _binding
            ?.containerPreviewPhoto?.editTextTextAttachmentTitle?.clearFocus()

        val currentAttachment = viewModel.currentAttachment
        val currentAttachmentTitle = currentAttachment?.title

        val canEditAttachment = viewModel.canEditAttachment.value

        if (canEditAttachment != null) {
            if (canEditAttachment.canSave &&
                currentAttachment != null &&
                currentTitle != currentAttachmentTitle
            ) {
                val currentPosition = viewModel.currentPosition ?: mAdapter.itemCount

                currentAttachment.title = currentTitle
                viewModel.updateAttachment(currentAttachment, currentPosition)

            }
        }
    }

    /**
     * Reads the field value id stored in onViewCreated and loads nothing when it is 0 or less.
     * collectLatest submits each new PagingData and drops an older submission still in progress.
     */
    private fun loadScreen() {
        // Make sure we cancel the previous job before creating a new one
        job?.cancel()
        job = lifecycleScope.launch {
            val fieldValueId = requireArguments().getInt("FIELD_VALUE_ID")
            if (fieldValueId > 0) {
                viewModel.loadAttachmentToShowInFieldValueByPage(fieldValueId)
                    .collectLatest { pagingData ->
                        mAdapter.submitData(pagingData)
                    }
            }

        }

    }

    companion object {
        /**
         * Argument key for the AttachmentType name; the camera and gallery flows read it back with
         * valueOf, and they throw if it is missing.
         */
        const val ATTACHMENT_TYPE = "attachmentType"

        /**
         * Upper bound passed to the gallery picker.
         */
        const val MAX_LOAD_PHOTO_FROM_GALLERY = 100
        /**
         * Removed index minus 1 above this value sends the selection back to index 0 after a
         * deletion.
         */
        const val LIMIT_TO_LOAD_AT_POSITION = 26
        const val MAX_ZOOM_PHOTO = 6F
        /**
         * Wait after a reload before the first item is peeked and selected.
         */
        const val DELAY_TO_LOAD = 500L // time is in millis
        /**
         * Wait after starting a smooth scroll before the target item is selected.
         */
        const val DELAY_TO_SCROLL = 100L
        const val DEFAULT_DISTANCE_ACCURACY = 1.0F
        const val MAX_WAIT: Long = 1000

        /**
         * Stores the attachment type by name; the arguments bundle it creates also holds
         * "FIELD_VALUE_ID" and "TapAddPhoto" later.
         */
        fun newInstance(attachmentType: AttachmentType): AttachmentFragment {
            return AttachmentFragment().apply {
                arguments = Bundle().apply {
                    putString(ATTACHMENT_TYPE, attachmentType.name)
                }
            }
        }
    }
}
