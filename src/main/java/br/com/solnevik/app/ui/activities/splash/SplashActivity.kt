/*
 * Shows a splash for a fixed delay and then forwards to StartAppActivity, carrying over the
 * launching intent's extras. On API 31 and later the system splash screen is installed and the
 * layout's branding image is hidden; older versions show that image instead. Navigation is
 * triggered only by SplashViewModel.openApp emitting a value.
 */
package br.com.solnevik.app.ui.activities.splash

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View.GONE
import android.view.View.VISIBLE

import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.WindowCompat

import br.com.jalvanex.formapp_android.databinding.ActivitySplashBinding
import br.com.solnevik.app.ui.activities.StartAppActivity

class SplashActivity : AppCompatActivity() {

    private lateinit var binding: ActivitySplashBinding

    private val viewModel: SplashViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        // A light status-bar appearance gives dark status-bar icons over the edge-to-edge layout.
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)

        binding = ActivitySplashBinding.inflate(layoutInflater)
        setContentView(binding.root)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            showImageBranding(false)
            configSplash()
        } else {
            showImageBranding(true)
        }

        // The observer is attached before delaySplash schedules the post that later fires openApp.
        setUpObservers()
        viewModel.delaySplash()
    }

    @RequiresApi(Build.VERSION_CODES.S)
    private fun configSplash() {
        // The condition always returns true, so the system splash stays on screen until this
        // activity finishes in openLoginScreen.
        installSplashScreen().setKeepOnScreenCondition {
            return@setKeepOnScreenCondition true
        }
    }

    private fun openLoginScreen() {
        val params = intent?.extras
        val intentLogin = Intent(this, StartAppActivity::class.java)
        if (params != null) {
            intentLogin.putExtras(params)
        }
        // Extras are copied into intentLogin before this activity's intent is cleared, so
        // StartAppActivity still receives them.
        intent = null
        startActivity(intentLogin)
        finish()
    }

    private fun setUpObservers() {
        // The emitted Boolean is not read, so any value posted to openApp opens the next screen.
        viewModel.openApp.observe(this) {
            openLoginScreen()
        }
    }

    private fun showImageBranding(show: Boolean) {
        binding.imageViewStartAppBranding.visibility = if (show) VISIBLE else GONE
    }
}
