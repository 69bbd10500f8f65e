/*
 * Offers a button that starts an immediate Play in-app update. Each click first checks
 * connectivity and shows an information dialog when offline. Otherwise it asks the
 * AppUpdateManager for update info. Only when the state is UPDATE_AVAILABLE does it write two
 * values through InAppUpdateSharedPref and start the immediate flow. The flow's outcome comes back
 * to immediateUpdateResultLauncher, which only logs it, so the activity itself never changes state
 * after an update attempt.
 */
package br.com.solnevik.app.ui.activities.inappupdate

import android.app.Activity
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp_android.databinding.ActivityImmediateUpdateBinding
import br.com.solnevik.app.database.sharedpreferences.InAppUpdateSharedPref
import br.com.solnevik.app.ui.dialog.InformationAlertDialog
import br.com.solnevik.app.util.AndroidUtils
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.ActivityResult
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

class ImmediateUpdateActivity : AppCompatActivity() {
    /**
     * Binding and the two lateinit fields below are assigned in onCreate, so the click listener
     * can rely on them being set.
     */
    lateinit var binding: ActivityImmediateUpdateBinding
    lateinit var appUpdateManager: AppUpdateManager
    lateinit var inAppUpdateSharedPref: InAppUpdateSharedPref

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the activity reaches STARTED. Registering inside the click listener would throw.
     */
    val immediateUpdateResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    Log.i("InAppUpdate", "The user has accepted the update")
                }

                Activity.RESULT_CANCELED -> {
                    Log.i("InAppUpdate", "The user has denied or canceled the update")
                }

                // Result codes other than the three handled here are ignored without a log entry.
                ActivityResult.RESULT_IN_APP_UPDATE_FAILED -> {
                    Log.i(
                        "InAppUpdate",
                        "Some other error prevented either the user from providing consent or the update from proceeding"
                    )
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        //Tirar background abaixo do status da bateria
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)

        binding = ActivityImmediateUpdateBinding.inflate(layoutInflater, null, false)
        setContentView(binding.root)

        inAppUpdateSharedPref =
            InAppUpdateSharedPref(InAppUpdateSharedPref.instanceInAppUpdateSharedPref(this))
        appUpdateManager = AppUpdateManagerFactory.create(this)
        // The whole check-and-start sequence runs again on every click, so a failed or declined
        // attempt can be retried with the same button.
        binding.buttonUpdate.setOnClickListener(View.OnClickListener {
            if (!AndroidUtils.checkIsOnline(this@ImmediateUpdateActivity)) {
                val title = getString(R.string.immediate_offline_dialog_title)
                val msg = getString(R.string.immediate_offline_dialog_msg)
                InformationAlertDialog(title, msg).show(supportFragmentManager, "")
                return@OnClickListener
            }
            // The update info is fetched anew each time, so the availability check reflects the
            // current Play state.
            val appUpdateInfoTask = appUpdateManager.appUpdateInfo
            // Uses the main-thread executor so the preference writes and startUpdateFlowForResult
            // run on the UI thread.
            appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD,
                OnSuccessListener { appUpdateInfo ->
                    if (appUpdateInfo.updateAvailability() ==
                        UpdateAvailability.UPDATE_AVAILABLE
                    ) {
                        // Both values are saved before the flow starts, so they stay recorded even
                        // if the user cancels. States other than UPDATE_AVAILABLE skip this branch
                        // and show the user nothing.
                        inAppUpdateSharedPref.saveLastDateUserNotUpdated(
                            "EmptyDate"
                        )
                        inAppUpdateSharedPref.saveUpdateStartedType(
                            "ImmediateType"
                        )
                        appUpdateManager.startUpdateFlowForResult(
                            appUpdateInfo,
                            immediateUpdateResultLauncher,
                            AppUpdateOptions.newBuilder(AppUpdateType.IMMEDIATE).build()
                        )
                    }
                })
            // A failed info query is only logged, and the button stays usable.
            appUpdateInfoTask.addOnFailureListener(OnFailureListener { e ->
                Log.i("InAppUpdate", "Some error occurred in appUpdateInfo check")
            })
        })
    }
}
