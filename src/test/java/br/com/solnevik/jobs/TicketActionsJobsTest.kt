/*
 * Tests the admin actions on a ticket, each run on a pending ticket the test writes into the stub
 * backend's store first. openDetail signs in, opens the tickets screen through the drawer and taps
 * the new ticket's row by title. The tests then refuse the ticket, delete it from the detail menu,
 * delete it after opening it from a notification, and accept it into a new work. Each result is
 * checked both on screen and in the stub rows. backendTicket reads the stub table afresh on each
 * call, so null means the row is gone.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.appcompat.widget.Toolbar
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.messaging.MakeNotificationMessage
import br.com.solnevik.app.ui.activities.ticket.TicketActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONArray
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** What an admin does with a ticket, each on a ticket of the test's own making (seed tickets stay as they are). */
class TicketActionsJobsTest : AppTest() {

    /** A pending ticket a requester opened for the seed place "Casa de máquinas". */
    private fun newTicket(title: String): JSONObject {
        // The number falls in 2000..101999 and varies between runs; for example, a clock ending in
        // 12345 ms gives 14345.
        val number = 2000 + (System.currentTimeMillis() % 100000)
        // The store's reply is parsed as the created row, so its id, title and ticket_number are
        // what later lookups compare against.
        return JSONObject(AppDriver.backend("/_stub/store/tickets", "POST", JSONObject(mapOf(
            "account_id" to 10, "ticket_number" to number, "title" to title, "description" to "Aberto pelo teste.",
            "details" to "", "resource_place_id" to 61, "author_name" to "Helena Prado", "author_phone" to "(11) 90000-0000",
            "author_email" to "helena@jacaranda.example", "status" to "PENDING", "ticket_type" to "REQUEST",
            "notify_author_by_instant_message" to false, "attachment_ids" to JSONArray())).toString()))
    }

    private fun backendTicket(id: Int): JSONObject? =
        AppDriver.stubRows("tickets").firstOrNull { it.getInt("id") == id }

    /** The tickets screen from the drawer, then the detail of [ticket] from its row. */
    private fun openDetail(ticket: JSONObject): Activity {
        var screen = AppDriver.signIn()
        // The drawer item is triggered through its menu without opening the drawer.
        AppDriver.view<NavigationView>(screen, R.id.nav_view).menu.performIdentifierAction(R.id.item_tickets, 0)
        screen = AppDriver.follow(screen, 5)
        AppDriver.row(screen, R.id.recyclerView_ticket, ticket.getString("title")).performClick()
        screen = AppDriver.follow(screen, 3)
        // The title is matched as a substring because it may share a text with other words, while
        // the author name must be a whole text.
        val texts = AppDriver.visibleTexts(screen)
        assertTrue(texts.toString(), texts.any { ticket.getString("title") in it })
        assertTrue(texts.toString(), "Helena Prado" in texts)
        return screen
    }

    @Test
    fun j24_refuseATicketWithAReason() {
        val ticket = newTicket("Porta da casa de máquinas emperrada")
        val screen = openDetail(ticket)
        AppDriver.report(screen, "j24-ticket-detail")
        AppDriver.tap(screen, R.id.button_refuse, 1)
        // The refuse button opens a dialog, and ShadowDialog returns the latest one shown, which
        // is that dialog.
        val dialog = ShadowDialog.getLatestDialog()
        val reason = dialog.findViewById<TextInputLayout>(R.id.textInputLayoutReasonRefuse)!!
        // too short a reason for the requester: the dialog stays and says why
        reason.editText!!.setText("Não dá")
        dialog.findViewById<View>(R.id.buttonSave)!!.performClick()
        // A reason that is too short keeps the dialog showing and puts the min-characters message
        // on the field.
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.dialog_refuse_ticket_reason_min_characters_message), reason.error.toString())

        reason.editText!!.setText("Fora do escopo do contrato.")
        dialog.findViewById<View>(R.id.buttonSave)!!.performClick()
        // follow gives the refusal time to reach the stub before its row is read.
        AppDriver.follow(screen, 3)
        val stored = backendTicket(ticket.getInt("id"))!!
        assertEquals("DENIED", stored.getString("status"))
        assertEquals("Fora do escopo do contrato.", stored.getString("denied_details"))
    }

    /** The detail's menu "delete", confirmed; returns the screen that shows then. */
    private fun delete(detail: Activity): Activity {
        val menu = AppDriver.view<Toolbar>(detail, R.id.toolbar_solnevik).menu
        // Waits until the toolbar menu holds the item, then triggers it; answerDialog confirms the
        // question that follows and returns the screen shown next.
        AppDriver.until(detail) { menu.findItem(R.id.menu_tickets_item_search) != null }
        menu.performIdentifierAction(R.id.menu_tickets_item_search, 0)
        return AppDriver.answerDialog(detail, DialogInterface.BUTTON_POSITIVE)
    }

    @Test
    fun j24_deleteATicketFromItsDetailGoesBackToTheList() {
        val ticket = newTicket("Lâmpada queimada no corredor")
        val screen = delete(openDetail(ticket))
        // the list loads anew: the seed's pending tickets, the deleted one gone
        AppDriver.row(screen, R.id.recyclerView_ticket, "#1001")
        AppDriver.report(screen, "j24-after-delete")
        assertEquals(TicketActivity::class.java, screen.javaClass)
        assertFalse(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).any { ticket.getString("title") in it })
        // The row is gone from the stub store, not just hidden from the list.
        assertEquals(null, backendTicket(ticket.getInt("id")))
    }

    @Test
    fun j24_aTicketOpenedFromAPushClosesOnDelete() {
        val ticket = newTicket("Tomada solta na garagem")
        val list = AppDriver.signIn()
        // the push's notification tapped: the ticket's detail over the works list
        MakeNotificationMessage.createContentIntent(MakeNotificationMessage.NavigateOnNotification.TicketDetail(ticket.getInt("id"))).send()
        // until starts from the works list and waits for a TicketActivity that shows this ticket's
        // title.
        var screen = AppDriver.until(list) { it is TicketActivity && ticket.getString("title") in AppDriver.visibleTexts(it) }
        screen = delete(screen)
        // With the detail opened from the notification, deleting it closes the detail and reveals
        // the works list under it, not the tickets list.
        assertEquals(WorkListActivity::class.java, screen.javaClass)
        assertEquals(null, backendTicket(ticket.getInt("id")))
    }

    @Test
    fun j24_acceptATicketCreatesAWorkLinkedToIt() {
        val ticket = newTicket("Ruído no compressor")
        var screen = AppDriver.tap(openDetail(ticket), R.id.button_accept, 3)
        // the new-work wizard: the form of the work, then its overview with the ticket shown
        AppDriver.row(screen, R.id.recyclerView, "Ordem de serviço").performClick()
        screen = AppDriver.follow(screen, 3)
        AppDriver.report(screen, "j24-accept-new-work")
        assertEquals(WorkCreateOrUpdateActivity::class.java, screen.javaClass)
        val texts = AppDriver.visibleTexts(screen)
        // The overview shows the linked ticket as "#<number> <title>".
        assertTrue(texts.toString(), "#${ticket.getInt("ticket_number")} ${ticket.getString("title")}" in texts)
        AppDriver.view<View>(screen, R.id.container_buttons_workCreateOrUpdate).findViewById<View>(R.id.button_component_submit)!!.performClick()
        screen = AppDriver.follow(screen, 3)
        AppDriver.report(screen, "j24-accept-after-save")

        AppDriver.sync()
        val works = AppDriver.stubRows("works")
        // ticket_ids must be exactly a one-element array holding this ticket's id.
        val work = works.firstOrNull { it.optJSONArray("ticket_ids")?.toString() == "[${ticket.getInt("id")}]" }
        assertTrue(works.toString(), work != null)
        // 61 is the place newTicket gave the ticket, carried over to the work.
        assertEquals(61, work!!.getInt("resource_place_id"))
        assertEquals("APPROVED", backendTicket(ticket.getInt("id"))!!.getString("status"))
    }
}
