/*
 * Hosts the work lists in a NavHostFragment and keeps the toolbar, drawer and bottom bar in step
 * with it. Both menus switch lists through openWorkList, and a destination listener shows, hides
 * and checks the bottom bar to match the current list. Counters and the started-work badge come
 * from WorkListViewModel LiveData: the public update methods only ask for a reload, and the
 * observers registered in onCreate write the results into the drawer and bottom bar. On a fresh
 * start it may jump to the doing list and checks Play for an update, weighted by a Remote Config
 * priority. Every intent it receives is also checked for a newly created work to open.
 */
package br.com.solnevik.app.ui.activities.worklist

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.GravityCompat
import androidx.core.view.WindowCompat
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityWorkListBinding
import br.com.solnevik.app.database.sharedpreferences.InAppUpdateSharedPref
import br.com.solnevik.app.model.inappupdate.UpdateData
import br.com.solnevik.app.ui.activities.MainActivity
import br.com.solnevik.app.ui.activities.inappupdate.ImmediateUpdateActivity
import br.com.solnevik.app.ui.activities.information.InformationActivity
import br.com.solnevik.app.ui.activities.searchqrcode.SearchQrCodeActivity
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.activities.userblock.checkUserBlocked
import br.com.solnevik.app.ui.resource.viewlistplacecustomer.ResourcePlaceViewActivity
import br.com.solnevik.app.ui.utils.payloadRemoteTicketRepository
import br.com.solnevik.app.ui.viewModelFactory
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import br.com.solnevik.app.usecase.inappupdate.CheckInAppUpdatePriority
import br.com.solnevik.app.usecase.inappupdate.CheckInAppUpdateResult
import br.com.solnevik.app.usecase.inappupdate.CheckInAppUpdateUseCase
import br.com.solnevik.app.usecase.inappupdate.CheckInAppUpdateUseCaseImpl
import br.com.solnevik.app.util.business.RetryCallToken
import br.com.solnevik.core.domain.util.databaseCompareDateWithoutHourFormat
import br.com.solnevik.core.domain.util.daysBetween
import br.com.solnevik.core.domain.util.toDatabaseCompareDateWithoutHourString
import br.com.solnevik.domain.data.main.WorkListActivityRepository
import br.com.solnevik.remote.repository.TicketRepository
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallState
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomSpace
import io.intercom.android.sdk.identity.Registration
import java.util.Calendar

/**
 * Home of the app. The bottom bar switches between the to-do, doing and done work lists of
 * nav_work_list; the drawer leads to the timeline, the tickets, the registers, the QR search, the
 * app information and the help/support chat, and shows the counters of works, timeline and
 * pending tickets.
 */
class WorkListActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any other member reads it. It is not private, and reading it before
     * onCreate has run throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityWorkListBinding

    /**
     * Every list switch, back press and bottom bar sync goes through this controller, so it must
     * be set before the config calls in onCreate.
     */
    private lateinit var navController: NavController

    /**
     * Created lazily through viewModelFactory on first access and kept across configuration
     * changes. Its repository combines local works, stored preferences and the remote ticket
     * count.
     */
    private val viewModel: WorkListViewModel by viewModels {
        viewModelFactory {
            WorkListViewModel(
                WorkListActivityRepository(
                    WorksLocalRepository(),
                    PreferencesStorage.getInstance(),
                    TicketRepository(payloadRemoteTicketRepository())
                )
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // Asks for dark status bar icons, since the content is drawn under the status bar.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)

        binding = ActivityWorkListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Works only after setContentView has inflated the layout holding secondFragNavHost. The
        // cast fails if that id holds another kind of fragment.
        val navHostFragment =
            supportFragmentManager.findFragmentById(R.id.secondFragNavHost) as NavHostFragment
        navController = navHostFragment.navController

        // All four calls need navController to be set, so their order after it matters. The
        // observers must exist before the view model posts values.
        configToolbarAndDrawer()
        configBottomNavigation()
        configBackPressed()
        setUpObservers()

        // The answer arrives through the canConfigIntercom observer registered just above.
        viewModel.canConfigIntercom()
        // With no to-do work left, the list opens on the works already in progress.
        if (savedInstanceState == null) {
            viewModel.showWorkStartedIfHasNotWorkNotStarted()
            // Also runs only on a fresh start, so a rotation does not offer the update a second
            // time.
            checkInAppUpdate()
        }

        // Runs on every creation. Because the extras are removed once used, a recreation from the
        // same intent finds 0 and does nothing.
        openWorkCreated(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // An intent delivered to this running instance is checked the same way as the one it was
        // created with.
        openWorkCreated(intent)
    }

    override fun onResume() {
        super.onResume()
        checkUserBlocked()
    }

    /**
     * Dot on the "doing" tab while the user has started works.
     */
    fun updateBadge() {
        // Only triggers the reload; the dot changes when showBadgeWorkStarted posts.
        viewModel.loadAndConfigBadge()
    }

    /**
     * Count of to-do plus doing works beside the drawer's works item.
     */
    fun updateItemWorksBadge() {
        // The result comes back through countStartedNotStartedWorks.
        viewModel.countStartedNotStartedWorks()
    }

    /**
     * Count of pending tickets beside the drawer's tickets item (asked to the server).
     */
    fun updateCountTicket() {
        // The result comes back through countTicketsToShow.
        viewModel.fetchCountTickets()
    }

    /**
     * Count of scheduled works beside the drawer's timeline item.
     */
    fun updateCountTimeline() {
        // The result comes back through countWorksTimelineToShow.
        viewModel.getCountWorksTimeline()
    }

    private fun configToolbarAndDrawer() {
        val toolbar = binding.toolbarActivity.toolbarSolnevik
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowTitleEnabled(false)

        // The toggle draws the drawer icon in the toolbar and opens or closes the drawer. The same
        // accessibility string serves both the open and the close state.
        val toggle = ActionBarDrawerToggle(
            this,
            binding.drawerLayout,
            toolbar,
            androidx.appcompat.R.string.abc_action_bar_home_description,
            androidx.appcompat.R.string.abc_action_bar_home_description
        )
        binding.drawerLayout.addDrawerListener(toggle)
        // syncState sets the icon to the drawer's current state, including a state restored after
        // recreation.
        toggle.syncState()

        // The drawer closes before the item acts. The Boolean returned tells the view whether to
        // show the item as selected.
        binding.navView.setNavigationItemSelectedListener { item ->
            binding.drawerLayout.closeDrawer(GravityCompat.START)
            onDrawerItemSelected(item)
        }
    }

    /**
     * Known items return true; any other id returns false, so that item is not marked as selected.
     * The two work items navigate inside this activity; the rest start other screens or the
     * messenger.
     */
    private fun onDrawerItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.item_works -> openWorkList(R.id.workListNotStatedFragment)
            R.id.item_timeline -> openWorkList(R.id.workTimelineFragment)
            R.id.item_tickets -> startActivity(Intent(this, TicketActivity::class.java))
            R.id.item_customer -> openResourcePlaces(ResourcePlaceViewActivity.BUNDLE_CUSTOMER)
            R.id.item_place -> openResourcePlaces(ResourcePlaceViewActivity.BUNDLE_PLACE)
            R.id.item_resources -> openResourcePlaces(ResourcePlaceViewActivity.BUNDLE_EQUIPMENT)
            R.id.item_search_qr -> startActivity(Intent(this, SearchQrCodeActivity::class.java))
            R.id.item_info -> startActivity(Intent(this, InformationActivity::class.java))
            // Both Intercom spaces go through openIntercom, which first checks that the user can
            // be identified.
            R.id.item_help -> openIntercom(IntercomSpace.HelpCenter)
            R.id.item_support -> openIntercom(IntercomSpace.Messages)
            else -> return false
        }
        return true
    }

    private fun configBottomNavigation() {
        // Tapping the list already shown does nothing, so it is not navigated to again. Returning
        // true always lets the tapped item show as checked.
        binding.bottomNavView.setOnItemSelectedListener { item ->
            if (navController.currentDestination?.id != item.itemId) {
                openWorkList(item.itemId)
            }
            true
        }

        // The bottom bar belongs to the three work lists; the timeline and the filters hide it.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            val isWorkList = destination.id in WORK_LIST_DESTINATIONS
            binding.bottomNavView.visibility = if (isWorkList) View.VISIBLE else View.GONE
            // Navigation that did not come from the bottom bar, such as the drawer,
            // hasOnlyWorkStarted or back, still checks the matching tab. The guard skips this when
            // the tab already matches. Setting isChecked does not call the item listener.
            if (isWorkList && binding.bottomNavView.selectedItemId != destination.id) {
                binding.bottomNavView.menu.findItem(destination.id)?.isChecked = true
            }
        }
    }

    private fun openWorkList(destinationId: Int) {
        // Pops back to the graph's start destination, keeping it, and then navigates single-top.
        // Lists therefore never stack, and back from any list returns to the start destination.
        val options = NavOptions.Builder()
            .setLaunchSingleTop(true)
            .setPopUpTo(navController.graph.startDestinationId, false)
            .build()
        navController.navigate(destinationId, null, options)
    }

    /**
     * typeKey is one of ResourcePlaceViewActivity's BUNDLE flags, set to true to pick customers,
     * places or equipment.
     */
    private fun openResourcePlaces(typeKey: String) {
        startActivity(
            Intent(this, ResourcePlaceViewActivity::class.java).apply {
                putExtra(typeKey, true)
            }
        )
    }

    private fun configBackPressed() {
        // Always enabled, so it replaces the default back handling. Because the activity is its
        // owner, it is removed when the activity is destroyed.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
                    binding.drawerLayout.closeDrawer(GravityCompat.START)
                } else if (!navController.popBackStack()) {
                    finish()
                }
            }
        })
    }

    private fun setUpObservers() {
        // getOrCreateBadge creates the dot on first use. Hiding it keeps the badge object for the
        // next change.
        viewModel.showBadgeWorkStarted.observe(this) { show ->
            binding.bottomNavView.getOrCreateBadge(R.id.workListStartedFragment).isVisible = show
        }

        // The switch happens only from the to-do list, so a user already on another list is not
        // pulled away.
        viewModel.hasOnlyWorkStarted.observe(this) { onlyStarted ->
            if (onlyStarted && navController.currentDestination?.id == R.id.workListNotStatedFragment) {
                openWorkList(R.id.workListStartedFragment)
            }
        }

        // The value is converted with toInt for showCountInDrawer; a null count hides the item's
        // counter.
        viewModel.countStartedNotStartedWorks.observe(this) { count ->
            showCountInDrawer(R.id.item_works, count?.toInt())
        }

        viewModel.countWorksTimelineToShow.observe(this) { count ->
            showCountInDrawer(R.id.item_timeline, count?.toInt())
        }

        // Null means the server could not be asked; the counter is hidden then.
        viewModel.countTicketsToShow.observe(this) { count ->
            showCountInDrawer(R.id.item_tickets, count)
        }

        // False here triggers the same reset that openIntercom does when the user taps help or
        // support.
        viewModel.canConfigIntercom.observe(this) { canConfig ->
            if (!canConfig) {
                // The stored user has no id yet; the token check fills it so support can start.
                RetryCallToken.resetUserSyncToCallIntercomAgain(this)
            }
        }
    }

    /**
     * The drawer items carry count_works_component as action view; zero or unknown hides it.
     */
    private fun showCountInDrawer(itemId: Int, count: Int?) {
        // An item without an action view is skipped. The action view's TextView must have the id
        // count.
        val actionView = binding.navView.menu.findItem(itemId)?.actionView ?: return
        val countView = actionView.findViewById<TextView>(R.id.count)
        // For example, 3 shows "3", while 0, a negative value or null hides the whole action view.
        if (count != null && count > 0) {
            countView?.text = count.toString()
            actionView.visibility = View.VISIBLE
        } else {
            actionView.visibility = View.GONE
        }
    }

    /**
     * Help and support run in the Intercom messenger, identified by the user id.
     */
    private fun openIntercom(space: IntercomSpace) {
        // The value is null until the check from onCreate answers, and null counts the same as
        // false. The user is told, the user sync is reset and the check is asked again, so a later
        // tap may succeed.
        if (viewModel.canConfigIntercom.value != true) {
            Toast.makeText(this, R.string.msg_reset_user_id_to_enable_intercom, Toast.LENGTH_LONG).show()
            RetryCallToken.resetUserSyncToCallIntercomAgain(this)
            viewModel.canConfigIntercom()
            return
        }

        val intercom = try {
            Intercom.client()
        } catch (notInitialized: IllegalStateException) {
            // Intercom.initialize has not run in this process, so there is no messenger to open.
            Toast.makeText(this, R.string.error_try_again_message, Toast.LENGTH_LONG).show()
            return
        }
        // Logs the user in on every open, using the local user id as a string, before showing the
        // requested space.
        intercom.loginIdentifiedUser(Registration.create().withUserId(viewModel.userId.toString()))
        intercom.present(space)
    }

    /**
     * An update that Play offers gets its priority from the Remote Config list of versions;
     * CheckInAppUpdateUseCaseImpl weighs it with the days since its release and since the user
     * last left it, and the update opens ImmediateUpdateActivity or offers the flexible flow.
     */
    private fun checkInAppUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        // The success listener is scoped to this activity. Nothing happens when Play reports no
        // available update.
        appUpdateManager.appUpdateInfo.addOnSuccessListener(this) { info ->
            if (info.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) return@addOnSuccessListener
            val inAppUpdateSharedPref = InAppUpdateSharedPref(InAppUpdateSharedPref.instanceInAppUpdateSharedPref(this))
            // Reads whatever Remote Config has active at this moment. Each entry pairs a
            // versionCode with a priority, and only the entry for Play's available version is
            // used.
            val updateData = Gson().fromJson(FirebaseRemoteConfig.getInstance().getString(KEY_IN_APP_UPDATE), UpdateData::class.java)
            // Priorities on Play's scale, 0 to 5: 4 and up is high, 2 and 3 medium; a version not
            // listed has 0.
            val priority = updateData.updates.firstOrNull { it.versionCode == info.availableVersionCode() }?.priority ?: 0
            val lastDateNotUpdated = inAppUpdateSharedPref.getLastDateUserNotUpdated()
            // A saved date equal to VALUE_EMPTY_DATE means the user has not left an update. The
            // use case then gets UPDATE_FLEXIBLE_MEDIUM_PRIORITY_FIRST_TRIGGER in place of a day
            // count.
            val daysAfterTryUpdate = if (lastDateNotUpdated == InAppUpdateSharedPref.VALUE_EMPTY_DATE) {
                CheckInAppUpdateUseCaseImpl.UPDATE_FLEXIBLE_MEDIUM_PRIORITY_FIRST_TRIGGER
            } else {
                // The saved date is parsed with the same database format it is saved in by
                // offerFlexibleUpdate. daysBetween then counts from that date to now.
                daysBetween(Calendar.getInstance().apply { time = databaseCompareDateWithoutHourFormat().parse(lastDateNotUpdated)!! }, Calendar.getInstance())
            }
            // Play's staleness is the number of days the update has been available to this device.
            // When Play gives none, RELEASE_DATE_TODAY is passed instead.
            val params = CheckInAppUpdateUseCase.InAppUpdateUseCaseParams(
                when {
                    // For example, 5 or 4 is high, 3 or 2 is medium, and 1, 0 or an unlisted
                    // version is low.
                    priority >= 4 -> CheckInAppUpdatePriority.HighUpdatePriority
                    priority >= 2 -> CheckInAppUpdatePriority.MediumUpdatePriority
                    else -> CheckInAppUpdatePriority.LowUpdatePriority
                },
                info.clientVersionStalenessDays() ?: CheckInAppUpdateUseCaseImpl.RELEASE_DATE_TODAY,
                daysAfterTryUpdate
            )
            // The use case is created and invoked in one step. Each of its three results is
            // handled, the last by doing nothing.
            when (CheckInAppUpdateUseCaseImpl()(params)) {
                // The immediate case hands the whole flow to ImmediateUpdateActivity.
                CheckInAppUpdateResult.ImmediateUpdate -> startActivity(Intent(this, ImmediateUpdateActivity::class.java))
                CheckInAppUpdateResult.FlexibleUpdate -> offerFlexibleUpdate(appUpdateManager, info, inAppUpdateSharedPref)
                CheckInAppUpdateResult.NoUpdate -> Unit
            }
        }
    }

    /**
     * Today counts as a day the user left the update until "Atualizar" starts the flexible flow;
     * once downloaded, "Reiniciar" installs it.
     */
    private fun offerFlexibleUpdate(appUpdateManager: AppUpdateManager, info: AppUpdateInfo, inAppUpdateSharedPref: InAppUpdateSharedPref) {
        // Saved before the snackbar shows, so an ignored or dismissed offer counts days from today
        // on the next check.
        inAppUpdateSharedPref.saveLastDateUserNotUpdated(Calendar.getInstance().toDatabaseCompareDateWithoutHourString())
        Snackbar.make(binding.root, R.string.flexible_update_to_start_snackbar_message, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.flexible_update_to_start_snackbar_action) {
                // Accepting clears the date, so no days are counted from this offer, and records
                // that a flexible update was started.
                inAppUpdateSharedPref.saveLastDateUserNotUpdated(InAppUpdateSharedPref.VALUE_EMPTY_DATE)
                inAppUpdateSharedPref.saveUpdateStartedType(InAppUpdateSharedPref.VALUE_FLEXIBLE_TYPE)
                // Follows the download and unregisters itself when the install fails, is cancelled
                // or finishes downloading, so it is not kept after the flow ends.
                val installListener = object : InstallStateUpdatedListener {
                    override fun onStateUpdate(state: InstallState) {
                        if (state.installStatus() == InstallStatus.FAILED || state.installStatus() == InstallStatus.CANCELED) {
                            appUpdateManager.unregisterListener(this)
                            return
                        }
                        // Intermediate states are ignored until the download completes.
                        if (state.installStatus() != InstallStatus.DOWNLOADED) return
                        appUpdateManager.unregisterListener(this)
                        // Stays on screen until acted on. completeUpdate restarts the app to
                        // install the downloaded update.
                        Snackbar.make(binding.root, R.string.flexible_update_downloaded_snackbar_message, Snackbar.LENGTH_INDEFINITE)
                            .setAction(R.string.flexible_update_downloaded_snackbar_action) { appUpdateManager.completeUpdate() }
                            .show()
                    }
                }
                // Registered before the flow starts, so no state is missed. The task listeners
                // unregister it when the user declines or the flow fails to start.
                appUpdateManager.registerListener(installListener)
                appUpdateManager.startUpdateFlow(info, this, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
                    .addOnSuccessListener { resultCode ->
                        if (resultCode != Activity.RESULT_OK) appUpdateManager.unregisterListener(installListener)
                    }
                    .addOnFailureListener { appUpdateManager.unregisterListener(installListener) }
            }
            .show()
    }

    /**
     * A work just created in WorkCreateOrUpdateActivity opens on its detail. The extras are removed
     * so a recreation does not open it again.
     */
    private fun openWorkCreated(intent: Intent?) {
        // A missing extra reads as 0, and either id being 0 stops here. For example, a work id
        // with no form id opens nothing.
        val workId = intent?.getIntExtra(WorkCreateOrUpdateActivity.ARGUMENTS_WORK_CREATE_WITH_ID, 0) ?: 0
        val formId = intent?.getIntExtra(WorkCreateOrUpdateActivity.ARGUMENTS_WORK_CREATE_WITH_FORM_ID, 0) ?: 0
        if (workId == 0 || formId == 0) return

        intent?.removeExtra(WorkCreateOrUpdateActivity.ARGUMENTS_WORK_CREATE_WITH_ID)
        intent?.removeExtra(WorkCreateOrUpdateActivity.ARGUMENTS_WORK_CREATE_WITH_FORM_ID)

        // MainActivity receives the ids under the keys work_id and form_id.
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                putExtra(KEY_WORK_ID, workId)
                putExtra(KEY_FORM_ID, formId)
            }
        )
    }

    companion object {
        private const val KEY_WORK_ID = "work_id"
        private const val KEY_FORM_ID = "form_id"
        /**
         * Remote Config key whose JSON string checkInAppUpdate parses as UpdateData.
         */
        private const val KEY_IN_APP_UPDATE = "in_app_update"

        /**
         * The three list destinations, and the only ones that show the bottom bar. Their ids equal
         * the bottom menu item ids, which both the item listener and menu.findItem rely on.
         */
        private val WORK_LIST_DESTINATIONS = setOf(
            R.id.workListNotStatedFragment,
            R.id.workListStartedFragment,
            R.id.workListFinishedFragment
        )
    }
}
