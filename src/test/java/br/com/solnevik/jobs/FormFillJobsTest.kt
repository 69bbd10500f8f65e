package br.com.solnevik.jobs

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class FormFillJobsTest : AppTest() {

    /** Each test signs in anew: the app's singletons outlive a test, keeping the last session. */
    @Before
    fun signedOut() {
        PreferencesStorage.getInstance().clear()
    }

    /** Bruno's started work in the seed; its form 51 has the section "Vistoria" with a mandatory "Estado geral". */
    private val work = "Vistoria mensal - Casa de máquinas"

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
        screen = toggleSection(AppDriver.follow(screen), "Vistoria")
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

    /** The values of a stored form fill's fields. */
    private fun values(fill: JSONObject): List<String> {
        val values = fill.getJSONArray("field_values")
        return (0 until values.length()).mapNotNull { values.getJSONObject(it).optString("value").takeIf { v -> v.isNotEmpty() && v != "null" } }
    }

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

    /** From the works list: the started work's detail, then "new form fill", with its section opened. */
    private fun openNewFill(work: String = this.work, section: String = "Vistoria"): Activity {
        // the started works are under the second tab
        var home = AppDriver.signIn("bruno.lima@aurora.example", "bruno2024")
        // the first download may still run
        repeat(4) { if (home !is WorkListActivity) { AppDriver.awaitJobs(); home = AppDriver.follow(home, 5) } }
        if (home !is WorkListActivity) AppDriver.report(home, "not-home")
        val list = AppDriver.tap(home, R.id.workListStartedFragment, 3)
        val works = AppDriver.view<RecyclerView>(list, R.id.recyclerView_workList)
        (0 until works.childCount).map { works.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_itemWork_workName)?.text?.toString() == work }.performClick()
        val detail = AppDriver.follow(list)
        return toggleSection(AppDriver.tap(detail, R.id.button_workDetail_newFormFill, 5), section)
    }

    /** Opens (or closes) the fill screen's section [name] by its header. */
    private fun toggleSection(screen: Activity, name: String): Activity {
        val sections = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_formFillDetail)
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_formFillDetail_sectionName)?.text?.toString() == name }
            .findViewById<View>(R.id.view_formFillDetail_section_header)!!.performClick()
        return AppDriver.follow(screen)
    }

    /** The row of the field titled [name] on the fill screen. */
    private fun row(screen: Activity, name: String): View {
        fun find(view: View): View? {
            if (view.id == R.id.textView_item_formFillDetail_title && (view as TextView).text.toString() == name) return view.parent as View
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(AppDriver.view(screen, R.id.recyclerView_formFillDetail)) ?: error("no field $name")
    }

    private fun radio(row: View, option: String): RadioButton {
        val group = row.findViewById<RadioGroup>(R.id.radioGroup_item_formFillDetail)!!
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text.toString() == option }
    }

    private fun choose(row: View, option: String) {
        radio(row, option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
