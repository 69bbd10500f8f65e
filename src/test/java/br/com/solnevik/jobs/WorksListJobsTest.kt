package br.com.solnevik.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WorksListJobsTest : AppTest() {

    private val todo = "Manutenção corretiva - Chiller 01"
    private val doing = "Vistoria mensal - Casa de máquinas"
    private val done = "Limpeza de evaporadoras - Marina"

    // Ana sees the works she is responsible for: 70 (to do) and 72 (done); 71 is Bruno's alone.
    @Test
    fun j05_eachStatusTabListsItsWorksAndSearchNarrowsThem() {
        var list = AppDriver.signIn()
        assertEquals(listOf(todo), titles(list))
        // no filter is set: no filter chip shows
        assertEquals(listOf(null, null, null), chips.map { shownText(list, it) })
        // the drawer counts: Ana's to-do work 70 (works and timeline, it has a start date) and the seed's pending tickets 1001 and 1002
        AppDriver.view<DrawerLayout>(list, R.id.drawer_layout).openDrawer(GravityCompat.START, false)
        val drawer = listOf(R.id.item_works, R.id.item_timeline, R.id.item_tickets)
        AppDriver.until(list) { screen -> drawer.all { drawerCount(screen, it) != null } }
        AppDriver.report(list, "j05-drawer")
        assertEquals(listOf("1", "1", "2"), drawer.map { drawerCount(list, it) })
        AppDriver.view<DrawerLayout>(list, R.id.drawer_layout).closeDrawer(GravityCompat.START, false)
        list = AppDriver.tap(list, R.id.workListStartedFragment, 2)
        assertEquals(emptyList<String>(), titles(list))
        list = AppDriver.tap(list, R.id.workListFinishedFragment, 2)
        AppDriver.report(list, "j05-done")
        assertEquals(listOf(done), titles(list))
        list = search(list, "Chiller")
        assertEquals(emptyList<String>(), titles(list))
        list = search(list, "evaporadoras")
        assertEquals(listOf(done), titles(list))
    }

    @Test
    fun j06_filterByDateAccountAndProjectNarrowsTheListsAndShowsChips() {
        var list = AppDriver.signIn()
        shadowOf(list).clickMenuItem(R.id.menu_filter)
        AppDriver.follow(list, 2)
        AppDriver.pickDate(list, R.id.textView_worksFilter_startDate, 2024, 5, 10)
        AppDriver.pickDate(list, R.id.textView_worksFilter_endDate, 2024, 5, 31)
        choose(list, R.id.spinner_worksFilter_account, "Aurora Manutenção Predial")
        choose(list, R.id.spinner_worksFilter_project, "Contrato Shopping Centro")
        list = AppDriver.tap(list, R.id.button_component_submit, 3)
        AppDriver.report(list, "j06-filtered")
        // work 70 starts on 20/05/2024; 72 (02/05/2024) is out of the date range
        assertEquals(listOf(todo), titles(list))
        assertEquals(listOf("Conta", "Data", "Projeto"), chips.map { shownText(list, it) })
        list = AppDriver.tap(list, R.id.workListFinishedFragment, 2)
        assertEquals(emptyList<String>(), titles(list))
        // the date chip drops the date range
        list = AppDriver.tap(list, R.id.chip_workList_date, 2)
        assertEquals(listOf(done), titles(list))
        assertEquals(null, shownText(list, R.id.chip_workList_date))
    }

    @Test
    fun j25_timelineShowsTheWorksByStartDateAndFilters() {
        val list = AppDriver.signIn()
        AppDriver.view<NavigationView>(list, R.id.nav_view).menu.performIdentifierAction(R.id.item_timeline, 0)
        var screen = AppDriver.follow(list, 4)
        AppDriver.report(screen, "j25-timeline")
        // the days from today on, today first
        assertTrue(textsOf(screen, R.id.currentDate).first().startsWith("Hoje"))
        shadowOf(screen).clickMenuItem(R.id.timeline_item_filter)
        screen = AppDriver.follow(screen, 2)
        AppDriver.view<CheckBox>(screen, R.id.checkbox_work_not_started).isChecked = true
        AppDriver.view<CheckBox>(screen, R.id.checkbox_work_started).isChecked = false
        AppDriver.view<CheckBox>(screen, R.id.checkbox_work_finished).isChecked = true
        AppDriver.report(screen, "j25-filter")
        screen = AppDriver.tap(screen, R.id.button_apply, 4)
        AppDriver.report(screen, "j25-applied")
        // Ana's to-do and done works: 70 and 72
        assertEquals("2 atividades encontradas", shownText(screen, R.id.text_summary_search))
        // by start date: 72 on 02/05/2024, then 70 on 20/05/2024
        assertEquals(listOf(done, todo), textsOf(screen, R.id.text_work_title))
    }

    private val chips = listOf(R.id.chip_workList_account, R.id.chip_workList_date, R.id.chip_workList_project)

    /** The count the open drawer shows beside its item [itemId], else null. */
    private fun drawerCount(screen: Activity, itemId: Int): String? =
        AppDriver.view<NavigationView>(screen, R.id.nav_view).menu.findItem(itemId).actionView
            ?.findViewById<TextView>(R.id.count)?.takeIf { it.isShown }?.text?.toString()

    /** The text of the view [id] when shown, else null. */
    private fun shownText(screen: Activity, id: Int): String? =
        AppDriver.view<TextView>(screen, id).takeIf { it.isShown }?.text?.toString()

    /** The titles of the work cards the list shows. */
    private fun titles(list: Activity): List<String> = textsOf(list, R.id.textView_itemWork_workName)

    /** The texts of the shown TextViews with [id], top to bottom. */
    private fun textsOf(screen: Activity, id: Int): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.id == id && view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen.window.decorView)
        return texts
    }

    /** Types [text] into the works list's search field. */
    private fun search(list: Activity, text: String): Activity {
        val item = AppDriver.view<Toolbar>(list, R.id.toolbar_solnevik).menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(text, false)
        return AppDriver.follow(list, 2)
    }

    /** Picks the item [text] of the spinner [id]. */
    private fun choose(screen: Activity, id: Int, text: String) {
        val spinner = AppDriver.view<Spinner>(screen, id)
        val at = (0 until spinner.adapter.count).first { spinner.adapter.getItem(it).toString() == text }
        spinner.setSelection(at)
        AppDriver.follow(screen, 1)
    }
}
