package br.com.solnevik.jobs

import android.app.Activity
import android.content.DialogInterface
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.ui.work.create.WorkNewTabAdapter
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.resource.place.CreatePlaceActivity
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** The create-place screen of the new-work wizard. */
class CreatePlaceJobsTest : AppTest() {

    /** The new-work wizard keeps its tabs in a static that a new process starts without. */
    @Before
    fun freshWizardTabs() = WorkNewTabAdapter.clearInstance()

    @Test
    fun j23_aPlaceCreatedUnderACustomerIsListedAndSentBySync() {
        val list = AppDriver.signIn()
        var screen = openCreatePlace(list)
        val name = "Depósito ${System.currentTimeMillis() % 100000}"
        AppDriver.type(screen, R.id.name_textInput, name)
        AppDriver.type(screen, R.id.add_info_textInput, "Bloco B, térreo")
        // the place it belongs to: the field opens the search of places and customers
        AppDriver.view<TextInputLayout>(screen, R.id.hierarchy_level_name_textInput).editText!!.requestFocus()
        AppDriver.follow(screen, 2)
        val parents = AppDriver.shownDialog()!!.findViewById<RecyclerView>(R.id.recyclerView_dialog_locals)!!
        (0 until parents.childCount).map { parents.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_item_search_locals)?.text?.toString() == "Condomínio Edifício Jacarandá" }
            .performClick()
        AppDriver.follow(screen, 1)
        assertEquals("Condomínio Edifício Jacarandá", text(screen, R.id.hierarchy_level_name_textInput))
        // the address comes from the place picker: the user types the place there
        AppDriver.view<TextInputLayout>(screen, R.id.address_textInput).editText!!.performClick()
        AppDriver.typeInDialog("Rua Augusta, 1500 - São Paulo")
        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_POSITIVE)
        assertEquals("Rua Augusta, 1500 - São Paulo", text(screen, R.id.address_textInput))
        AppDriver.report(screen, "j23-place-filled")

        screen = AppDriver.tap(screen, R.id.button_component_submit, 5)
        AppDriver.report(screen, "j23-place-created")
        // the new place leads to the new work's screen, which already knows it
        assertEquals(WorkCreateOrUpdateActivity::class.java, screen.javaClass)
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).any { name in it })
        // back on the works list, the drawer's places list shows it
        screen.finish()
        AppDriver.follow(screen, 1)
        AppDriver.view<NavigationView>(list, R.id.nav_view).menu.performIdentifierAction(R.id.item_place, 0)
        screen = AppDriver.follow(list, 5)
        AppDriver.report(screen, "j23-places")
        val rows = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_resource_places_view)
        assertTrue(AppDriver.visibleTexts(screen).toString(), (0 until rows.childCount).map { rows.getChildAt(it) }
            .any { name in it.findViewById<TextView>(R.id.textView_item_rp_name)?.text.toString() })

        AppDriver.sync()
        val sent = AppDriver.stubRows("resource_places").firstOrNull { it.optString("name") == name }
        assertTrue(AppDriver.stubRows("resource_places").toString(), sent != null)
        // lists show active registers only: the place leaves them, so seed lists stay as others read them
        AppDriver.backend("/resource_places/${sent!!.getInt("id")}", "PUT", "{\"resource_place\":{\"status\":\"inactive\"}}")
        assertEquals("place", sent.optString("resource_place_type"))
        assertEquals(60, sent.optInt("parent_id"))
        assertEquals("Rua Augusta, 1500 - São Paulo", sent.optString("address"))
        assertEquals("Bloco B, térreo", sent.optString("details"))
    }

    @Test
    fun j23_aPlaceWithoutNameIsRefused() {
        val screen = openCreatePlace(AppDriver.signIn())
        AppDriver.type(screen, R.id.add_info_textInput, "Sem nome")
        val after = AppDriver.tap(screen, R.id.button_component_submit)
        assertTrue(after is CreatePlaceActivity)
        assertEquals(screen.getString(R.string.required_fields_not_filled),
            AppDriver.view<TextInputLayout>(screen, R.id.name_textInput).error.toString())
    }

    /** New work (the list's button) → a form → "new place" on the where-will-it-take-place screen. */
    private fun openCreatePlace(list: Activity): Activity {
        var screen = AppDriver.tap(AppDriver.follow(list, 2), R.id.floatingActionButton_workList)
        val forms = AppDriver.view<RecyclerView>(screen, R.id.recyclerView)
        (0 until forms.childCount).map { forms.getChildAt(it) }.first { it.hasOnClickListeners() }.performClick()
        screen = AppDriver.tap(AppDriver.follow(screen), R.id.button_resourcePlace_newLocal)
        assertEquals(CreatePlaceActivity::class.java, screen.javaClass)
        return screen
    }

    private fun text(screen: Activity, id: Int) = AppDriver.view<TextInputLayout>(screen, id).editText!!.text.toString()
}
