/*
 * Signs in as a seed user and opens two screens from the works list: the tickets screen through
 * the drawer, and the information screen through the sync indicator in the toolbar. The first test
 * checks which seed tickets are listed by their visible texts. The second checks the signed-in
 * email, the build's version name, and that the dump card stays hidden while no dump file exists.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.view.View
import br.com.jalvanex.formapp_android.BuildConfig
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.information.InformationActivity
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class TicketAndInfoJobsTest : AppTest() {

    /**
     * Used both to sign in and as the text the information screen must show.
     */
    private val email = "bruno.lima@aurora.example"

    /** Taps the drawer item [itemId] of the works list; returns the screen that shows then. */
    private fun tapDrawerItem(screen: Activity, itemId: Int, seconds: Long = 5): Activity {
        AppDriver.view<NavigationView>(screen, R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        // seconds is passed to follow for the screen the drawer item opens.
        return AppDriver.follow(screen, seconds)
    }

    @Test
    fun j24_ticketsScreenListsThePendingTicketsOfTheSeed() {
        val screen = tapDrawerItem(AppDriver.signIn(email, "bruno2024"), R.id.item_tickets)
        AppDriver.report(screen, "j24-tickets")
        assertEquals(TicketActivity::class.java, screen.javaClass)
        val texts = AppDriver.visibleTexts(screen)
        // the seed holds tickets 1001 and 1002 PENDING and 1000 DENIED
        assertTrue(texts.toString(), "#1001 Ar-condicionado pingando na recepção" in texts)
        assertTrue(texts.toString(), "#1002 Chiller com alarme de alta pressão" in texts)
        assertTrue(texts.toString(), "Carlos Menezes" in texts)
        // No visible text may start with the denied seed ticket's number.
        assertFalse(texts.toString(), texts.any { it.startsWith("#1000") })
    }

    @Test
    fun j26_informationScreenShowsUserAndAppVersion() {
        // the sync indicator in the works list's toolbar
        val screen = AppDriver.tap(AppDriver.signIn(email, "bruno2024"), R.id.menu_sync_progress, 5)
        AppDriver.report(screen, "j26-information")
        assertEquals(InformationActivity::class.java, screen.javaClass)
        val shown = AppDriver.view<View>(screen, R.id.container_user)
            .findViewById<android.widget.TextView>(R.id.textView_itemInformation_msg)
        assertEquals(email, shown!!.text.toString())
        assertEquals(BuildConfig.VERSION_NAME, AppDriver.view<android.widget.TextView>(screen, R.id.textView_about_appVersion).text.toString())
        // the app has written no dump: its card, with "share dump", is hidden
        assertTrue(java.io.File(screen.filesDir, "dumps").listFiles().isNullOrEmpty())
        assertFalse(AppDriver.view<View>(screen, R.id.button_dump_shared).isShown)
        // The save-dump text must be absent too, not only the share button.
        assertFalse(screen.getString(R.string.dump_btn_save) in AppDriver.visibleTexts(screen))
    }
}
