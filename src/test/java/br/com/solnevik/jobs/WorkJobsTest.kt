package br.com.solnevik.jobs

import android.app.Activity
import android.view.View
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

// The app's data outlives a test in this JVM, so the test that changes the work runs last.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WorkJobsTest : AppTest() {

    private val title = "Manutenção corretiva - Chiller 01"

    /** The works list card whose title is [name]. */
    private fun card(list: Activity, name: String): View = AppDriver.row(list, R.id.recyclerView_workList, name)

    @Test
    fun j07_openAWorkFromTheList() {
        val list = AppDriver.signIn()
        card(list, title).performClick()
        val detail = AppDriver.follow(list)
        AppDriver.report(detail, "work-detail")
        val texts = AppDriver.visibleTexts(detail)
        assertTrue(texts.toString(), title in texts)
        assertTrue(texts.toString(), "Chiller desarmando no fim da tarde." in texts)
        assertTrue(texts.toString(), texts.any { "Carlos Menezes" in it })
    }

    @Test
    fun j08_aWorkStartedFromTheDetailIsSentBySync() {
        val list = AppDriver.signIn()
        card(list, title).performClick()
        val detail = AppDriver.follow(list)
        var screen = AppDriver.tap(detail, R.id.button_workDetail_changeStatus)
        AppDriver.report(screen, "work-started")
        // back to the list; the next sync sends the change and reloads the list
        screen.finish()
        if (screen !== detail) detail.finish()
        screen = AppDriver.follow(screen)
        AppDriver.sync()
        screen = AppDriver.tap(AppDriver.follow(screen), R.id.workListStartedFragment)
        AppDriver.report(screen, "works-after-start")
        val status = card(screen, title).findViewById<TextView>(R.id.textView_itemWork_status)!!.text
        assertEquals(screen.getString(R.string.work_status_doing), status.toString())
        assertTrue(backendWork(70).contains("\"status\":\"started\""))
    }

    private fun backendWork(id: Int): String =
        Regex("\\{\"id\":$id,[^{}]*\\}").find(AppDriver.backend("/_stub/store/works"))!!.value

    /** Puts the seed work back as other tests read it. */
    @Before @After
    fun backendReset() = backendReset(70, "not_started")

    private fun backendReset(id: Int, status: String) {
        AppDriver.backend("/works/$id", "PUT", "{\"work\":{\"status\":\"$status\"}}")
        assertTrue(backendWork(id).contains("\"status\":\"$status\""))
    }
}
