/*
 * Hosts the main layout drawn edge to edge with dark status bar icons, and runs checkUserBlocked
 * each time the activity resumes.
 */
package br.com.solnevik.app.ui.activities

import android.os.Bundle
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.activities.userblock.checkUserBlocked

class MainActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        val window: Window = window
        val decorView = window.decorView
        WindowCompat.getInsetsController(window, decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every return to the foreground, not only at creation, so the check repeats
        // after the app was in the background.
        checkUserBlocked()
    }
}
