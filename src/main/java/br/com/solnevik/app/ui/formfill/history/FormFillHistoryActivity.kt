/*
 * Hosts the form-fill history screen, drawing edge to edge with dark status-bar icons, and lazily
 * exposes the remote place id passed in the launching intent's extras.
 */
package br.com.solnevik.app.ui.formfill.history

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat

class FormFillHistoryActivity : AppCompatActivity() {

    /**
     * Read on first access. A null extras bundle throws, while extras that lack the key yield
     * getInt's default of 0.
     */
    val resourcePlaceId: Int by lazy {
        intent.extras?.getInt(
            BUNDLE_RESOURCE_PLACE_REMOTE_ID
        )
            ?: throw IllegalArgumentException("FormFillHistoryActivity necessary resourcePlaceId")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        setContentView(br.com.jalvanex.formapp_android.R.layout.activity_form_fill_history)
    }

    companion object {
        const val BUNDLE_RESOURCE_PLACE_REMOTE_ID = "resourcePlaceRemoteId"
    }
}
