/*
 * Signs in, opens the finished tab, archives its only work from the detail's menu, and checks two
 * things. The work must leave the list on the device before any sync, and the backend must store
 * it as "canceled" after the sync. The PUT that runs before and after each test sets work 72 back
 * to finished. `titles` reads titles from whatever the window shows, so it sees the current tab.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class WorksListArchiveJobsTest : AppTest() {

    private val done = "Limpeza de evaporadoras - Marina"

    /** The seed's finished work 72, put back so the test (and other classes) find it again. */
    @Before
    @After
    fun putBackWork72() {
        AppDriver.backend("/works/72", "PUT", "{\"work\":{\"status\":\"finished\"}}")
    }

    @Test
    fun anArchivedWorkLeavesTheListAndIsSentBySync() {
        var list = AppDriver.tap(AppDriver.signIn(), R.id.workListFinishedFragment, 2)
        // Exactly one work is expected in the finished tab, so taking child 0 below opens that
        // work.
        assertEquals(listOf(done), titles(list))
        val rv = AppDriver.view<ViewGroup>(list, R.id.recyclerView_workList)
        rv.getChildAt(0).performClick()
        val detail = AppDriver.follow(list)
        shadowOf(detail).clickMenuItem(R.id.action_toFileWork)
        list = AppDriver.follow(detail, 3)
        AppDriver.report(list, "j11-archived")
        // A finishing detail shows that the archive action closed the screen.
        assertTrue(detail.isFinishing)
        // back on the list, the user switches tabs to see the done works again
        list = AppDriver.tap(AppDriver.tap(list, R.id.workListNotStatedFragment, 2), R.id.workListFinishedFragment, 2)
        assertEquals(emptyList<String>(), titles(list))
        AppDriver.sync()
        // Matches the flat object for id 72 among the backend's stored works. `!!` fails the test
        // when that object is absent.
        val work = Regex("\\{\"id\":72,[^{}]*\\}").find(AppDriver.backend("/_stub/store/works"))!!.value
        assertTrue(work, work.contains("\"status\":\"canceled\""))
    }

    /**
     * Walks the view tree depth first from the decor view, so titles come out in tree order. A
     * view that is not shown is skipped together with all of its children.
     */
    private fun titles(screen: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view.id == R.id.textView_itemWork_workName && view is TextView) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen.window.decorView)
        return texts
    }
}
