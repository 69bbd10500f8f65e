package br.com.solnevik.jobs

import android.app.Activity
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.jobs.FillScreen.choose
import br.com.solnevik.jobs.FillScreen.radio
import br.com.solnevik.jobs.FillScreen.row
import br.com.solnevik.jobs.FillScreen.values
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class FormFillJobsTest : AppTest() {

    /** Each test signs in anew: the app's singletons outlive a test, keeping the last session. */
    @Before
    fun signedOut() {
        PreferencesStorage.getInstance().clear()
    }

    @Test
    fun j14_aFilledFormIsSavedAndSentBySync() {
        val notes = "Compressor com ruído ${System.currentTimeMillis()}"
        var screen = openNewFill()
        choose(row(screen, "Estado geral"), "Regular")
        // the long text is typed on its own screen, kept when the user goes back
        row(screen, "Observações").performClick()
        screen = AppDriver.follow(screen)
        AppDriver.type(screen, R.id.textInput_checklist_longTextScreen, notes)
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen = AppDriver.follow(screen)
        // form 51 asks for the equipment the fill is about: picked from the place's resources
        screen = AppDriver.tap(screen, R.id.container_formFillDetail_resource)
        AppDriver.report(screen, "j14-resources")
        val resources = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_resource)
        (0 until resources.childCount).map { resources.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_resource_item_name)?.text?.toString() == "Chiller 01" }.performClick()
        // back on the fill, its sections closed again
        screen = FillScreen.toggleSection(AppDriver.follow(screen), "Vistoria")
        AppDriver.report(screen, "j14-filled")
        assertTrue(AppDriver.view<TextView>(screen, R.id.textView_formFillDetail_resource).text.contains("Chiller 01"))
        assertTrue(AppDriver.visibleTexts(screen).toString(), notes in AppDriver.visibleTexts(screen))
        assertTrue(radio(row(screen, "Estado geral"), "Regular").isChecked)

        screen = AppDriver.tap(screen, R.id.action_save, 5)
        AppDriver.report(screen, "j14-saved")
        AppDriver.sync()
        val fills = AppDriver.stubRows("form_fills")
        val fill = fills.firstOrNull { it.getInt("work_id") == 71 && notes in values(it) }
        assertTrue("no form fill with $notes in $fills", fill != null)
        // put back: the form's equipment can't repeat in a work, so the next run needs this fill gone
        AppDriver.backend("/form_fills/${fill!!.getInt("id")}", "PUT", "{\"form_fill\":{\"removed\":true}}")
        assertEquals(setOf("Regular", notes), values(fill).toSet())
        assertEquals(62, fill.getInt("resource_id"))
    }

    /** Bruno's started work 71: its form 51 has the section "Vistoria" with a mandatory "Estado geral". */
    private fun openNewFill(): Activity =
        FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_71, "bruno.lima@aurora.example", "bruno2024"), "Vistoria")

    @Test
    fun j14_saveIsRefusedWhileAMandatoryFieldIsBlank() {
        var screen = openNewFill()
        screen = AppDriver.tap(screen, R.id.action_save, 5)
        assertTrue(AppDriver.dialogShowing())
        val texts = AppDriver.dialogTexts()
        AppDriver.report(screen, "j14-mandatory")
        assertTrue(texts.toString(), screen.getString(R.string.alert_cant_save_with_blank_fields) in texts)
        // the fill stays open, the blank mandatory field flagged
        assertTrue(row(screen, "Estado geral").isShown)
    }
}
