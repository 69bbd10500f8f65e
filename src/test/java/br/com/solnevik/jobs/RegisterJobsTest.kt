package br.com.solnevik.jobs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.ui.work.create.WorkNewTabAdapter
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import br.com.solnevik.app.ui.resource.customer.CreateCustomerActivity
import br.com.solnevik.app.ui.resource.viewlistplacecustomer.ResourcePlaceViewActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import com.google.zxing.client.android.Intents
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

class RegisterJobsTest : AppTest() {

    /** The new-work wizard keeps its tabs in a static that a new process starts without. */
    @Before
    fun freshWizardTabs() = WorkNewTabAdapter.clearInstance()

    /** Taps the drawer item [itemId] of the works list; returns the screen that shows then. */
    private fun tapDrawerItem(screen: Activity, itemId: Int, seconds: Long = 5): Activity {
        AppDriver.view<NavigationView>(screen, R.id.nav_view).menu.performIdentifierAction(itemId, 0)
        return AppDriver.follow(screen, seconds)
    }

    /** The row of the list [listId] whose first line is [name]. */
    private fun row(screen: Activity, listId: Int, nameId: Int, name: String): View {
        val rv = AppDriver.view<RecyclerView>(screen, listId)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .firstOrNull { it.findViewById<TextView>(nameId)?.text?.toString() == name }
            ?: error("no row '$name' in ${AppDriver.visibleTexts(screen)}")
    }

    private fun registerRow(screen: Activity, name: String) =
        row(screen, R.id.recyclerView_resource_places_view, R.id.textView_item_rp_name, name)

    @Test
    fun j21_placesFromTheDrawerShowTheirDetail() {
        var screen = tapDrawerItem(AppDriver.signIn(), R.id.item_place)
        AppDriver.report(screen, "j21-places")
        assertEquals(ResourcePlaceViewActivity::class.java, screen.javaClass)
        registerRow(screen, "Condomínio Edifício Jacarandá > Casa de máquinas").performClick()
        screen = AppDriver.follow(screen)
        AppDriver.report(screen, "j21-place-detail")
        val texts = AppDriver.visibleTexts(screen)
        assertTrue(texts.toString(), "Casa de máquinas" in texts)
        assertTrue(texts.toString(), "Rua das Acácias, 120 - Pinheiros, São Paulo - SP" in texts)
        // "next work" (work 71, Bruno's) is left out

        // "create a work here": a form, and the new work's screen already knows the place
        screen = AppDriver.tap(screen, R.id.fab_place_view_create_work)
        screen = pickFirstForm(screen)
        AppDriver.report(screen, "j21-work-here")
        assertEquals(WorkCreateOrUpdateActivity::class.java, screen.javaClass)
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).any { "Casa de máquinas" in it })
    }

    @Test
    fun j21_nextWorkOfACustomerWithoutPendingWorkSaysSo() {
        // the seed's customer Marina Albuquerque has one work, 72, finished
        var screen = tapDrawerItem(AppDriver.signIn(), R.id.item_customer)
        AppDriver.row(screen, R.id.recyclerView_resource_places_view, "Marina Albuquerque").performClick()
        val message = screen.getString(R.string.load_next_work_error_work_not_has_work_customer)
        screen = AppDriver.tap(AppDriver.follow(screen), R.id.button_resources_followUp_nextWork)
        // the answer comes from the server: the dialog says so once it is in
        screen = AppDriver.until(screen) { AppDriver.dialogShowing() && message in AppDriver.dialogTexts() }
        AppDriver.report(screen, "j21-no-next-work")
    }

    @Test
    fun j22_aScannedQrCodeOpensItsRegister() {
        val qr = openQrSearch(AppDriver.signIn())
        // the camera screen hands back what it read, as the scanner does
        val screen = scanned(qr, "https://app.solnevik.example/r/9b1d6c2e-0001-4c1a-9e00-000000000062")
        AppDriver.report(screen, "j22-equipment")
        assertEquals(ResourcePlaceViewActivity::class.java, screen.javaClass)
        val texts = AppDriver.visibleTexts(screen)
        assertTrue(texts.toString(), "Chiller 01" in texts)
        assertTrue(texts.toString(), "CH-2019-0457" in texts)
    }

    @Test
    fun j22_aForeignOrUnknownCodeIsReported() {
        val list = AppDriver.signIn()
        var screen = scanned(openQrSearch(list), "not a register code")
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.dialogShowing())
        assertDialogSays(screen.getString(R.string.search_qr_code_invalid))
        // closing the message leaves the search
        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_NEGATIVE)

        screen = scanned(openQrSearch(list), "9b1d6c2e-0001-4c1a-9e00-0000000009ff")
        assertDialogSays(screen.getString(R.string.search_qr_code_empty_search))
    }

    @Test
    fun j22_aTextCodeNamingTheServiceIsReported() {
        // a label that names the service but is no link
        val screen = scanned(openQrSearch(AppDriver.signIn()), "Etiqueta solnevik 0457")
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.dialogShowing())
        assertDialogSays(screen.getString(R.string.search_qr_code_invalid))
    }

    @Test
    fun j23_aCustomerCreatedWithItsPlaceIsListedAndSentBySync() {
        val list = AppDriver.signIn()
        var screen = openCreateCustomer(list)
        val name = "Padaria Estrela ${System.currentTimeMillis() % 100000}"
        AppDriver.type(screen, R.id.createCustomer_legal_name, name)
        AppDriver.type(screen, R.id.createCustomer_legal_email_textInputLayout, "contato@estrela.example")
        // the address comes from the place picker: the user types the place there
        AppDriver.view<TextInputLayout>(screen, R.id.createCustomer_address_textInputLayout).editText!!.performClick()
        AppDriver.typeInDialog("Rua Augusta, 900 - São Paulo")
        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_POSITIVE)
        assertEquals("Rua Augusta, 900 - São Paulo",
            AppDriver.view<TextInputLayout>(screen, R.id.createCustomer_address_textInputLayout).editText!!.text.toString())
        screen = AppDriver.tap(screen, R.id.button_component_submit, 5)
        AppDriver.report(screen, "j23-after-create")
        // the new customer leads to the new work's screen; back on the works list, it is listed
        screen.finish()
        AppDriver.follow(screen, 1)
        screen = tapDrawerItem(list, R.id.item_customer)
        AppDriver.report(screen, "j23-customers")
        registerRow(screen, name)

        AppDriver.sync()
        val sent = Regex("\\{[^{}]*\"name\":\"$name\"[^{}]*\\}").find(AppDriver.backend("/_stub/store/resource_places"))?.value
        assertTrue(sent.toString(), sent != null && "\"address\":\"Rua Augusta, 900 - São Paulo\"" in sent && "contato@estrela.example" in sent)
        // lists show active registers only: the customer leaves them, so seed lists stay as others read them
        val id = Regex("\"id\":(\\d+)").find(sent!!)!!.groupValues[1]
        AppDriver.backend("/resource_places/$id", "PUT", "{\"resource_place\":{\"status\":\"inactive\"}}")
    }

    @Test
    fun j23_aCustomerWithoutNameIsRefused() {
        val screen = openCreateCustomer(AppDriver.signIn())
        val after = AppDriver.tap(screen, R.id.button_component_submit)
        assertTrue(after is CreateCustomerActivity)
        assertEquals(screen.getString(R.string.required_fields_not_filled),
            AppDriver.view<TextInputLayout>(screen, R.id.createCustomer_legal_name).error.toString())
    }

    /** New work (the list's button) → a form → "new customer" on the where-will-it-take-place screen. */
    private fun openCreateCustomer(list: Activity): Activity {
        var screen = pickFirstForm(AppDriver.tap(AppDriver.follow(list, 2), R.id.floatingActionButton_workList))
        screen = AppDriver.tap(screen, R.id.button_resourcePlace_newCustomer)
        assertEquals(CreateCustomerActivity::class.java, screen.javaClass)
        return screen
    }

    /** On the new-work screen, picks the first of "My forms"; returns the screen that shows then. */
    private fun pickFirstForm(screen: Activity): Activity {
        val forms = AppDriver.view<RecyclerView>(screen, R.id.recyclerView)
        (0 until forms.childCount).map { forms.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        return AppDriver.follow(screen)
    }

    /** Types [text] into the field of the dialog on screen. */
    @Test
    fun j32_helpAndSupportWithoutTheChatService() {
        val list = AppDriver.signIn()
        // no Intercom key in the tree, so the app never initialises the messenger: it says to try again
        for (item in listOf(R.id.item_help, R.id.item_support)) {
            val screen = tapDrawerItem(list, item, 2)
            assertTrue(screen is WorkListActivity)
            assertEquals(list.getString(R.string.error_try_again_message), ShadowToast.getTextOfLatestToast())
        }
    }

    /** The drawer's "search QR" item up to the screen that waits for the camera's reading. */
    private fun openQrSearch(list: Activity): Activity {
        AppDriver.view<NavigationView>(list, R.id.nav_view).menu.performIdentifierAction(R.id.item_search_qr, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val intent = shadowOf(AppDriver.app).nextStartedActivity
        return Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent).setup().get()
    }

    /** The scanner screen the search opened returns [code]; returns the screen that shows then. */
    private fun scanned(search: Activity, code: String): Activity {
        val scan = shadowOf(AppDriver.app).nextStartedActivity
        shadowOf(search).receiveResult(scan, Activity.RESULT_OK, Intent().putExtra(Intents.Scan.RESULT, code))
        return AppDriver.follow(search, 5)
    }

    private fun assertDialogSays(message: String) {
        val dialog = ShadowDialog.getLatestDialog()
        val texts = mutableListOf<String>()
        fun walk(v: View) {
            if (v is TextView) texts += v.text.toString()
            if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(dialog.window!!.decorView)
        assertTrue(texts.toString(), message in texts)
    }
}
