package br.com.solnevik.jobs

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.ui.formfill.detail.FormFillDetailActivityOld
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.information.InformationActivity
import br.com.solnevik.app.ui.formfill.detail.adapter.field.screen.signature.GestureScreenActivity
import com.google.android.material.textfield.TextInputLayout
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The fill screen of a new form fill, as the job tests drive it. */
object FillScreen {

    /** The seed's work 70 (form 50, "Ordem de serviço"), Ana's and Bruno's. */
    const val WORK_70 = "Manutenção corretiva - Chiller 01"

    /** Bruno's started work 71 (form 51, "Vistoria rápida"). */
    const val WORK_71 = "Vistoria mensal - Casa de máquinas"

    /** From the user's works list: the started [work]'s detail, then "new form fill". */
    fun openNew(work: String, email: String = AppDriver.SEED_EMAIL, password: String = AppDriver.SEED_PASSWORD): Activity {
        val list = AppDriver.tap(AppDriver.signIn(email, password), R.id.workListStartedFragment, 3)
        AppDriver.row(list, R.id.recyclerView_workList, work).performClick()
        val detail = AppDriver.until(list) { it.findViewById<View>(R.id.button_workDetail_newFormFill) != null }
        return AppDriver.until(AppDriver.tap(detail, R.id.button_workDetail_newFormFill, 5)) { it.findViewById<View>(R.id.recyclerView_formFillDetail) != null }
            .also { animationsOff(it) }
    }

    /** Bruno's information screen switches the new fill screen off; then his work 71's "new form fill" opens the old fill screen. */
    fun openOld(): Activity {
        val info = AppDriver.tap(AppDriver.signIn("bruno.lima@aurora.example", "bruno2024"), R.id.menu_sync_progress, 5)
        assertEquals(InformationActivity::class.java, info.javaClass)
        val switch = AppDriver.view<CompoundButton>(info, R.id.switch_about_openNewFormFillScreen)
        switch.performClick()
        assertFalse(switch.isChecked)
        info.finish()
        val list = AppDriver.tap(AppDriver.follow(info, 2), R.id.workListStartedFragment, 3)
        AppDriver.row(list, R.id.recyclerView_workList, WORK_71).performClick()
        val screen = AppDriver.tap(AppDriver.follow(list), R.id.button_workDetail_newFormFill, 5)
        assertEquals(FormFillDetailActivityOld::class.java, screen.javaClass)
        return screen
    }

    /** Opens (or closes) the fill screen's section [name] by its header. */
    fun toggleSection(screen: Activity, name: String): Activity {
        val sections = animationsOff(screen)
        (0 until sections.childCount).map { sections.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_formFillDetail_sectionName)?.text?.toString() == name }
            .findViewById<View>(R.id.view_formFillDetail_section_header)!!.performClick()
        return AppDriver.follow(screen)
    }

    /** Opens form 50's section [name] unless its fields show already. */
    fun openSection(screen: Activity, name: String) {
        if (!sectionOpen(screen, name)) toggleSection(screen, name)
    }

    fun closeSection(screen: Activity, name: String) {
        if (sectionOpen(screen, name)) toggleSection(screen, name)
    }

    private fun sectionOpen(screen: Activity, name: String): Boolean =
        findRow(screen, firstFields[name]!!)?.isShown == true

    /** The first field of each of form 50's sections. */
    private val firstFields = mapOf("Identificação" to "Responsável no local", "Diagnóstico" to "Tipo de atendimento",
        "Materiais e serviços" to "Peças utilizadas", "Registro fotográfico" to "Fotos do equipamento", "Encerramento" to "Assinatura do cliente")

    /** The row of the field titled [name] on the fill screen. */
    fun row(screen: Activity, name: String): View = findRow(screen, name) ?: error("no field $name: ${AppDriver.visibleTexts(screen)}")

    private fun findRow(screen: Activity, name: String): View? {
        fun find(view: View): View? {
            if (view.id == R.id.textView_item_formFillDetail_title && (view as TextView).text.toString() == name) return view.parent as View
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(animationsOff(screen))
    }

    /** The fill's sections with item animations off, as on a test device (no fading copies of changed rows). */
    private fun animationsOff(screen: Activity): RecyclerView {
        val sections = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_formFillDetail)
        fun off(view: View) {
            if (view is RecyclerView) view.itemAnimator = null
            if (view is ViewGroup) for (i in 0 until view.childCount) off(view.getChildAt(i))
        }
        off(sections)
        return sections
    }

    fun radio(row: View, option: String): RadioButton {
        val group = row.findViewById<RadioGroup>(R.id.radioGroup_item_formFillDetail)!!
        return (0 until group.childCount).map { group.getChildAt(it) as RadioButton }.first { it.text.toString() == option }
    }

    fun choose(row: View, option: String) {
        radio(row, option).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The date row [name]'s picker, set to the day and confirmed ([month] from 0 as the picker counts). */
    fun pickDate(screen: Activity, name: String, year: Int, month: Int, day: Int) {
        row(screen, name).performClick()
        (AppDriver.shownDialog() as DatePickerDialog).apply { updateDate(year, month, day) }.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        AppDriver.follow(screen, 1)
    }

    /** Form 50's mandatory fields but the signature: who answers ([contact]), the visit date, the kind of service. */
    fun fillMandatory(fill: Activity, contact: String) {
        openSection(fill, "Identificação")
        val name = row(fill, "Responsável no local").findViewById<TextInputLayout>(R.id.textInputEditText_formFillDetail_text)!!.editText!!
        name.requestFocus()
        name.setText(contact)
        name.onEditorAction(EditorInfo.IME_ACTION_DONE)
        pickDate(fill, "Data da visita", 2024, 4, 20)
        closeSection(fill, "Identificação")
        openSection(fill, "Diagnóstico")
        choose(row(fill, "Tipo de atendimento"), "Corretiva")
        AppDriver.follow(fill, 1)
        closeSection(fill, "Diagnóstico")
    }

    /**
     * The customer signs form 50's signature field: the warning that a signed fill can't be changed, then a
     * finger's stroke on the pad and its save; the pad's result goes back to the fill, which shows it.
     */
    fun sign(fill: Activity) {
        openSection(fill, "Encerramento")
        row(fill, "Assinatura do cliente").performClick()
        AppDriver.follow(fill, 2)
        AppDriver.view<View>(fill, R.id.button_containerSignature_addSignature).performClick()
        // the dialog's commit waits for the next frame
        AppDriver.follow(fill, 1)
        val warning = AppDriver.shownDialog() as AlertDialog
        assertTrue(fill.getString(R.string.form_fill_will_block_after_signed) in AppDriver.dialogTexts())
        warning.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val asked = startedForResult(fill, GestureScreenActivity::class.java.name)
        val pad = Robolectric.buildActivity(GestureScreenActivity::class.java, asked).setup().get()
        AppDriver.follow(pad, 1)
        draw(pad, AppDriver.view(pad, R.id.signaturePad))
        shadowOf(pad).clickMenuItem(R.id.menu_gesture_save)
        shadowOf(fill).receiveResult(asked, shadowOf(pad).resultCode, shadowOf(pad).resultIntent)
        AppDriver.follow(fill, 5)
        assertTrue(AppDriver.view<View>(fill, R.id.imageView_signature).isShown)
        (fill as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        AppDriver.follow(fill, 3)
    }

    /** A stroke across the pad, as a finger draws it: down, moves, up, each at its own time. */
    private fun draw(padScreen: Activity, pad: View) {
        val at = IntArray(2).also { pad.getLocationInWindow(it) }
        val start = SystemClock.uptimeMillis()
        val points = (0..10).map { i -> Pair(at[0] + pad.width * (0.1f + 0.08f * i), at[1] + pad.height * (0.5f + if (i % 2 == 0) 0.1f else -0.1f)) }
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            val event = MotionEvent.obtain(start, start + i * 20L, action, x, y, 0)
            padScreen.dispatchTouchEvent(event)
            event.recycle()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
    }

    /**
     * Form 50 filled for [contact] and signed, saved, and sent by the app's sync; returns the server's fill
     * (found by [contact]).
     */
    fun saveAndSync(fill: Activity, contact: String): JSONObject {
        fillMandatory(fill, contact)
        sign(fill)
        return send(fill, contact)
    }

    /** The fill saved and sent by the app's sync; returns the server's fill (found by [contact]). */
    fun send(fill: Activity, contact: String): JSONObject {
        AppDriver.tap(fill, R.id.action_save, 5)
        AppDriver.sync()
        return AppDriver.stubRows("form_fills").lastOrNull { contact in fieldValues(it).map { v -> v.optString("value") } }
            ?: error("no form fill of $contact on the server")
    }

    /** The server's values of a fill's fields. */
    fun fieldValues(fill: JSONObject): List<JSONObject> =
        fill.optJSONArray("field_values")?.let { a -> (0 until a.length()).map { a.getJSONObject(it) } } ?: emptyList()

    /** The filled values of a fill on the server. */
    fun values(fill: JSONObject): List<String> =
        fieldValues(fill).mapNotNull { it.optString("value").takeIf { v -> v.isNotEmpty() && v != "null" } }

    /** Marks on the server the fills that hold [value] removed, so a seed work keeps only its own. */
    fun removeFillsWith(value: String) =
        AppDriver.stubRows("form_fills").filter { value in fieldValues(it).map { v -> v.optString("value") } }
            .forEach { AppDriver.backend("/form_fills/${it.getInt("id")}", "PUT", "{\"form_fill\":{\"removed\":true}}") }

    /** The intent [screen] started for a result towards [cls] (older ones dropped), also taken from the app's started list. */
    fun startedForResult(screen: Activity, cls: String): Intent {
        var intent: Intent? = null
        val end = System.currentTimeMillis() + AppDriver.BOUND * 1000
        while (intent == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            Thread.sleep(100)
            intent = generateSequence { shadowOf(screen).nextStartedActivityForResult }.map { it.intent }.firstOrNull { it.component?.className == cls }
        }
        shadowOf(AppDriver.app).clearNextStartedActivities()
        return intent ?: error("$cls not started")
    }
}

/** A test on a new fill of form 50 on work 70, which is started for it (a fill is made only on a started work). */
abstract class Work70FillTest : AppTest() {

    /** Who answers for the fill: told apart per run, the fill is found on the server by it. */
    protected val contact = "Carlos Menezes ${System.currentTimeMillis()}"

    /** Each test signs in anew (the app's singletons outlive a test). */
    @Before
    fun work70Started() {
        PreferencesStorage.getInstance().clear()
        AppDriver.backend("/works/70", "PUT", "{\"work\":{\"status\":\"started\"}}")
    }

    /** Work 70 back as the seed has it, this run's fill taken off the server. */
    @After
    fun putBack() {
        AppDriver.backend("/works/70", "PUT", "{\"work\":{\"status\":\"not_started\"}}")
        FillScreen.removeFillsWith(contact)
    }
}
