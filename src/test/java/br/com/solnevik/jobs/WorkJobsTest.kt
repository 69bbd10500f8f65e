package br.com.solnevik.jobs

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.sync.SyncManager
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.service.ForegroundOnlyLocationService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

// The app's singletons outlive a test, so the test that syncs runs first, on a fresh sign-in.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WorkJobsTest : AppTest() {

    private val title = "Manutenção corretiva - Chiller 01"

    /** The works list card whose title is [name]. */
    private fun card(list: Activity, name: String): View {
        val rv = AppDriver.view<RecyclerView>(list, R.id.recyclerView_workList)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_itemWork_workName)?.text == name }
    }

    @Test
    fun openAWorkFromTheList() {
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
    fun aWorkStartedFromTheDetailIsSentBySync() {
        backendReset(70, "not_started")
        val list = AppDriver.signIn()
        card(list, title).performClick()
        val detail = AppDriver.follow(list)
        bindLocationService()
        var screen = AppDriver.tap(detail, R.id.button_workDetail_changeStatus)
        AppDriver.report(screen, "work-started")
        // back to the list; the next sync sends the change and reloads the list
        screen.finish()
        if (screen !== detail) detail.finish()
        screen = AppDriver.follow(screen)
        SyncManager.getInstance().executeSync()
        AppDriver.runScheduledJobs()
        AppDriver.awaitJobs()
        screen = AppDriver.follow(screen)
        AppDriver.report(screen, "works-after-start")
        val status = card(screen, title).findViewById<TextView>(R.id.textView_itemWork_status)!!.text
        assertEquals(screen.getString(R.string.work_status_doing), status.toString())
        assertTrue(backendWork(70).contains("\"status\":\"started\""))
    }

    /** The system hands a bound service's binder to the screen that binds it (the fill screen). */
    private fun bindLocationService() {
        val intent = Intent(AppDriver.app, ForegroundOnlyLocationService::class.java)
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java, intent).create().get()
        shadowOf(AppDriver.app).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
    }

    private fun backendWork(id: Int): String =
        Regex("\\{\"id\":$id,[^{}]*\\}").find(AppDriver.backend("/_stub/store/works"))!!.value

    /** Puts the seed work back to [status] on the backend, so the test can run again. */
    private fun backendReset(id: Int, status: String) {
        AppDriver.backend("/works/$id", "PUT", "{\"work\":{\"status\":\"$status\"}}")
        assertTrue(backendWork(id).contains("\"status\":\"$status\""))
    }
}
