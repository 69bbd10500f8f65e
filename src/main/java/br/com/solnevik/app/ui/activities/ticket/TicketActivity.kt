/*
 * Hosts the ticket navigation graph and can open a single ticket's detail straight away when
 * started with a ticket id extra. onCreate records whether this is a fresh creation. onStart reads
 * the extra and registers a back handler that finishes the activity. It then navigates from the
 * list to the detail only on that fresh creation, so a recreated activity keeps its restored
 * screen.
 */
package br.com.solnevik.app.ui.activities.ticket

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.navigation.Navigation
import br.com.jalvanex.formapp_android.databinding.ActivityTicketBinding
import br.com.solnevik.app.ui.ticket.list.TicketListFragmentDirections

class TicketActivity : AppCompatActivity() {

    companion object {
        const val KEY_BUNDLE_TO_TICKET_DETAIL = "ToTicketDetail"
        const val KEY_BUNDLE_TICKET_DETAIL_SHOW_ACTIONS = "TicketDetailShowActions"

        /**
         * Used as the getIntExtra default, so -1 means no ticket was requested.
         */
        const val INVALID_TICKET_ID = -1
    }

    lateinit var binding: ActivityTicketBinding

    /**
     * onStart runs on every return to the foreground; this flag keeps the back callback from being
     * added more than once per instance.
     */
    private var isDetailSetUp = false
    private var shouldNavigateToDetail = false

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        WindowCompat.getInsetsController(window, window.decorView).isAppearanceLightStatusBars = true
        super.onCreate(savedInstanceState)
        // A non-null bundle means the activity is being recreated and its navigation state comes
        // back from the saved state, so navigating again is skipped.
        shouldNavigateToDetail = savedInstanceState == null
        binding = ActivityTicketBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
    }

    override fun onStart() {
        super.onStart()
        val navController = Navigation.findNavController(binding.activityTicketNavHostFragment)
        val ticketId = intent.getIntExtra(KEY_BUNDLE_TO_TICKET_DETAIL, INVALID_TICKET_ID)
        // For example, an extra of 42 on the first onStart sets up detail 42; later onStart calls,
        // or a missing extra (-1), do nothing here.
        if (ticketId != INVALID_TICKET_ID && !isDetailSetUp) {
            isDetailSetUp = true
            // Opened straight into a ticket detail: back closes the activity instead of showing the list
            onBackPressedDispatcher.addCallback(
                this,
                object : OnBackPressedCallback(true) {
                    override fun handleOnBackPressed() {
                        finish()
                    }
                }
            )
            if (shouldNavigateToDetail) {
                navController.navigate(TicketListFragmentDirections.ActionTicketListToTicketDetailFragment(ticketId))
            }
        }
    }
}
