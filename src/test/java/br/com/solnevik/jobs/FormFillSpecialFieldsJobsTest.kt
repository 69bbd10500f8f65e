/*
 * Tests the barcode, location and checklist fields of the work-70 fill. Each test opens a new
 * fill, puts a value into one field through that field's own path (scanner results, a location
 * broadcast, or a checklist option plus a notes screen), and asserts the row shows it. It then
 * closes the section and calls saveSyncAndFetch, which saves, syncs and indexes the server's copy
 * of the fill by field name. The test reads its field from that map and checks the value the
 * server stored.
 */
package br.com.solnevik.jobs

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.jobs.FillScreen.row
import br.com.solnevik.app.service.ForegroundOnlyLocationService
import br.com.solnevik.app.ui.activities.barcode.BarcodeScannerFormFillActivity
import com.google.zxing.client.android.Intents
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The barcode, location and checklist fields of form 50 ("Ordem de serviço", work 70), one class
 * (one JVM) each: after a test that ran the app's sync, a new sign-in in the same JVM stays on the first download.
 */
abstract class FormFillSpecialFieldTest : Work70FillTest() {

    /** The mandatory fields filled, the fill signed, saved and sent; the server's values of this fill by field name. */
    protected fun saveSyncAndFetch(fill: Activity, section: String): Map<String, JSONObject> {
        // Closes the section the test opened before saving the fill.
        FillScreen.closeSection(fill, section)
        val sent = FillScreen.saveAndSync(fill, contact)
        // Guards against reading the field values of some other fill the sync happened to return.
        assertEquals(70, sent.getInt("work_id"))
        // Keyed by field name: if two fields share a name, the later one in the list wins.
        return FillScreen.fieldValues(sent).associateBy { it.getString("name") }
    }

    protected fun optionButton(row: View, option: String): Button {
        val options = row.findViewById<ViewGroup>(R.id.container_item_formFillDetail_options)!!
        // Every child of the options container is cast to Button, so any other kind of child
        // throws; `first` throws when no option has that exact text.
        return (0 until options.childCount).map { options.getChildAt(it) as Button }.first { it.text.toString() == option }
    }
}


class FormFillSpecialFieldsJobsTest : FormFillSpecialFieldTest() {

    @Test
    fun aScannedBarcodeIsKeptInTheField() {
        // Builds a run-specific code so an earlier run's value can't pass. For example, millis
        // 1700000000123 % 10_000_000_000 is 123, giving "789123"; the remainder has no leading
        // zeros, so the length varies.
        val code = "789${System.currentTimeMillis() % 10_000_000_000}"
        val fill = FillScreen.openNew(FillScreen.WORK_70)
        FillScreen.toggleSection(fill, "Identificação")
        row(fill, "Código do equipamento").performClick()
        // the fill screen opens the scanner screen for its result (once the field's rules are checked),
        // which opens the camera scanner for its own
        val asked = FillScreen.startedForResult(fill, BarcodeScannerFormFillActivity::class.java.name)
        // Robolectric only records the start request, so the test builds the scanner screen itself
        // from the intent the fill screen asked with.
        val scanner = Robolectric.buildActivity(BarcodeScannerFormFillActivity::class.java, asked).setup().get()
        // Pulls recorded for-result starts until one carries the scan action; if none does, the
        // sequence ends at null and `first` throws.
        val camera = generateSequence { shadowOf(scanner).nextStartedActivityForResult }.map { it.intent }.first { it.action == Intents.Scan.ACTION }
        // Clears the recorded starts so later lookups on the app don't see the scanner's requests.
        shadowOf(AppDriver.app).clearNextStartedActivities()
        // Answers the camera request the way the scanner library does, with the text and an EAN_13
        // format.
        shadowOf(scanner).receiveResult(camera, Activity.RESULT_OK,
            Intent().putExtra(Intents.Scan.RESULT, code).putExtra(Intents.Scan.RESULT_FORMAT, "EAN_13"))
        AppDriver.follow(scanner, 2)
        // The scanner must finish after taking the reading; only then are its result code and
        // intent the ones handed back.
        assertTrue(scanner.isFinishing)
        // Feeds the scanner's own result to the fill screen under the request it originally made.
        shadowOf(fill).receiveResult(asked, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        AppDriver.follow(fill, 2)
        FillScreen.openSection(fill, "Identificação")
        AppDriver.report(fill, "j17a-barcode")
        assertTrue(code in AppDriver.texts(row(fill, "Código do equipamento")))

        assertEquals(code, saveSyncAndFetch(fill, "Identificação")["Código do equipamento"]!!.getString("value"))
    }
}

class FormFillLocationFieldJobsTest : FormFillSpecialFieldTest() {

    @Test
    fun aLocationFixIsKeptInTheField() {
        // Without both location permissions granted, the field's tap would not reach the location
        // path.
        shadowOf(AppDriver.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val fill = FillScreen.openNew(FillScreen.WORK_70)
        FillScreen.toggleSection(fill, "Identificação")
        row(fill, "Localização").performClick()
        AppDriver.follow(fill, 1)
        // the location service's broadcast with the fused provider's fix
        val fix = Location("fused").apply { latitude = -23.5613; longitude = -46.6565; accuracy = 8f }
        // Sent through LocalBroadcastManager with the location service's action and extra, so the
        // fill receives the fix without the service running.
        LocalBroadcastManager.getInstance(AppDriver.app).sendBroadcast(
            Intent(ForegroundOnlyLocationService.ACTION_FOREGROUND_ONLY_LOCATION_BROADCAST).putExtra(ForegroundOnlyLocationService.EXTRA_LOCATION, fix))
        AppDriver.follow(fill, 2)
        FillScreen.openSection(fill, "Identificação")
        AppDriver.report(fill, "j17b-location")
        // The row shows latitude and longitude joined by "; "; the server value below must match
        // the same text.
        assertTrue("-23.5613; -46.6565" in AppDriver.texts(row(fill, "Localização")))

        val value = saveSyncAndFetch(fill, "Identificação")["Localização"]!!
        assertEquals("-23.5613; -46.6565", value.getString("value"))
        // The accuracy of 8f travels to the server as a number; the 0.01 delta absorbs
        // float-to-double rounding.
        assertEquals(8.0, value.getDouble("accuracy"), 0.01)
    }
}

class FormFillChecklistFieldJobsTest : FormFillSpecialFieldTest() {

    @Test
    fun checklistOptionAndNotesAreKeptInTheField() {
        // The timestamp makes the notes unique to this run.
        val notes = "Dreno entupido com lodo ${System.currentTimeMillis()}"
        var fill = FillScreen.openNew(FillScreen.WORK_70)
        FillScreen.toggleSection(fill, "Diagnóstico")
        optionButton(row(fill, "Dreno desobstruído"), "Não conforme").performClick()
        AppDriver.follow(fill, 1)
        FillScreen.openSection(fill, "Diagnóstico")
        // notes are written on the checklist screen, kept when the user goes back
        row(fill, "Dreno desobstruído").findViewById<View>(R.id.button_item_formFillDetail_addNote)!!.performClick()
        // The notes button opens another screen; `follow` returns the screen now showing, so
        // `fill` is reassigned to it for typing.
        fill = AppDriver.follow(fill, 5)
        AppDriver.type(fill, R.id.textInput_checklist_longTextScreen, notes)
        (fill as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        // Going back returns to the fill screen, which the checks below use.
        AppDriver.follow(fill, 5)
        FillScreen.openSection(fill, "Diagnóstico")
        AppDriver.report(fill, "j17c-checklist")
        val row = row(fill, "Dreno desobstruído")
        assertEquals(notes, row.findViewById<TextView>(R.id.textView_formFillDetail_notes)!!.text.toString())
        // The chosen option must still be shown after the round trip through the notes screen.
        assertTrue(optionButton(row, "Não conforme").isShown)

        val value = saveSyncAndFetch(fill, "Diagnóstico")["Dreno desobstruído"]!!
        assertEquals("Não conforme", value.getString("value"))
        assertEquals(notes, value.getString("notes"))
    }
}
