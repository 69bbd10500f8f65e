/*
 * Shows the start layout drawn edge to edge, with the status bar set for a light background so
 * that its icons render dark.
 */
package br.com.solnevik.app.ui.activities

import android.os.Bundle
import android.view.Window
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import br.com.jalvanex.formapp_android.R

class StartAppActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        val window: Window = window
        val decorView = window.decorView
        WindowCompat.getInsetsController(window, decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_start_app)
    }
}
