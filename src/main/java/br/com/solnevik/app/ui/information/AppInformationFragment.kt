/*
 * Displays app, device, user, sync and storage information on one screen and lets the user back up
 * the local database, clean storage categories, copy database dumps, change two preferences and
 * open the page for requesting data deletion. onAttach starts a performance trace, and
 * onViewCreated stops it once the view, menu, view model and observers are set up and the first
 * loads are requested. The view model publishes LiveData values, and the observers write them into
 * the binding; storage sizes animate from the text already shown to the new value. Sync
 * information is reloaded whenever EventBus or KotlinBus delivers a sync event.
 * setUpObserverViewModel must run before anything else reads viewModel.
 */
package br.com.solnevik.app.ui.information

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import br.com.jalvanex.formapp.ui.common.events.DidUpdateTotalRemainSyncStep
import br.com.jalvanex.formapp.ui.common.events.SyncInfoUpdatedEvent
import br.com.jalvanex.formapp.util.ConfirmationDialogDelegate
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.FragmentAppInformationBinding
import br.com.solnevik.app.analytics.CustomAnalyticsAction
import br.com.solnevik.app.analytics.CustomAnalyticsEvent
import br.com.solnevik.app.analytics.CustomAnalyticsParameter
import br.com.solnevik.app.analytics.PerformanceTraceName
import br.com.solnevik.app.analytics.ReportLogEvent
import br.com.solnevik.app.database.sharedpreferences.AppUserPreferencesSharedPref
import br.com.solnevik.app.database.sharedpreferences.UiStoreSharedPreferences
import br.com.solnevik.app.model.helper.HelperDeviceSize
import br.com.solnevik.app.ui.activities.information.InformationActivity
import br.com.solnevik.app.ui.dialog.ChooseDialog
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.utils.ShowBalloonAtBottom
import br.com.solnevik.app.ui.utils.ShowBalloonAtTop
import br.com.solnevik.app.ui.utils.addBalloonTooltipAndShow
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.sync.reflection.KotlinBus

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.Trace

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AppInformationFragment : Fragment(R.layout.fragment_app_information), SolnevikMethodsOnScreen {

    /**
     * Non-null only between onCreateView and onDestroyView. Most callers use _binding?. so late
     * LiveData or click callbacks do nothing once the view is gone, while binding throws if read
     * outside that window.
     */
    private var _binding: FragmentAppInformationBinding? = null
    private val binding get() = _binding!!
    /**
     * Assigned in setUpObserverViewModel; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: AppInformationViewModel
    /**
     * Started in onAttach and stopped at the end of the setup in onViewCreated, so it measures the
     * time from attach until the initial loads have been requested.
     */
    private lateinit var viewLoadTrace: Trace

    /**
     * Holds the KotlinBus collector started in onViewCreated so onDestroyView can cancel it.
     */
    private var jobListenerKotlinBus: Job? = null

    /**
     * Assigned in setUpView before the open-new-screen switch reads it.
     */
    lateinit var uiStoreShare: UiStoreSharedPreferences

    companion object {
        /**
         * Scale factor that lets ValueAnimator.ofInt animate values with two decimals, for example
         * 1.25 becomes 125.
         */
        const val CONSTANT_ANIMATE_TEXT = 100
        /**
         * Length of each size animation, in milliseconds.
         */
        const val DURATION_ANIMATION = 500L
        /**
         * Opened in a browser-capable app by startWebRequestDelete.
         */
        const val URL_REQUEST_DELETE_DATA = "https://request-delete.example/to/form"
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewLoadTrace = FirebasePerformance.startTrace(PerformanceTraceName.AppInformationScreenLoadTime.customName)
    }

    // region LifeCycle
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager adds the returned root itself.
        // Overriding onCreateView means this binding, not the constructor's layout id, produces
        // the view.
        _binding = FragmentAppInformationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared after super so the view lifecycle observers stop, and any later callback sees a
        // null _binding.
        _binding = null
        // Stops the KotlinBus collection, which is not tied to any lifecycle by itself.
        jobListenerKotlinBus?.cancel()
    }

    /**
     * The order matters: setUpView only registers listeners that use viewModel later, while
     * setUpContainerDumpDB and the load calls need the viewModel that setUpObserverViewModel
     * assigns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpView()
        setUpMenu()
        setUpObserverViewModel()
        setUpContainerDumpDB()
        viewModel.loadInformationStatic()
        // The online state is read once per load and passed in, so the view model can adjust the
        // sync text for offline devices.
        viewModel.loadInformationSync(AndroidUtils.checkIsOnline(requireContext()))
        viewModel.fetchStorageSize()
        viewLoadTrace.stop()

        // Runs on a standalone scope that lives until onDestroyView cancels it. collectLatest
        // cancels an unfinished handler when a newer DidUpdateTotalRemainSyncStep arrives.
        jobListenerKotlinBus = CoroutineScope(Job()).launch {
            KotlinBus.events.filterIsInstance<DidUpdateTotalRemainSyncStep>().collectLatest {
                viewModel.loadInformationSync(AndroidUtils.checkIsOnline(requireContext()))
            }
        }
    }
    // endregion

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: SyncInfoUpdatedEvent?) {
        // Delivered on the main thread, and only while the fragment is registered between onResume
        // and onPause; the event payload is ignored and only triggers a reload.
        viewModel.loadInformationSync(AndroidUtils.checkIsOnline(requireContext()))
    }

    /**
     * Same reload as the KotlinBus collector, for steps posted through EventBus instead.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(step: DidUpdateTotalRemainSyncStep?) {
        viewModel.loadInformationSync(AndroidUtils.checkIsOnline(requireContext()))
    }

    override fun onPause() {
        super.onPause()
        // Events posted while the fragment is paused are not delivered here.
        unsubscribeFromEvents()
    }

    override fun onResume() {
        super.onResume()
        // EventBus rejects registering a subscriber that is already registered, so each register
        // here is paired with the unregister in onPause.
        subscribeToEvents()
    }

    private fun subscribeToEvents() {
        EventBus.getDefault().register(this)
    }

    private fun unsubscribeFromEvents() {
        EventBus.getDefault().unregister(this)
    }

    // region Set Up

    override fun setUpMenu() {
        (requireActivity() as MenuHost).addMenuProvider(object : MenuProvider {
            // Adds no items; the provider exists only to handle the toolbar's up button.
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            }

            override fun onPrepareMenu(menu: Menu) {}

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return when (menuItem.itemId) {
                    // The up arrow finishes the whole host activity instead of popping the back
                    // stack.
                    android.R.id.home -> {
                        (requireActivity()).finish()
                        true
                    }

                    else -> false
                }
            }

            override fun onMenuClosed(menu: Menu) {}
        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }

    override fun setUpObserverViewModel() {
        // A custom factory is needed because the view model takes constructor arguments.
        // ViewModelProvider reuses an existing instance scoped to this fragment, so the factory
        // only runs when none exists yet. The cast ignores modelClass, so the factory is only
        // valid for AppInformationViewModel.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val repository = AppInformationRepository()
                    return AppInformationViewModel(
                        repository,
                        AppUserPreferencesSharedPref(AppUserPreferencesSharedPref.instanceUserPreferences(requireContext()))
                    ) as T
                }
            }
        ).get(AppInformationViewModel::class.java)

        // Registered first so the sync observers exist before viewModel.loadInformationSync is
        // first called in onViewCreated.
        configObserversContainerSync()

        viewModel.userName.observe(viewLifecycleOwner) {
            _binding?.containerUser?.textViewItemInformationMsg?.text = it
        }

        viewModel.androidVersion.observe(viewLifecycleOwner) {
            _binding?.textViewAboutAndroidVersion?.text = it
        }

        viewModel.appVersion.observe(viewLifecycleOwner) {
            _binding?.textViewAboutAppVersion?.text = it
        }

        viewModel.saveDbStatus.observe(viewLifecycleOwner) {
            when {
                // A non-null value is treated as the stream of the saved database and shared
                // through a chooser; null means the copy failed and an alert dialog is shown
                // instead.
                it != null -> {
                    // success
                    val shareIntent = Intent().apply {
                        action = Intent.ACTION_SEND
                        // The wildcard MIME type lets any app that accepts a stream appear in the
                        // chooser.
                        type = "*/*"
                        putExtra(Intent.EXTRA_STREAM, it)
                    }
                    startActivity(
                        Intent.createChooser(shareIntent, getString(R.string.sharing_db))
                    )
                }

                else -> {
                    // error
                    val title = resources.getString(R.string.about_save_db_fail_title)
                    val message = resources.getString(R.string.about_save_db_fail_msg)
                    InformationAlertDialog(title, message)
                        .show(childFragmentManager, "saveDbFail")
                }
            }
        }

        viewModel.helperDeviceSize.observe(viewLifecycleOwner) {
            showDeviceSize(it)
        }

        // The current text is the starting point, so each update animates from the value already
        // on screen to the new value.
        viewModel.missingSync.observe(viewLifecycleOwner) {
            _binding?.containerStorage?.itemMissingSync?.textViewItemContainerStorageMessage?.let { view ->
                animateSizeValue(view.text.toString(), it, view)
            }
        }

        viewModel.alreadySync.observe(viewLifecycleOwner) {
            _binding?.containerStorage?.itemAlreadySync?.textViewItemContainerStorageMessage?.let { view ->
                animateSizeValue(view.text.toString(), it, view)
            }
        }

        viewModel.export.observe(viewLifecycleOwner) {
            _binding?.containerStorage?.itemExport?.textViewItemContainerStorageMessage?.let { view ->
                animateSizeValue(view.text.toString(), it, view)
            }
        }

        viewModel.database.observe(viewLifecycleOwner) {
            _binding?.containerStorage?.itemDatabase?.textViewItemContainerStorageMessage?.let { view ->
                animateSizeValue(view.text.toString(), it, view)
            }
        }

        viewModel.preferenceCopyPhotoToGallery.observe(viewLifecycleOwner) {
            _binding?.switchAboutCopyPhotosInFormFill?.isChecked = it
        }
    }

    /**
     * Routes the four sync LiveData values to their containers; the titles for those containers
     * are set separately in configViewContainerSync.
     */
    private fun configObserversContainerSync() {
        viewModel.syncStatus.observe(viewLifecycleOwner) { msg ->
            _binding?.containerSyncStatus?.textViewItemInformationMsg?.text = msg
        }
        viewModel.lastFailed.observe(viewLifecycleOwner) { msg ->
            showMsgSyncFailed(msg)
        }
        viewModel.msgDownload.observe(viewLifecycleOwner) { msg ->
            showMsgSyncDownload(msg)
        }
        viewModel.msgUpload.observe(viewLifecycleOwner) { msg ->
            showMsgSyncUpload(msg)
        }
    }

    /**
     * Static titles for the sync containers, set once from setUpView.
     */
    private fun configViewContainerSync() {
        _binding?.containerSyncStatus?.textViewItemInformationTitle?.text =
            getString(R.string.status_sync)
        _binding?.containerLastFailed?.textViewItemInformationTitle?.text =
            getString(R.string.information_last_failed)
        _binding?.containerSyncDownload?.textViewItemInformationTitle?.text =
            getString(R.string.information_download)
        _binding?.containerSyncUpload?.textViewItemInformationTitle?.text =
            getString(R.string.information_upload)
    }

    /**
     * Runs before viewModel is assigned. The click and switch listeners that use viewModel only
     * run on user action or on later value changes, after setUpObserverViewModel has run.
     */
    @SuppressLint("SetTextI18n")
    override fun setUpView() {
        val toolbar = _binding?.toolbarAppInformation?.toolbarSolnevik
        toolbar?.title = getString(R.string.information)

        // informations to activity
        val informationActivity = (requireActivity() as? InformationActivity)
        // The safe cast skips toolbar setup when the host is not InformationActivity.
        informationActivity?.setSupportActionBar(toolbar)
        informationActivity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        informationActivity?.supportActionBar?.setDisplayShowHomeEnabled(false)
        informationActivity?.supportActionBar?.setDisplayShowTitleEnabled(true)

        // Must be created before the open-new-screen switch reads the stored value further down.
        uiStoreShare = UiStoreSharedPreferences(
            UiStoreSharedPreferences.instanceUserPreferences(requireContext())
        )

        configViewContainerSync()

        // save data
        _binding?.containerStorage?.buttonSaveData?.setOnClickListener {
            // Only asks for confirmation; the copy itself starts from the dialog's positive
            // button.
            checkHasPermissionSaveDB()
        }
        // request delete data
        binding.containerRequestDeleteData.buttonRequestDelete.setOnClickListener {
            startWebRequestDelete()
        }
        // config storage
        _binding?.containerStorage?.itemMissingSync?.buttonItemContainerStorageClean?.isEnabled = false
        _binding?.containerStorage?.itemMissingSync?.buttonItemContainerStorageClean?.visibility =
            View.INVISIBLE
        _binding?.containerStorage?.itemMissingSync?.textViewItemContainerStorageTitle?.text =
            getString(R.string.storage_missing_sync)
        _binding?.containerStorage?.itemAlreadySync?.textViewItemContainerStorageTitle?.text =
            getString(R.string.storage_already_sync)
        _binding?.containerStorage?.itemExport?.textViewItemContainerStorageTitle?.text =
            getString(R.string.storage_exportation)
        _binding?.containerStorage?.itemDatabase?.textViewItemContainerStorageTitle?.text =
            getString(R.string.storage_database_shared)
        _binding?.containerUser?.textViewItemInformationTitle?.text =
            getString(R.string.user)

        // Each helper button shows its explanation as a tooltip above the button and logs which
        // item was asked about.
        _binding?.containerStorage?.itemMissingSync?.imageButtonItemContainerStorageHelper?.setOnClickListener { v ->
            val message = getString(R.string.storage_missing_sync_message)
            v.addBalloonTooltipAndShow(message, ShowBalloonAtTop.INSTANCE)
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.AppInformation,
                CustomAnalyticsAction.TapHelpBalloon,
                CustomAnalyticsParameter.MissingSync.eventParameter
            )
        }

        _binding?.containerStorage?.itemAlreadySync?.imageButtonItemContainerStorageHelper?.setOnClickListener { v ->
            val message = getString(R.string.storage_already_sync_message)
            v.addBalloonTooltipAndShow(message, ShowBalloonAtTop.INSTANCE)
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.AppInformation,
                CustomAnalyticsAction.TapHelpBalloon,
                CustomAnalyticsParameter.AlreadySync.eventParameter
            )
        }

        _binding?.containerStorage?.itemExport?.imageButtonItemContainerStorageHelper?.setOnClickListener { v ->
            val message = getString(R.string.storage_exportation_message)
            v.addBalloonTooltipAndShow(message, ShowBalloonAtTop.INSTANCE)
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.AppInformation,
                CustomAnalyticsAction.TapHelpBalloon,
                CustomAnalyticsParameter.Export.eventParameter
            )
        }

        _binding?.containerStorage?.itemDatabase?.imageButtonItemContainerStorageHelper?.setOnClickListener { v ->
            val message = getString(R.string.storage_database_shared_message)
            v.addBalloonTooltipAndShow(message, ShowBalloonAtTop.INSTANCE)
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.AppInformation,
                CustomAnalyticsAction.TapHelpBalloon,
                CustomAnalyticsParameter.BackUpDB.eventParameter
            )
        }

        // Only the already-synced data asks for confirmation before cleaning; export and database
        // cleaning below run immediately on tap.
        _binding?.containerStorage?.itemAlreadySync?.buttonItemContainerStorageClean?.setOnClickListener {
            val message = getString(R.string.message_delete_sync)
            askClean(message, object : ConfirmationDialogDelegate {
                override fun clickedOnPositive(identifier: String?) {
                    viewModel.cleanAlreadySyncData(requireContext())
                    ReportLogEvent.reportAnalyticLogEvent(
                        requireContext(),
                        CustomAnalyticsEvent.AppInformation,
                        CustomAnalyticsAction.TapClean,
                        CustomAnalyticsParameter.AlreadySync.eventParameter
                    )
                }

                override fun clickedOnNegative(identifier: String?) {}
            })
        }

        _binding?.containerStorage?.itemExport?.buttonItemContainerStorageClean?.setOnClickListener {
            viewModel.cleanExportation(requireContext())
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.AppInformation,
                CustomAnalyticsAction.TapClean,
                CustomAnalyticsParameter.Export.eventParameter
            )
        }

        _binding?.containerStorage?.itemDatabase?.buttonItemContainerStorageClean?.setOnClickListener {
            viewModel.cleanDatabaseShared(requireContext())
            ReportLogEvent.reportAnalyticLogEvent(
                requireContext(),
                CustomAnalyticsEvent.AppInformation,
                CustomAnalyticsAction.TapClean,
                CustomAnalyticsParameter.BackUpDB.eventParameter
            )
        }

        // Writes the preference on every checked change, including when the observer sets
        // isChecked from the stored value.
        _binding?.switchAboutCopyPhotosInFormFill?.setOnCheckedChangeListener { _, isChecked ->
            viewModel.savePreferenceSaveInGallery(isChecked)
        }

        // The copy-to-gallery option is only shown on Android 10 (API 29) and above; on older
        // versions the switch and its divider are GONE and take no space.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            _binding?.divider29?.visibility = View.VISIBLE
            _binding?.switchAboutCopyPhotosInFormFill?.visibility = View.VISIBLE
        } else {
            _binding?.divider29?.visibility = View.GONE
            _binding?.switchAboutCopyPhotosInFormFill?.visibility = View.GONE
        }

        _binding?.switchAboutOpenNewFormFillScreen?.setOnCheckedChangeListener { _, isChecked ->
            lifecycleScope.launch {
                uiStoreShare.saveUseNewScreenLayout(isChecked)
            }
        }


        // Set after the listener is attached, so if the stored value differs from the switch's
        // layout state, the listener fires and saves the same value again.
        _binding?.switchAboutOpenNewFormFillScreen?.isChecked = uiStoreShare.isToUseNewScreenLayout()

        _binding?.imageButtonAboutHelpOpenNewScreen?.setOnClickListener { v ->
            val msg = getString(R.string.help_switch_open_new_form_fill_screen)
            v.addBalloonTooltipAndShow(msg, ShowBalloonAtBottom.INSTANCE)
        }

        // Copies the existing dumps; the card holding this button is only visible when at least
        // one dump exists.
        _binding?.containerDump?.buttonDumpShared?.setOnClickListener {
            viewModel.copyDumpToDownloadDir(requireContext())
        }
    }

    private fun setUpContainerDumpDB() {
        // Checked once per view creation, so the card's visibility does not change while the
        // screen stays open.
        val hasAnyDump = viewModel.checkHasSomeDump(requireContext())
        binding.cardViewContainerDumpDb.isVisible = hasAnyDump
    }
    // endregion

    // region Logical

    @SuppressLint("SetTextI18n")
    private fun showDeviceSize(value: HelperDeviceSize) {
        // free space
        _binding?.containerStorage?.textViewContainerStorageUsableSize?.text = String.format(
            getText(R.string.usable_space_formatter).toString(),
            value.freeSpaceHuman
        )
        // total space
        _binding?.containerStorage?.textViewContainerStorageTotalSize?.text = String.format(
            getText(R.string.total_space_formatter).toString(),
            value.totalSpace
        )
        // progress
        _binding?.containerStorage?.progressBarContainerStorageDeviceSize?.progress =
            value.percentUsage

    }

    private fun showMsgSyncFailed(msg: String) {
        // An empty message hides the whole last-failure container; any other text shows it.
        _binding?.containerLastFailed?.root?.visibility = if (msg.isEmpty()) View.GONE else View.VISIBLE
        _binding?.containerLastFailed?.textViewItemInformationMsg?.text = msg
    }

    private fun showMsgSyncDownload(msg: String) {
        _binding?.containerSyncDownload?.textViewItemInformationMsg?.text = msg
    }

    private fun showMsgSyncUpload(msg: String) {
        _binding?.containerSyncUpload?.textViewItemInformationMsg?.text = msg
    }

    /**
     * Shows a confirmation dialog; the outcome of the copy arrives later through the saveDbStatus
     * observer.
     */
    fun checkHasPermissionSaveDB() {
        val title = resources.getString(R.string.about_ask_save_db_title)
        val message = resources.getString(R.string.about_ask_save_db_msg)
        val delegate = object : ConfirmationDialogDelegate {
            override fun clickedOnPositive(identifier: String?) {
                // Runs only after the user confirms, and the backup analytics event is logged
                // right after the copy is requested.
                viewModel.copyLocalDb2DownloadDir(requireContext())
                // report analytics
                ReportLogEvent.reportAnalyticLogEvent(
                    requireContext(),
                    CustomAnalyticsEvent.AppInformation,
                    CustomAnalyticsAction.TapBackUp
                )
            }

            override fun clickedOnNegative(identifier: String?) {}
        }
        ChooseDialog(
            title = title,
            msg = message,
            delegate = delegate,
            textPositive = getString(R.string.continue_goOn)
        )
            .show(childFragmentManager, "aboutRequestPermission")
    }

    private fun askClean(message: String, delegate: ConfirmationDialogDelegate) {
        // Shared by the clean actions; the title is empty, the buttons use the delete and cancel
        // labels, and the delegate receives the user's choice.
        ChooseDialog(
            "",
            message,
            delegate,
            "",
            getString(R.string.delete),
            getString(R.string.cancel)
        )
            .show(childFragmentManager, "ChooseSomeOption")
    }

    fun startWebRequestDelete() {
        // The page opens in whichever app handles ACTION_VIEW for this address.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(URL_REQUEST_DELETE_DATA)))
    }

    /**
     * Expects text in the form "<number> <unit>". For example, "1.5 MB" to "2.25 MB" animates 150
     * to 225, and a frame value of 187 shows "1.87 MB". The final text is built from the float, so
     * a new value of "2 MB" ends as "2.0 MB".
     */
    fun animateSizeValue(oldValue: String?, newValue: String?, view: TextView) {
        // Only the part before the first space is parsed; text without a numeric part there gives
        // null.
        val oldValueToDecimal = oldValue?.split(" ")?.first()?.toFloatOrNull()
        val newValueToDecimal = newValue?.split(" ")?.first()?.toFloatOrNull()
        // The unit comes only from the new value. "900 KB" to "1.2 MB" animates from 90000 down to
        // 120 with "MB" shown on every frame.
        val typeDimension = newValue?.split(" ")?.last()

        // values without a numeric part are shown as they are
        if (oldValueToDecimal == null || newValueToDecimal == null) {
            view.text = newValue
            return
        }

        // toInt truncates, so 1.239 becomes 123 and the animation ends at "1.23" with that unit.
        val valueAnimator =
            ValueAnimator.ofInt(
                oldValueToDecimal.times(CONSTANT_ANIMATE_TEXT).toInt(),
                newValueToDecimal.times(CONSTANT_ANIMATE_TEXT).toInt()
            )

        valueAnimator.addUpdateListener {
            // animatedValue is a boxed Int; it is converted back to a float and divided by the
            // same factor to restore two decimals.
            view.text =
                (valueAnimator.animatedValue.toString().toFloat() / CONSTANT_ANIMATE_TEXT).toString() + " $typeDimension"
        }

        valueAnimator.duration = DURATION_ANIMATION
        valueAnimator.start()
    }

    // endregion
}
