package br.com.solnevik.jobs

import android.app.Activity
import android.content.DialogInterface
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.jalvanex.formapp.ui.work.create.WorkNewTabAdapter
import br.com.solnevik.app.ui.work.createorupdate.WorkCreateOrUpdateActivity
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONObject
import org.junit.Before
import org.junit.FixMethodOrder
import org.junit.Test
import org.junit.runners.MethodSorters

// The app's singletons outlive a test, so the test that syncs runs first, on a fresh sign-in.
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
class WorkEditJobsTest : AppTest() {

    /** The wizard keeps its tabs in a static that a new process starts without. */
    @Before
    fun freshWizardTabs() = WorkNewTabAdapter.clearInstance()

    /** The view showing [text] on [screen], or null. */
    private fun find(screen: Activity, text: String): View? {
        fun walk(view: View): View? {
            if (!view.isShown) return null
            if (view is TextView && view.text.toString() == text) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))?.let { return it }
            return null
        }
        return walk(screen.window.decorView)
    }

    /** Taps the row or button that shows [text]; returns the screen that shows then. */
    private fun tapText(screen: Activity, text: String, seconds: Long = 3): Activity {
        var view = find(screen, text) ?: error("'$text' not on ${screen.javaClass.simpleName}: ${AppDriver.visibleTexts(screen)}")
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        return AppDriver.follow(screen, seconds)
    }

    /** From the works list's FAB through the wizard's "My forms" tab, picking [form]. */
    private fun wizardPick(list: Activity, form: String): Activity {
        val wizard = AppDriver.tap(list, R.id.floatingActionButton_workList)
        AppDriver.report(wizard, "work-new-my-forms")
        return tapText(wizard, form)
    }

    private fun fieldError(screen: Activity, id: Int): String? =
        AppDriver.view<TextInputLayout>(screen, id).error?.toString()

    private fun backendWorkTitled(title: String): String? =
        Regex("\\{[^{}]*\"title\":\"${Regex.escape(title)}\"[^{}]*\\}").find(AppDriver.backend("/_stub/store/works"))?.value

    @Test
    fun theNewWorkWizardLeadsFromAFormToWhereTheWorkIsHeld() {
        val list = AppDriver.signIn()
        val places = wizardPick(list, "Vistoria rápida")
        AppDriver.report(places, "work-new-places")
        val placeTexts = AppDriver.visibleTexts(places)
        assertTrue(placeTexts.toString(), "Condomínio Edifício Jacarandá" in placeTexts)

        val details = tapText(places, "Condomínio Edifício Jacarandá > Casa de máquinas")
        AppDriver.report(details, "work-new-details")
        assertTrue(details is WorkCreateOrUpdateActivity)
        val name = "Vistoria da casa de máquinas ${System.currentTimeMillis() % 100000}"
        AppDriver.type(details, R.id.textInputLayout_workCreateOrUpdate_workName, name)
        assertTrue(AppDriver.visibleTexts(details).toString(), AppDriver.visibleTexts(details).any { "Casa de máquinas" in it })
        val created = AppDriver.tap(details, R.id.button_component_submit)
        AppDriver.report(created, "work-new-created")
        assertTrue(AppDriver.visibleTexts(created).toString(), AppDriver.visibleTexts(created).any { "Casa de máquinas" in it })

        AppDriver.sync()
        val sent = backendWorkTitled(name)
        assertTrue(sent, sent != null && "\"form_id\":51" in sent && "\"resource_place_id\":61" in sent)
        deleteOnBackend(sent!!)
    }

    /**
     * Archives (cancels) and marks deleted a work this class made: the app's lists leave out
     * canceled works, so the seed's works list stays as other tests read it.
     */
    private fun deleteOnBackend(work: String) {
        val id = Regex("\"id\":(\\d+)").find(work)!!.groupValues[1]
        AppDriver.backend("/works/$id", "PUT", "{\"work\":{\"status\":\"canceled\",\"local_deleted_at\":\"2024-05-01T10:00:00.000-0300\"}}")
    }

    @Test
    fun aWorkCreatedFromTheDetailsFormIsListedAndSentBySync() {
        val name = "Troca de filtros ${System.currentTimeMillis() % 100000}"
        val list = AppDriver.signIn()
        var screen = AppDriver.tap(wizardPick(list, "Ordem de serviço"), R.id.button_resourcePlace_skip)
        AppDriver.type(screen, R.id.textInputLayout_workCreateOrUpdate_workName, name)
        AppDriver.type(screen, R.id.textInputLayout_workCreateOrUpdate_workDetail, "Filtros do fancoil do 3º andar.")
        AppDriver.type(screen, R.id.textInputLayout_workCreateOrUpdate_contactName, "Paula Reis")
        AppDriver.report(screen, "work-create-filled")
        screen = AppDriver.tap(screen, R.id.button_component_submit)
        AppDriver.report(screen, "work-created")
        // the works list opens the new work
        val texts = AppDriver.visibleTexts(screen)
        assertTrue(texts.toString(), name in texts && "Filtros do fancoil do 3º andar." in texts && "Paula Reis" in texts)

        AppDriver.sync()
        val sent = backendWorkTitled(name)
        assertTrue(sent, sent != null && "\"form_id\":50" in sent && "Filtros do fancoil do 3º andar." in sent)
        deleteOnBackend(sent!!)
    }

    @Test
    fun theDetailsFormAsksForANameAndAValidEmail() {
        val list = AppDriver.signIn()
        var screen = AppDriver.tap(wizardPick(list, "Ordem de serviço"), R.id.button_resourcePlace_skip)
        // the form proposes a name: the user clears it
        AppDriver.type(screen, R.id.textInputLayout_workCreateOrUpdate_workName, "")
        AppDriver.type(screen, R.id.textInputLayout_workCreateOrUpdate_contactEmail, "paula.reis@")
        screen = AppDriver.tap(screen, R.id.button_component_submit)
        AppDriver.report(screen, "work-create-errors")
        assertTrue(screen is WorkCreateOrUpdateActivity)
        assertTrue(AppDriver.dialogShowing())
        assertEquals(screen.getString(R.string.create_work_name_error_empty),
            fieldError(screen, R.id.textInputLayout_workCreateOrUpdate_workName))
        assertEquals(screen.getString(R.string.login_is_not_email),
            fieldError(screen, R.id.textInputLayout_workCreateOrUpdate_contactEmail))
    }

    private val finishedWork = "Limpeza de evaporadoras - Marina"

    /** From the works list to the form fills of the seed's finished work 72 (seed fill 80, number 1). */
    private fun fillsOfTheFinishedWork(): Activity {
        putBackWork72()
        val home = AppDriver.signIn()
        // a session kept from an earlier test skips the first sync: the list takes the put-back work
        AppDriver.sync()
        val list = AppDriver.tap(home, R.id.workListFinishedFragment, 2)
        val works = AppDriver.view<RecyclerView>(list, R.id.recyclerView_workList)
        (0 until works.childCount).map { works.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_itemWork_workName)?.text == finishedWork }.performClick()
        val detail = AppDriver.follow(list)
        return AppDriver.tap(detail, R.id.button_workDetail_showListFormFill)
    }

    /** The rows of the form-fill list. */
    private fun fillRows(screen: Activity): List<View> {
        val rows = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_formFillList)
        return (0 until rows.childCount).map { rows.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.textView_item_formFill_documentNumber) != null }
    }

    /** The row of the seed fill (document number 1). */
    private fun seedFillRow(screen: Activity): View = fillRows(screen).first {
        it.findViewById<TextView>(R.id.textView_item_formFill_documentNumber)!!.text == screen.getString(R.string.document_number) + " 1"
    }

    private fun fillNumbers(screen: Activity): List<String> =
        fillRows(screen).map { it.findViewById<TextView>(R.id.textView_item_formFill_documentNumber)!!.text.toString() }

    /** Types [query] into the list's search. */
    private fun search(screen: Activity, query: String): Activity {
        val item = AppDriver.view<Toolbar>(screen, R.id.toolbar_formFillList).menu.findItem(R.id.action_search)
        item.expandActionView()
        (item.actionView as SearchView).setQuery(query, false)
        return AppDriver.follow(screen)
    }

    /** Work 72 finished again on the backend, with only its seed fill, as other classes read it. */
    @After
    fun putBackWork72() {
        AppDriver.backend("/works/72", "PUT", "{\"work\":{\"status\":\"finished\"}}")
        for (fill in fillsOfWork72()) if (fill.getInt("id") != 80 && !fill.optBoolean("removed"))
            AppDriver.backend("/form_fills/${fill.getInt("id")}", "PUT", "{\"form_fill\":{\"removed\":true}}")
    }

    private fun fillsOfWork72(): List<JSONObject> = AppDriver.stubRows("form_fills").filter { it.optInt("work_id") == 72 }

    @Test
    fun theFormFillsOfAWorkAreListedSearchedAndOpenedAfterARestart() {
        var screen = fillsOfTheFinishedWork()
        AppDriver.report(screen, "form-fills")
        val first = screen.getString(R.string.document_number) + " 1"
        assertTrue(fillNumbers(screen).toString(), first in fillNumbers(screen))
        screen = search(screen, "odor")
        assertTrue(fillNumbers(screen).toString(), first in fillNumbers(screen))
        screen = search(screen, "Chiller")
        assertEquals(listOf<String>(), fillNumbers(screen))
        assertTrue(AppDriver.view<View>(screen, R.id.container_formFill_searchWithoutResult).isShown)
        screen = search(screen, "")

        // the work is finished: opening its fill asks to restart it first
        seedFillRow(screen).performClick()
        screen = AppDriver.follow(screen)
        assertTrue(AppDriver.dialogShowing())
        // "Sim" restarts the work and opens the tapped fill, document 1 (a new fill has no number yet)
        screen = AppDriver.answerDialog(screen, DialogInterface.BUTTON_POSITIVE, 5)
        AppDriver.report(screen, "form-fill-opened")
        assertEquals("1", AppDriver.view<TextView>(screen, R.id.textView_formFillDetail_documentNumber).text.toString())

        AppDriver.sync()
        assertTrue(Regex("\\{\"id\":72,[^{}]*\\}").find(AppDriver.backend("/_stub/store/works"))!!.value.contains("\"status\":\"started\""))
    }
}
