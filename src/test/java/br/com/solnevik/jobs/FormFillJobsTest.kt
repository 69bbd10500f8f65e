package br.com.solnevik.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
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
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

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

/** A draft fill, in a JVM of its own: after a test that ran the app's sync, a new sign-in in the same JVM stays on the first download. */
class FormFillDraftJobsTest : AppTest() {

    /** The test's own started work, taken off the lists again (canceled) for the other tests. */
    private var ownWork: Int? = null

    @After
    fun cancelOwnWork() {
        ownWork?.let { AppDriver.backend("/works/$it", "PUT", "{\"work\":{\"status\":\"canceled\"}}") }
    }

    /**
     * A synced fill of Ana's own started work, on a form (inactive, so no new work offers it) whose mandatory
     * "Parecer do engenheiro" no one can fill in the app.
     */
    private fun syncedFillWithAReadOnlyMandatoryField(title: String) {
        val stamp = (System.currentTimeMillis() % 1_000_000).toInt()
        fun field(id: Int, name: String, mandatory: Boolean, who: String) = JSONObject(mapOf("id" to id, "name" to name,
            "field_type" to "text", "position" to id % 10, "removed" to false, "mandatory" to mandatory, "cannot_repeat" to false,
            "permission_level_first_value" to who, "permission_level_change_value" to who, "field_options" to JSONArray()))
        val section = JSONObject(mapOf("id" to 9_000_000 + stamp, "name" to "Laudo", "position" to 1, "parent_id" to null,
            "hierarchy_level" to 0, "hierarchy_flat_position" to 1, "removed" to false, "fields" to JSONArray(listOf(
                field(10 * stamp + 1, "Observações do técnico", false, "anyone"), field(10 * stamp + 2, "Parecer do engenheiro", true, "no_one")))))
        val form = store("forms", mapOf("account_id" to 10, "uuid" to UUID.randomUUID().toString(), "name" to "Laudo técnico $stamp",
            "status" to "inactive", "cannot_repeat_resource" to false, "mandatory_resource" to false, "form_sections" to JSONArray(listOf(section))))
        val work = store("works", mapOf("account_id" to 10, "form_id" to form, "project_id" to 20, "ticket_ids" to JSONArray(),
            "status" to "started", "uuid" to UUID.randomUUID().toString(), "title" to title, "account_member_ids" to JSONArray(listOf(100)),
            "resource_place_id" to 61, "allow_notification" to false, "start_time" to "2024-05-20T08:00:00.000-0300",
            "device_created_at" to "2024-05-19T08:00:00.000-0300", "device_updated_at" to "2024-05-20T08:00:00.000-0300"))
        ownWork = work
        store("form_fills", mapOf("account_id" to 10, "form_id" to form, "work_id" to work, "title" to "Laudo técnico", "removed" to false,
            "uuid" to UUID.randomUUID().toString(), "document_number" to 1, "is_valid" to true, "created_by_id" to 1, "updated_by_id" to 1,
            "device_created_at" to "2024-05-20T09:00:00.000-0300", "device_updated_at" to "2024-05-20T09:30:00.000-0300",
            "field_values" to JSONArray(listOf(JSONObject(mapOf("id" to 10 * stamp + 3, "name" to "Observações do técnico",
                "value" to "Compressor revisado", "parts" to JSONArray(), "services" to JSONArray(), "attachment_ids" to JSONArray()))))))
    }

    /** A record of the test's own in the stub's [table]; returns its id. */
    private fun store(table: String, row: Map<String, Any?>): Int =
        JSONObject(AppDriver.backend("/_stub/store/$table", "POST", JSONObject(row).toString())).getInt("id")

    @Test
    fun aFillLeftWithReadOnlyMandatoryFieldsEmptyIsKeptAsADraft() {
        val title = "Laudo do chiller ${System.currentTimeMillis()}"
        syncedFillWithAReadOnlyMandatoryField(title)
        var screen = AppDriver.tap(AppDriver.signIn(), R.id.workListStartedFragment, 3)
        AppDriver.row(screen, R.id.recyclerView_workList, title).performClick()
        screen = AppDriver.tap(AppDriver.follow(screen), R.id.button_workDetail_showListFormFill)
        fun draftIcon() = AppDriver.row(screen, R.id.recyclerView_formFillList, "Compressor revisado")
            .findViewById<View>(R.id.imageView_itemFormFill_draft)!!
        assertFalse(draftIcon().isShown)
        AppDriver.row(screen, R.id.recyclerView_formFillList, "Compressor revisado").performClick()
        screen = AppDriver.follow(screen, 5)
        // leaving: "Parecer do engenheiro" is mandatory and no one can fill it here, so it can only stay a draft
        (screen as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        screen = AppDriver.follow(screen)
        assertTrue(AppDriver.dialogTexts().toString(), screen.getString(R.string.has_mandatory_field_not_filled) in AppDriver.dialogTexts())
        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_POSITIVE, 5)
        AppDriver.report(screen, "j14-draft")
        assertTrue(draftIcon().isShown)
    }
}
