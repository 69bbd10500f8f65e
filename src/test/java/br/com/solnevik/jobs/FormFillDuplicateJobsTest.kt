package br.com.solnevik.jobs

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FormFillDuplicateJobsTest : AppTest() {

    /** Work 72 finished again on the backend, with only its seed fill 80, as other classes read it. */
    @After
    fun putBackWork72() {
        AppDriver.backend("/works/72", "PUT", "{\"work\":{\"status\":\"finished\"}}")
        for (fill in copiesOfFill80())
            AppDriver.backend("/form_fills/${fill.getInt("id")}", "PUT", "{\"form_fill\":{\"removed\":true}}")
    }

    private fun copiesOfFill80(): List<JSONObject> = AppDriver.stubRows("form_fills")
        .filter { it.optInt("work_id") == 72 && it.getInt("id") != 80 && !it.optBoolean("removed") }

    /** From the works list to the form fills of the seed's work 72 ("Limpeza de evaporadoras - Marina"), on its way again. */
    private fun fillsOfStartedWork72(): Activity {
        putBackWork72()
        AppDriver.backend("/works/72", "PUT", "{\"work\":{\"status\":\"started\"}}")
        val tab = R.id.workListStartedFragment
        val home = AppDriver.signIn()
        // a session kept from an earlier test skips the first sync: the list takes the put-back work
        AppDriver.sync()
        var list = AppDriver.tap(home, tab, 2)
        fun row(): View? = AppDriver.view<RecyclerView>(list, R.id.recyclerView_workList).let { works ->
            (0 until works.childCount).map { works.getChildAt(it) }
                .firstOrNull { it.findViewById<TextView>(R.id.textView_itemWork_workName)?.text == "Limpeza de evaporadoras - Marina" }
        }
        // the list loads on a busy machine in its own time
        repeat(5) { if (row() == null) list = AppDriver.tap(list, tab, 2) }
        if (row() == null) AppDriver.report(list, "duplicate-finished-works")
        row()!!.performClick()
        return AppDriver.tap(AppDriver.follow(list), R.id.button_workDetail_showListFormFill)
    }

    private fun fillRows(screen: Activity): List<View> {
        val rows = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_formFillList)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.textView_item_formFill_documentNumber) != null }
    }

    /** Taps the duplicate button of the list's last row (the seed fill while it is alone). */
    private fun tapDuplicate(screen: Activity): Activity {
        fillRows(screen).last().findViewById<View>(R.id.button3)!!.performClick()
        return AppDriver.follow(screen)
    }

    /** Unticks in the duplicate dialog the fields named [left]; returns the fields it offers. */
    private fun untick(left: Set<String>): List<String> {
        val rows = AppDriver.shownDialog()!!.findViewById<RecyclerView>(R.id.recyclerView_duplicateFormFill)!!
        val boxes = (0 until rows.childCount).map { rows.getChildAt(it).findViewById<CheckBox>(R.id.checkBox_itemDuplicateFormFill)!! }
        boxes.filter { it.text.toString() in left && it.isChecked }.forEach { it.performClick() }
        return boxes.map { it.text.toString() }
    }

    @Test
    fun aDuplicateKeepsTheChosenFieldsAndIsSentOnceSigned() {
        var screen = fillsOfStartedWork72()
        assertEquals(1, fillRows(screen).size)
        screen = tapDuplicate(screen)
        AppDriver.report(screen, "duplicate-form-fill")
        assertTrue(AppDriver.dialogTexts().toString(), screen.getString(R.string.title_duplicate_form_fill) in AppDriver.dialogTexts())
        val left = "Descrição do problema"
        val offered = untick(setOf(left))
        assertTrue(offered.toString(), left in offered && "Responsável no local" in offered)

        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_POSITIVE, 5)
        AppDriver.report(screen, "form-fill-duplicated")
        val rows = fillRows(screen)
        assertEquals(2, rows.size)
        val original = screen.getString(R.string.document_number) + " 1"
        val copy = rows.single { original !in AppDriver.texts(it) }
        assertTrue(AppDriver.texts(copy).toString(), "Marina Albuquerque" in AppDriver.texts(copy) && AppDriver.texts(copy).none { "Evaporadoras com odor" in it })

        // the copy is a draft (a signature is never copied): the user opens it, signs and saves it, and the sync sends it
        copy.performClick()
        screen = AppDriver.follow(screen)
        FillScreen.sign(screen)
        FillScreen.send(screen, "Marina Albuquerque")
        val sent = FillScreen.values(copiesOfFill80().single())
        assertTrue(sent.toString(), "Marina Albuquerque" in sent && sent.none { "Evaporadoras com odor" in it })
    }
}
