/*
 * Drives the form-fill screen through its UI to check selector fields whose many options open a
 * screen of their own with a search box. The first test filters and picks one option, checks two
 * options of a multi-select, fills the remaining mandatory field and the equipment, then saves and
 * syncs. It then finds the sent row in the stub backend and marks it removed. The second test
 * checks that checks on the multi-select survive the search hiding their rows, and that unchecking
 * everything saves an empty value. The helpers read radios, checkboxes and chips straight from the
 * view tree, so assertions follow on-screen order.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.SearchView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.jobs.FillScreen.choose
import br.com.solnevik.jobs.FillScreen.row
import br.com.solnevik.jobs.FillScreen.values
import com.google.android.material.chip.ChipGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

/** Select fields with more than five options, filled on their own screens with search. */
class SelectorManyItemsJobsTest : AppTest() {

    @Before
    fun signedOut() {
        // Clears the stored preferences before every test, so nothing a previous test stored
        // carries into the sign-in that openNew does.
        PreferencesStorage.getInstance().clear()
    }

    @Test
    fun aManyItemsSelectorIsSearchedPickedAndSentBySync() {
        // Bruno's started work; its form 51 has "Área inspecionada" (one of six options) and "Peças trocadas" (any of six)
        var screen = FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_71, "bruno.lima@aurora.example", "bruno2024"), "Vistoria")
        // Tapping the row opens the single-selector screen, and follow returns the screen that
        // shows then; screen is reassigned to it.
        row(screen, "Área inspecionada").performClick()
        screen = AppDriver.follow(screen, 2)
        AppDriver.report(screen, "j14-many-items")
        // Six named options come first and the "other" entry comes last, yet the count text below
        // is formatted with 6, so "other" is not counted.
        assertEquals(listOf("Casa de máquinas", "Cobertura", "Subsolo", "Hall", "Garagem", "Área técnica", screen.getString(R.string.other)), options(screen))
        assertEquals(String.format(screen.getString(R.string.has_x_items_in_radio), 6),
            AppDriver.view<TextView>(screen, R.id.textView_singleSelector_numberOfItems).text.toString())
        // the search narrows the options; "other" stays last
        AppDriver.view<SearchView>(screen, R.id.searchView_singleSelector_Screen).setQuery("sol", false)
        // The follow after setQuery lets the filter reach the radio group before the options are
        // read again.
        AppDriver.follow(screen, 1)
        // Only one of the six names contains "sol"; "other" is kept after it even though it does
        // not match.
        assertEquals(listOf("Subsolo", screen.getString(R.string.other)), options(screen))
        radios(screen).first { it.text.toString() == "Subsolo" }.performClick()
        // going back saves the choice
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Back returns to the form detail with the section collapsed again, so it is toggled open
        // before its rows are read.
        screen = FillScreen.toggleSection(AppDriver.follow(screen, 2), "Vistoria")
        AppDriver.report(screen, "j14-many-items-row")
        assertEquals(listOf("Subsolo"), chips(screen, "Área inspecionada"))
        // "Peças trocadas" takes several of its six options
        row(screen, "Peças trocadas").performClick()
        screen = AppDriver.follow(screen, 2)
        // With "co", Correia and Contator remain ahead of "other", so the take(2) below checks
        // exactly those two.
        search(screen, "co")
        assertEquals(listOf("Correia", "Contator", screen.getString(R.string.other)), boxes(screen).map { it.text.toString() })
        boxes(screen).take(2).forEach { it.performClick() }
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen = FillScreen.toggleSection(AppDriver.follow(screen, 2), "Vistoria")
        AppDriver.report(screen, "j14-many-items-rows")
        assertEquals(listOf("Correia", "Contator"), chips(screen, "Peças trocadas"))

        // the rest the form asks for: its mandatory field and the equipment
        choose(row(screen, "Estado geral"), "Bom")
        // Opens the equipment list; a fill here needs one item picked before it can be saved.
        screen = AppDriver.tap(screen, R.id.container_formFillDetail_resource)
        val resources = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_resource)
        (0 until resources.childCount).map { resources.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_resource_item_name)?.text?.toString() == "Chiller 01" }.performClick()
        screen = AppDriver.tap(AppDriver.follow(screen), R.id.action_save, 5)
        AppDriver.sync()
        // lastOrNull takes the newest fill of work 71 that is not removed and holds "Subsolo", so
        // fills left removed by earlier runs are ignored.
        val fill = AppDriver.stubRows("form_fills").lastOrNull { it.optInt("work_id") == 71 && !it.optBoolean("removed") && "Subsolo" in values(it) }
        // The whole stub table is the failure message, so a miss shows what was actually sent.
        assertTrue(AppDriver.stubRows("form_fills").toString(), fill != null)
        // put back: the form's equipment can't repeat in a work, so the next run needs this fill gone
        AppDriver.backend("/form_fills/${fill!!.getInt("id")}", "PUT", "{\"form_fill\":{\"removed\":true}}")
        // Compared as a set, because the order of the fill's values is not fixed; the multi-select
        // value is its checks joined by a comma, "Correia,Contator".
        assertEquals(setOf("Bom", "Subsolo", "Correia,Contator"), values(fill).toSet())
    }

    @Test
    fun manyItemsChecksOutliveTheSearchAndNothingCheckedStaysNothing() {
        var screen = FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_71, "bruno.lima@aurora.example", "bruno2024"), "Vistoria")
        // Both local helpers reassign the captured var screen, so every later call works on the
        // screen that shows at that moment.
        fun open() { row(screen, "Peças trocadas").performClick(); screen = AppDriver.follow(screen, 2) }
        fun saveBack() {
            (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
            screen = FillScreen.toggleSection(AppDriver.follow(screen, 2), "Vistoria")
        }
        // a check stays while a later search hides its row and when the search shows it again
        open()
        search(screen, "co")
        box(screen, "Correia").performClick()
        search(screen, "cont")
        box(screen, "Contator").performClick()
        search(screen, "")
        // An empty query shows every option again, and both checks made under different filters
        // are still there.
        assertEquals(listOf("Correia", "Contator"), checked(screen))
        // saved while the search hides them, the checks stay in the value
        search(screen, "filtro")
        // Saved while "filtro" hides both checked rows, yet the chips below still list them.
        saveBack()
        assertEquals(listOf("Correia", "Contator"), chips(screen, "Peças trocadas"))
        open()
        search(screen, "filtro")
        box(screen, "Filtro de ar").performClick()
        saveBack()
        // The check added in this round shows first, ahead of the two kept from before.
        assertEquals(listOf("Filtro de ar", "Correia", "Contator"), chips(screen, "Peças trocadas"))
        // all unchecked is saved empty, and reopened it checks nothing, not "other"
        open()
        // Filtering before clicking unchecks each box that is checked and leaves the others alone.
        boxes(screen).filter { it.isChecked }.forEach { it.performClick() }
        saveBack()
        open()
        // After an empty save nothing comes back checked, not even "other".
        assertEquals(emptyList<String>(), checked(screen))
        saveBack()
        assertEquals(emptyList<String>(), chips(screen, "Peças trocadas"))
    }

    private fun search(screen: Activity, text: String) {
        // This is the multi-selector's search view, a different id from the single-selector search
        // used in the first test.
        AppDriver.view<SearchView>(screen, R.id.searchView_multiSelector_Screen).setQuery(text, false)
        AppDriver.follow(screen, 1)
    }

    private fun boxes(screen: Activity): List<CheckBox> {
        val group = AppDriver.view<ViewGroup>(screen, R.id.container_multiSelector_options)
        // Every child of the options container is cast to CheckBox; a child of any other type
        // would throw ClassCastException.
        return (0 until group.childCount).map { group.getChildAt(it) as CheckBox }
    }

    /**
     * first throws NoSuchElementException when no visible box has that text, for example when the
     * search hides it.
     */
    private fun box(screen: Activity, name: String) = boxes(screen).first { it.text.toString() == name }

    private fun checked(screen: Activity) = boxes(screen).filter { it.isChecked }.map { it.text.toString() }

    /** The chips a many-items row shows: its chosen options. */
    private fun chips(screen: Activity, name: String): List<String> {
        // The !! fails the test when the row has no chip group.
        val chips = row(screen, name).findViewById<ChipGroup>(R.id.chipGroup_item_formFillDetail)!!
        return (0 until chips.childCount).map { (chips.getChildAt(it) as TextView).text.toString() }
    }

    private fun radios(screen: Activity): List<RadioButton> {
        val group = AppDriver.view<RadioGroup>(screen, R.id.radioGroup_singleSelector_screen)
        // Same reading as boxes, with each child of the radio group cast to RadioButton.
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }
    }

    private fun options(screen: Activity) = radios(screen).map { it.text.toString() }
}
