package br.com.solnevik.jobs

import android.widget.CompoundButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.information.InformationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

/** The old fill screen, in a JVM of its own: the app's data of an earlier user would outlive that test. */
class OldFillScreenJobsTest : AppTest() {

    @Test
    fun j31_theOldFillScreenOpensWhenTheNewOneIsSwitchedOff() {
        // work 71, started, is Bruno's
        var screen = AppDriver.signIn("bruno.lima@aurora.example", "bruno2024")
        // information screen: switch the new fill screen off
        val info = AppDriver.tap(screen, R.id.menu_sync_progress, 5)
        assertEquals(InformationActivity::class.java, info.javaClass)
        val switch = AppDriver.view<CompoundButton>(info, R.id.switch_about_openNewFormFillScreen)
        switch.performClick()
        assertFalse(switch.isChecked)
        info.finish()
        screen = AppDriver.follow(info, 2)

        screen = AppDriver.tap(screen, R.id.workListStartedFragment, 3)
        val rv = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_workList)
        (0 until rv.childCount).map { rv.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_itemWork_workName)?.text == "Vistoria mensal - Casa de máquinas" }
            .performClick()
        screen = AppDriver.follow(screen, 3)
        screen = AppDriver.tap(screen, R.id.button_workDetail_newFormFill, 5)
        AppDriver.report(screen, "j31-old-fill")
        assertEquals(FormFillDetailActivityOld::class.java, screen.javaClass)
    }
}
