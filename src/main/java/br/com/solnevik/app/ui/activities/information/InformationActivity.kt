/*
 * Shows the information layout and runs checkUserBlocked each time the activity resumes, which
 * includes its first start because onResume follows onCreate.
 */
package br.com.solnevik.app.ui.activities.information

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.app.ui.activities.userblock.checkUserBlocked

class InformationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()

        //Tirar background abaixo do status da bateria
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information)
    }

    override fun onResume() {
        super.onResume()
        // Sits in onResume so the check repeats whenever the user comes back to this screen.
        checkUserBlocked()
    }
}
