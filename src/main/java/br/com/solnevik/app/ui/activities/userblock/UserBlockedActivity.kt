/*
 * Shows a blocked-user screen with one button that asks the view model to reactivate the device,
 * then reacts to each UI state the view model emits. onCreate inflates the layout, wires the
 * button in setUpView, then builds the view model and collects its state in
 * setUpObserverViewModel. The click listener reads viewModel only when clicked, so the view model
 * just has to exist before the first click. One lazily created loading dialog is shown on the
 * loading state and dismissed on either result state. On success the stored blocked flag is
 * cleared, and the dialog's buttons open the work list as a new task.
 */
package br.com.solnevik.app.ui.activities.userblock

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.device.DeviceInstallation
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityUserBlockedBinding
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.ui.dialog.LoadingBlockScreenDialog
import br.com.solnevik.app.ui.interfaces.SolnevikMethodsOnScreen
import br.com.solnevik.app.ui.utils.fromHtml
import br.com.solnevik.app.util.AndroidUtils
import br.com.solnevik.domain.data.userblock.TokenDataSource
import br.com.solnevik.remote.PayloadRemote
import br.com.solnevik.remote.dao.TokenRepositoryDao
import br.com.solnevik.remote.factory.entity.CustomHeaders
import br.com.solnevik.remote.repository.TokenRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.seconds

class UserBlockedActivity : AppCompatActivity(), SolnevikMethodsOnScreen {

    private lateinit var binding: ActivityUserBlockedBinding
    private lateinit var viewModel: UserBlockedViewModel
    private lateinit var userBlockSharedPref : UserBlockSharedPref

    /**
     * Lazy, so the strings are resolved only once the activity has a context; the same instance is
     * reused, so dismiss always targets the dialog that was shown.
     */
    private val loadingDialog : LoadingBlockScreenDialog by lazy { LoadingBlockScreenDialog(
        title =  getString(R.string.activity_user_blocked_dialog_loading_title),
        msg = getString(R.string.activity_user_blocked_dialog_loading_msg)
    ) }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge and the light status bar setting (which gives dark status icons) are
        // applied before super.onCreate.
        enableEdgeToEdge()
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)

        binding = ActivityUserBlockedBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        setUpView()
        setUpObserverViewModel()
    }

    override fun setUpMenu() {
        // empty
    }

    override fun setUpObserverViewModel() {
        val preferences = PreferencesStorage.getInstance()
        // Token, email and installation id are read when this method runs and captured by the
        // factory below.
        val customHeaders = CustomHeaders(
            preferences.authToken,
            preferences.userEmail,
            DeviceInstallation.id(SolnevikApplication.instance))
        // The factory only runs when no UserBlockedViewModel exists for this owner yet, so a
        // retained view model keeps the headers from its first creation.
        viewModel = ViewModelProvider(this,
            object : ViewModelProvider.Factory{
                // The cast is unchecked because create always returns a UserBlockedViewModel,
                // whatever modelClass asks for.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val baseURL = "https://app.service.example/"
                    val solnevikTokenRemoteDataSource = TokenDataSource(
                        Dispatchers.IO,
                        TokenRepository(
                            service = PayloadRemote.Builder(
                                dao = TokenRepositoryDao::class.java,
                                customHeaders = customHeaders,
                                baseURL = baseURL,
                                logLevelEnabled = false
                            ).build()
                        )
                    )
                    return UserBlockedViewModel(
                        tokenDataSource = solnevikTokenRemoteDataSource
                    ) as T
                }
            }
        ).get(
            UserBlockedViewModel::class.java
        )

        lifecycleScope.launch {
            // Collection is cancelled when the activity stops and starts again when it returns to
            // STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest cancels a handler still suspended in its one-second delay when a
                // newer state arrives, so only the latest state's handler runs to the end.
                viewModel.uiState.collectLatest { state ->
                    when(state){
                        UserBlockedViewModel.UserBlockedUiState.ScreenOpened        -> handleScreeOpenedState()
                        UserBlockedViewModel.UserBlockedUiState.OfflineDevice       -> handleOfflineDeviceState()
                        UserBlockedViewModel.UserBlockedUiState.LoadingRequest      -> handleLoadingRequestState()
                        UserBlockedViewModel.UserBlockedUiState.ReactivateFailByTimeout -> handleReactivateFailByTimeoutState()
                        is UserBlockedViewModel.UserBlockedUiState.ReactivateSuccess   -> handleReactivateSuccessState(state.email)
                    }
                }
            }
        }
    }

    override fun setUpView() {
        // The inner this is the value returned by instanceUserBlockSharedPref, not the activity,
        // and a new UserBlockSharedPref is built from it.
        userBlockSharedPref  = UserBlockSharedPref.instanceUserBlockSharedPref(this).run { UserBlockSharedPref(this) }
        binding.buttonTakeControl.setOnClickListener {
            // Connectivity is checked at click time, and the view model decides whether to emit
            // the offline state.
            viewModel.tryReactivateDevice(
                isOnline = AndroidUtils.checkIsOnline(this)
            )
        }
    }

    private fun handleScreeOpenedState(){
        binding.buttonTakeControl.isEnabled = true
    }

    private fun handleOfflineDeviceState(){
        val infoDialog = InformationAlertDialog(
            title = getString(R.string.activity_user_blocked_dialog_offline_title),
            message = getString(R.string.activity_user_blocked_dialog_offline_msg),
            positiveButtonMsg = getString(R.string.positive_button_dialog_ok_understand)
        )
        infoDialog.show(supportFragmentManager, "")
    }

    private fun handleLoadingRequestState() {
        // Disabled so no second request can start while one is loading.
        binding.buttonTakeControl.isEnabled = false
        loadingDialog.show(supportFragmentManager, "")
    }

    private suspend fun handleReactivateFailByTimeoutState() {
        // The loading dialog stays up at least one more second before the failure dialog replaces
        // it.
        delay(1.seconds)
        binding.buttonTakeControl.isEnabled = true
        loadingDialog.dismiss()
        val infoDialog = InformationAlertDialog(
            title = getString(R.string.activity_user_blocked_dialog_reactivate_fail_title),
            message = getString(R.string.activity_user_blocked_dialog_reactivate_fail_msg),
            positiveButtonMsg = getString(R.string.positive_button_dialog_ok_understand)
        )
        infoDialog.show(supportFragmentManager, "")
    }

    private suspend fun handleReactivateSuccessState(email : String){
        // Cleared before the delay, so the flag is saved even if a newer state cancels this
        // handler during the wait.
        userBlockSharedPref.saveUserHasBlocked(false)
        delay(1.seconds)
        binding.buttonTakeControl.isEnabled = true
        loadingDialog.dismiss()
        val aliasIntent = Intent(this, WorkListActivity::class.java)
        // NEW_TASK with CLEAR_TASK removes this activity's task, so Back cannot return to the
        // blocked screen.
        aliasIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
        // Both the positive and the negative action start the same intent, so either way of
        // dismissing the dialog leads to the work list.
        val infoDialog = InformationAlertDialog(
            title           = getString(R.string.activity_user_blocked_dialog_reactivate_success_title),
            message         = getString(R.string.activity_user_blocked_dialog_reactivate_success_msg, email).fromHtml(),
            positiveButtonMsg  = getString(R.string.positive_button_dialog_ok_understand),
            positiveButtonAction = { startActivity(aliasIntent) },
            negativeButtonAction = { startActivity(aliasIntent) }
        )
        infoDialog.show(supportFragmentManager, "")
    }

}
