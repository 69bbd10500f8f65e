/*
 * Hosts the resource-place screen, which the launching intent configures through extras: three
 * boolean flags pick a view type, and an integer resource id changes how back navigation behaves.
 * onCreate switches to edge-to-edge with dark status-bar icons before inflating the layout.
 */
package br.com.solnevik.app.ui.resource.viewlistplacecustomer

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import br.com.jalvanex.formapp_android.R

class ResourcePlaceViewActivity: AppCompatActivity() {

    companion object {
        const val BUNDLE_EQUIPMENT = "equipment"
        const val BUNDLE_PLACE = "place"
        const val BUNDLE_CUSTOMER = "customer"
        const val BUNDLE_RESOURCE_ID = "resourceId"
    }

    fun getResourcePlacesViewType() : String{
        val bundle: Bundle? = intent.extras
        if (bundle != null) {
            // Flags are checked in the order customer, equipment, place, and the first true one
            // wins, so customer and place both true gives "CUSTOMER"; absent keys read as false
            // and fall through to the message string.
            return if (bundle.getBoolean(BUNDLE_CUSTOMER)) {
               "CUSTOMER"
            } else if (bundle.getBoolean(BUNDLE_EQUIPMENT)) {
               "RESOURCE"

            } else if (bundle.getBoolean(BUNDLE_PLACE)) {
               "PLACE"
            } else "Necessário instanciar com um tipo válido de resourcePlaces"
        } else {
            return "Necessário instanciar com um tipo de resourcePlaces"
        }
    }

    override fun onBackPressed() {
        val bundle: Bundle? = intent.extras

        if (bundle != null) {
            // Absent id reads as 0, so only a nonzero id makes back simply finish this activity
            // instead of running the default back handling.
            if (bundle.getInt(BUNDLE_RESOURCE_ID, 0) != 0) {
                finish()
            } else {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        window.apply {
            WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars =
                true
        }
        super.onCreate(savedInstanceState)
        getResourcePlacesViewType()
        setContentView(R.layout.activity_resource_place_view)
    }
}
