package br.com.solnevik.app.service

import android.app.Service
import android.content.Intent
import android.location.Location
import android.os.Binder
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import br.com.jalvanex.formapp.util.BugMonitor
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import java.util.concurrent.TimeUnit

/**
 * While-in-use location for the fill and attachment screens. They bind to it, subscribe when they
 * need a fix, and receive every location as a local broadcast (ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST
 * with the Location in EXTRA_LOCATION) until they unsubscribe.
 */
class ForegroundOnlyLocationService : Service() {

    private val localBinder = LocalBinder()

    private lateinit var fusedLocationProviderClient: FusedLocationProviderClient

    private lateinit var locationRequest: LocationRequest

    private lateinit var locationCallback: LocationCallback

    override fun onCreate() {
        super.onCreate()
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)

        locationRequest = LocationRequest.Builder(
            Priority.PRIORITY_HIGH_ACCURACY,
            TimeUnit.SECONDS.toMillis(UPDATE_INTERVAL_SECONDS)
        )
            .setMinUpdateIntervalMillis(TimeUnit.SECONDS.toMillis(FASTEST_UPDATE_INTERVAL_SECONDS))
            .build()

        locationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult) {
                super.onLocationResult(locationResult)
                locationResult.lastLocation?.let { broadcastLocation(it) }
            }
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Started only to outlive a rebind; nothing to redo if the system kills it.
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder = localBinder

    override fun onUnbind(intent: Intent?): Boolean {
        // Returning true makes the next bind call onRebind.
        return true
    }

    override fun onDestroy() {
        unsubscribeToLocationUpdates()
        super.onDestroy()
    }

    /**
     * The caller must hold the location permission; without it nothing is delivered.
     */
    fun subscribeToLocationUpdates() {
        // Started as well as bound, so an unbind during a rotation does not stop the updates.
        startService(Intent(applicationContext, ForegroundOnlyLocationService::class.java))

        try {
            fusedLocationProviderClient.requestLocationUpdates(
                locationRequest, locationCallback, Looper.getMainLooper()
            )
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permissions. Couldn't request updates. $unlikely")
            BugMonitor.reportError(unlikely)
        }
    }

    fun unsubscribeToLocationUpdates() {
        try {
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
                .addOnCompleteListener { task ->
                    if (!task.isSuccessful) {
                        Log.d(TAG, "Failed to remove Location Callback.")
                    }
                }
            stopSelf()
        } catch (unlikely: SecurityException) {
            Log.e(TAG, "Lost location permissions. Couldn't remove updates. $unlikely")
            BugMonitor.reportError(unlikely)
        }
    }

    private fun broadcastLocation(location: Location) {
        val intent = Intent(ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST)
        intent.putExtra(EXTRA_LOCATION, location)
        LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)
    }

    /**
     * Handed to the binding screens, which call the service directly.
     */
    inner class LocalBinder : Binder() {
        internal val service: ForegroundOnlyLocationService
            get() = this@ForegroundOnlyLocationService
    }

    companion object {
        private const val TAG = "ForegroundOnlyLocationService"

        private const val PACKAGE_NAME = "com.example.android.whileinuselocation"

        const val ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST =
            "$PACKAGE_NAME.action.FOREGROUND_ONLY_LOCATION_BROADCAST"

        const val EXTRA_LOCATION = "$PACKAGE_NAME.extra.LOCATION"

        private const val UPDATE_INTERVAL_SECONDS = 5L

        private const val FASTEST_UPDATE_INTERVAL_SECONDS = 2L
    }
}
