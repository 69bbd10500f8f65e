/*
 * Checks the export and history journeys against the backend's stub. The exports covered are the
 * finished seed work downloaded as a PDF, an export the server ends as failed, a custom range
 * given in reverse order, and sending by e-mail; a customer's form-fill history page in a WebView
 * is also checked. Each export test opens the setup from the finished-works tab, waits for the
 * default month chip, presses one of the setup's two buttons, and then reads the newest export
 * request from the stub store. The stub's export status is put back to available after each test,
 * because one test sets it to failed.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.export.view.ExportViewFragment
import br.com.solnevik.remote.entity.export.NetworkExportResponseHelper
import com.google.android.material.chip.Chip
import com.google.android.material.navigation.NavigationView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

class ExportJobsTest : AppTest() {

    private val finishedWork = "Limpeza de evaporadoras - Marina"

    /** The row of the list [listId] that shows [text]. */
    /** The export setup of the finished seed work, opened by its card's export button in the works list. */
    private fun exportSetupOfFinishedWork(): Activity {
        // Switches the works list to its finished tab. The card whose text matches the finished
        // seed work is found, and its export button is pressed.
        val list = AppDriver.tap(AppDriver.signIn(), R.id.workListFinishedFragment, 2)
        AppDriver.row(list, R.id.recyclerView_workList, finishedWork).findViewById<View>(R.id.button_itemWork_export)!!.performClick()
        return AppDriver.follow(list, 3)
    }

    /**
     * Both setup buttons sit in the same container. Looking them up inside it picks the setup's
     * own submit and cancel buttons, not the first matching ids anywhere on screen.
     */
    private fun submitOf(screen: Activity, container: Int, button: Int): View =
        AppDriver.view<View>(screen, container).findViewById<View>(button)!!

    /**
     * Takes the last element of the stub's export requests as the newest one. With an empty array,
     * getJSONObject(-1) throws.
     */
    private fun lastExportRequest(): JSONObject =
        JSONArray(AppDriver.backend("/_stub/store/export_requests")).let { it.getJSONObject(it.length() - 1) }

    /** Lets the app run until the period chip [id] is checked. */
    private fun awaitChecked(screen: Activity, id: Int) = AppDriver.until(screen) { AppDriver.view<Chip>(it, id).isChecked }

    /** The begin and end dates of the range an export request asked for. */
    private fun range(request: JSONObject): List<String> =
        request.getJSONObject("filter").getString("range_time").split(" - ")

    @Test
    fun j19_exportAWorkFromTheListShowsThePdfTheServerMade() {
        var screen = exportSetupOfFinishedWork()
        // the month is chosen by default
        awaitChecked(screen, R.id.chip_exportSetupContainer_month)
        AppDriver.report(screen, "j19-export-setup")
        assertTrue(AppDriver.visibleTexts(screen).toString(), AppDriver.visibleTexts(screen).any { finishedWork in it })
        // "generate report" with the first profile of the work's form; the app polls, then downloads
        screen = AppDriver.follow(screen.also { submitOf(it, R.id.container_buttons_exportSetup, R.id.button_component_submit).performClick() }, 8)
        AppDriver.report(screen, "j19-export-view")

        val request = lastExportRequest()
        assertEquals("download", request.getString("send_method"))
        // The filter must name only the finished seed work's id, and the profile must be the seed
        // id the comment above calls the first profile.
        assertEquals("[72]", request.getJSONObject("filter").getJSONArray("work_ids").toString())
        assertEquals(95, request.getInt("export_profile_id"))
        // from the first of this month to today
        val (begin, end) = range(request)
        // The begin date must be the first of the end's month. If end is 17/05/2025, substring(3)
        // gives 05/2025, so begin must be 01/05/2025.
        assertEquals(request.toString(), "01/" + end.substring(3), begin)

        // The export view is a child of the navigation host fragment. single fails if none or more
        // than one is found.
        val view = (screen as FragmentActivity).supportFragmentManager.primaryNavigationFragment!!
            .childFragmentManager.fragments.filterIsInstance<ExportViewFragment>().single()
        assertEquals(View.VISIBLE, AppDriver.view<View>(screen, R.id.exportPdfView).visibility)
        assertTrue(AppDriver.visibleTexts(screen).contains(screen.getString(R.string.exported)))
        @Suppress("DEPRECATION")
        val shown = File((view.requireArguments().getSerializable(ExportViewFragment.EXPORT_RESPONSE_HELPER) as NetworkExportResponseHelper).pathFile!!)
        // the file on screen is the one the server made for the profile picked
        val id = request.getInt("id")
        val fileName = request.getString("file_name")
        assertEquals(fileName, shown.name)
        // Fetches the same file from the server with a fresh token. It must match the file on
        // screen byte for byte.
        val served = java.net.URL("https://app.service.example/export_requests/$id/file/$fileName").openConnection()
            .apply { setRequestProperty("X-Auth-Token", token()) }.getInputStream().readBytes()
        assertArrayEquals(served, shown.readBytes())
        // Reading as ISO-8859-1 maps each byte to one character, so the PDF's text-show operation
        // for the report title can be searched as a string.
        assertTrue(String(shown.readBytes(), Charsets.ISO_8859_1).contains("(Relat\u00f3rio de ordem de servi\u00e7o) Tj"))
    }

    /** The seed's export status back, for a test that makes the server end its export otherwise. */
    @After
    fun exportsEndAvailable() {
        // Runs after every test in this class, so the failed status set by one test doesn't leak
        // into the next.
        AppDriver.backend("/_stub/export_status", "POST", "{\"available\":\"available\"}")
    }

    @Test
    fun j19_anExportTheServerEndsAsFailedIsToldOnceAndNoLongerPolled() {
        // The stub is switched before the setup opens, so the export the app requests ends as
        // failed.
        AppDriver.backend("/_stub/export_status", "POST", "{\"available\":\"failed\"}")
        val screen = exportSetupOfFinishedWork()
        awaitChecked(screen, R.id.chip_exportSetupContainer_month)
        submitOf(screen, R.id.container_buttons_exportSetup, R.id.button_component_submit).performClick()
        // several rounds of the waiting screen's 750 ms polling
        AppDriver.follow(screen, 8)
        assertEquals("failed", lastExportRequest().getString("status"))
        // Only dialogs still showing and holding the failure message are counted. Exactly one
        // proves the failure was told once even though polling rounds went on.
        val told = ShadowDialog.getShownDialogs().count {
            it.isShowing && "Problemas ao requisitar a exportação" in AppDriver.texts(it.window!!.decorView, shownOnly = false)
        }
        assertEquals(1, told)
    }

    @Test
    fun j19_aCustomBeginAfterTheEndSwapsTheTwoDatesInTheRequest() {
        val screen = exportSetupOfFinishedWork()
        awaitChecked(screen, R.id.chip_exportSetupContainer_month)
        AppDriver.view<Chip>(screen, R.id.chip_exportSetupContainer_custom).performClick()
        awaitChecked(screen, R.id.chip_exportSetupContainer_custom)
        // Begin 10/03 and end 12/03 first make a valid range. The later begin of 15/03 then
        // triggers the swap, giving 12/03 to 15/03.
        AppDriver.pickDate(screen, R.id.button_exportSetupContainer_beginDate, 2025, 3, 10)
        AppDriver.pickDate(screen, R.id.button_exportSetupContainer_endDate, 2025, 3, 12)
        // a begin later than the end takes the end's place, and the end becomes the begin picked
        AppDriver.pickDate(screen, R.id.button_exportSetupContainer_beginDate, 2025, 3, 15)
        submitOf(screen, R.id.container_buttons_exportSetup, R.id.button_component_submit).performClick()
        AppDriver.follow(screen, 8)
        val request = lastExportRequest()
        assertEquals(request.toString(), listOf("12/03/2025", "15/03/2025"), range(request))
    }

    @Test
    fun j19_sendAWorkExportByEmailLeavesTheRequestWithTheAddressTyped() {
        val screen = exportSetupOfFinishedWork()
        awaitChecked(screen, R.id.chip_exportSetupContainer_month)
        AppDriver.view<Chip>(screen, R.id.chip_exportSetupContainer_today).performClick()
        awaitChecked(screen, R.id.chip_exportSetupContainer_today)
        // In this setup the container's cancel-position button leads to the e-mail dialog rather
        // than closing the screen.
        submitOf(screen, R.id.container_buttons_exportSetup, R.id.button_component_cancel).performClick()
        AppDriver.follow(screen, 1)
        val dialog = ShadowDialog.getLatestDialog()
        val field = dialog.findViewById<TextInputLayout>(R.id.editTextTextEmailAddress)!!
        val edit = field.editText!!
        // a wrong address keeps the dialog open and says why
        edit.setText("carlos@")
        dialog.findViewById<View>(R.id.button_send)!!.performClick()
        AppDriver.follow(screen, 1)
        assertTrue(dialog.isShowing)
        assertEquals(screen.getString(R.string.login_is_not_email), field.error.toString())

        edit.setText("carlos@jacaranda.example")
        dialog.findViewById<View>(R.id.button_send)!!.performClick()
        AppDriver.follow(screen, 3)
        val request = lastExportRequest()
        assertEquals("email", request.getString("send_method"))
        assertEquals("carlos@jacaranda.example", request.getString("to_email"))
        // "today" asks for today alone
        val (begin, end) = range(request)
        // With the today chip, begin and end are the same date.
        assertEquals(request.toString(), end, begin)
        assertEquals("[72]", request.getJSONObject("filter").getJSONArray("work_ids").toString())
    }

    @Test
    fun j20_historyOfACustomerShowsTheServerPageOfItsFormFill() {
        var screen = AppDriver.signIn()
        // The customers item of the drawer opens the list of customers, where the seed customer's
        // row leads to its follow-up screen.
        AppDriver.view<NavigationView>(screen, R.id.nav_view).menu.performIdentifierAction(R.id.item_customer, 0)
        screen = AppDriver.follow(screen, 5)
        AppDriver.report(screen, "j20-customers")
        AppDriver.row(screen, R.id.recyclerView_resource_places_view, "Marina Albuquerque").performClick()
        screen = AppDriver.follow(screen, 3)
        screen = AppDriver.tap(screen, R.id.button_resources_followUp_formFillHistory, 5)
        AppDriver.report(screen, "j20-history-list")
        AppDriver.row(screen, R.id.recyclerView_form_fill_history, "Ordem de serviço").performClick()
        screen = AppDriver.follow(screen, 3)
        AppDriver.report(screen, "j20-history-view")

        val web = AppDriver.view<WebView>(screen, R.id.webView)
        // The history view loads the server's webview page for the seed form fill 80, read from
        // the WebView's shadow.
        assertEquals("https://app.formfill.example/form_fills/80/webview", shadowOf(web).lastLoadedUrl)
        // the engine asks the page's client for what it loads; the client fetches it with the user's session
        val page = shadowOf(web).webViewClient.shouldInterceptRequest(web, request(shadowOf(web).lastLoadedUrl))!!
            .data.bufferedReader().readText()
        assertTrue(page, page.contains("<h1>Ordem de serviço <small>Nº 1</small></h1>"))
        assertTrue(page, page.contains("Local: Marina Albuquerque"))
    }

    /**
     * A minimal GET main-frame request with no headers. Any session the page needs must be added
     * by the app's client.
     */
    private fun request(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders(): Map<String, String> = emptyMap()
    }

    /**
     * Logs in as the seed user with the app's own register and pulls the token value out of the
     * JSON reply. As j27 in the account tests shows, a login with another register would block the
     * app's device. The non-null assertion fails if the reply has no token.
     */
    private fun token(): String = Regex("\"token\":\"([^\"]+)\"").find(AppDriver.backend("/auth/tokens", "POST",
        "{\"login\":\"${AppDriver.SEED_EMAIL}\",\"password\":\"${AppDriver.SEED_PASSWORD}\",\"register\":\"${br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest.register}\"}"))!!.groupValues[1]
}
