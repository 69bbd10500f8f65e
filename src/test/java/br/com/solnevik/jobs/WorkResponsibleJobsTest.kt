/*
 * Signs in, opens the seed work from the works list, moves one of its two responsible members to
 * the possible list, saves, and then checks both the detail screen and the work kept by the
 * backend. The PUT that runs before and after each test puts member ids 100 and 101 back. The row
 * helpers read only the RecyclerView children that are attached and shown, so rows that are not
 * laid out are not seen.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class WorkResponsibleJobsTest : AppTest() {

    private val title = "Manutenção corretiva - Chiller 01"

    /** The seed's work 70 has Ana (member 100) and Bruno (101) responsible; put back for reruns and other classes. */
    @Before
    @After
    fun putBackWork70() {
        AppDriver.backend("/works/70", "PUT", "{\"work\":{\"account_member_ids\":[100,101]}}")
    }

    @Test
    fun aResponsibleMemberTakenOffTheWorkIsSavedOnTheServer() {
        val list = AppDriver.signIn()
        // `first` throws when no shown row has exactly this title, which fails the test before any
        // click.
        rows(list, R.id.recyclerView_workList).first { text(it, R.id.textView_itemWork_workName) == title }.performClick()
        var screen = AppDriver.follow(list)
        // Counting through the adapter includes rows that are not on screen, so both seed members
        // count even if one is scrolled away.
        assertEquals(2, AppDriver.view<RecyclerView>(screen, R.id.recyclerView_workDetails_responsible).adapter!!.itemCount)
        screen = AppDriver.tap(screen, R.id.button_workDetail_editResponsible, 5)
        AppDriver.report(screen, "j12-responsible")
        assertEquals(2, names(screen, R.id.recyclerView_workResponsible_responsibleToWork).size)
        // Bruno leaves the responsible list for the possible ones
        rows(screen, R.id.recyclerView_workResponsible_responsibleToWork).first { "Bruno" in name(it) }.performClick()
        // `single()` fails when a list has zero rows or more than one, so these two checks prove
        // the member left one list and arrived in the other.
        screen = AppDriver.follow(screen, 1)
        assertTrue(names(screen, R.id.recyclerView_workResponsible_responsibleToWork).single().startsWith("Ana"))
        assertTrue(names(screen, R.id.recyclerView_workResponsible_possibleResponsibleForWork).single().startsWith("Bruno"))
        screen = AppDriver.tap(screen, R.id.button_component_submit, 4)
        AppDriver.report(screen, "j12-saved")
        // back on the detail, which shows the one responsible left
        assertEquals(1, AppDriver.view<RecyclerView>(screen, R.id.recyclerView_workDetails_responsible).adapter!!.itemCount)
        // The pattern matches a flat object that begins with id 70 and holds no nested braces, for
        // example {"id":70,"account_member_ids":[100]}. `!!` fails the test when the backend lists
        // no such object.
        val work = Regex("\\{\"id\":70,[^{}]*\\}").find(AppDriver.backend("/_stub/store/works"))!!.value
        assertTrue(work, work.contains("\"account_member_ids\":[100]"))
    }

    private fun rows(screen: Activity, id: Int): List<View> {
        val rv = AppDriver.view<RecyclerView>(screen, id)
        return (0 until rv.childCount).map { rv.getChildAt(it) }.filter { it.isShown }
    }

    /**
     * Gives null when the row has no view with this id.
     */
    private fun text(row: View, id: Int): String? = row.findViewById<TextView>(id)?.text?.toString()

    /**
     * `orEmpty` turns a missing name into "", so a containment check on that row is false instead
     * of throwing.
     */
    private fun name(row: View): String = text(row, R.id.textView_itemWorkResponsible_userCompleteNameAndEmail).orEmpty()

    private fun names(screen: Activity, id: Int): List<String> = rows(screen, id).map { name(it) }
}
