package br.com.solnevik.jobs

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.SearchView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.app.ui.utils.defaultDisplayOfStringEmpty
import java.math.BigDecimal
import java.text.NumberFormat
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The order field's parts on the fill of form 50 ("Ordem de serviço") in work 70, started for the test. */
class FormFillOrderJobsTest : Work70FillTest() {

    @Test
    fun aPartWithQuantityAndPriceIsListedWithItsTotal() {
        var screen = FillScreen.toggleSection(FillScreen.openNew(FillScreen.WORK_70), "Materiais e serviços")
        FillScreen.row(screen, "Peças utilizadas").performClick()
        screen = AppDriver.follow(screen)
        // "add": the part is picked from the catalogue, then its quantity and price typed
        AppDriver.view<View>(screen, R.id.button_part_addMoreItems).performClick()
        AppDriver.follow(screen, 1)
        val edit = (AppDriver.shownDialog() as AlertDialog)
        edit.findViewById<View>(R.id.button_dialog_editOrder_search)!!.performClick()
        AppDriver.follow(screen, 2)
        val items = (AppDriver.shownDialog() as AlertDialog).findViewById<RecyclerView>(R.id.recyclerView_dialog_filterItemOrder)!!
        (0 until items.childCount).map { items.getChildAt(it) }
            .first { it.findViewById<TextView>(R.id.textView_item_orderSpinner_name)?.text?.toString() == "Filtro de ar G4" }.performClick()
        AppDriver.follow(screen, 1)
        // the catalogue price comes in, the user sets another
        assertEquals("89.90", edit.findViewById<EditText>(R.id.editText_dialog_editOrder_unitPrice)!!.text.toString())
        edit.findViewById<EditText>(R.id.editText_dialog_editOrder_quantity)!!.setText("3.00")
        edit.findViewById<EditText>(R.id.editText_dialog_editOrder_unitPrice)!!.setText("75.50")
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen = AppDriver.follow(screen, 2)
        AppDriver.report(screen, "j17d-parts-added")
        val money = NumberFormat.getCurrencyInstance(Locale.getDefault())
        val part = AppDriver.row(screen, R.id.recyclerView_item_formFillDetail_order, "Filtro de ar G4")
        assertEquals("FLT-01", part.findViewById<TextView>(R.id.textView_item_order_cod)!!.text.toString())
        assertEquals(money.format(BigDecimal("75.50")), part.findViewById<TextView>(R.id.textView_item_order_price)!!.text.toString())
        assertEquals(money.format(BigDecimal("226.50")), part.findViewById<TextView>(R.id.textView_item_order_subPrice)!!.text.toString())

        // the toolbar's arrow back to the fill, whose row lists the part
        shadowOf(screen).clickMenuItem(android.R.id.home)
        screen = FillScreen.toggleSection(AppDriver.follow(screen), "Materiais e serviços")
        AppDriver.report(screen, "j17d-fill")
        assertTrue(AppDriver.texts(FillScreen.row(screen, "Peças utilizadas"), shownOnly = false).containsAll(listOf("FLT-01", "Filtro de ar G4", money.format(BigDecimal("226.50")))))

        // saved and sent by the app's sync with the part's quantity and price
        FillScreen.closeSection(screen, "Materiais e serviços")
        val sent = FillScreen.saveAndSync(screen, contact)
        val parts = FillScreen.fieldValues(sent).first { it.getString("name") == "Peças utilizadas" }.getJSONArray("parts")
        assertEquals(sent.toString(), 1, parts.length())
        assertEquals(0, BigDecimal("226.50").compareTo(BigDecimal(sent.get("subtotal_parts_price").toString())))
    }
}

/** The equipment of the fill, in a JVM of its own: after a test that ran the app's sync, a new sign-in in the same JVM stays on the first download. */
class FormFillEquipmentJobsTest : Work70FillTest() {

    @Test
    fun anEquipmentFoundBySearchIsLinkedToTheFillAndRemoved() {
        var screen = FillScreen.openNew(FillScreen.WORK_70)
        screen = AppDriver.tap(screen, R.id.container_formFillDetail_resource)
        AppDriver.view<SearchView>(screen, R.id.searchView_resource_list).setQuery("Chiller", false)
        screen = AppDriver.follow(screen, 2)
        AppDriver.report(screen, "j17e-search")
        val found = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_resource).let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textView_resource_item_name)?.text?.toString() }
        }
        assertEquals(listOf("Chiller 01"), found)
        AppDriver.row(screen, R.id.recyclerView_resource, "Chiller 01").performClick()
        screen = AppDriver.follow(screen)
        AppDriver.report(screen, "j17e-linked")
        assertTrue(AppDriver.view<TextView>(screen, R.id.textView_formFillDetail_resource).text.contains("Chiller 01"))

        // removed from the list's menu, once confirmed
        screen = AppDriver.tap(screen, R.id.container_formFillDetail_resource)
        shadowOf(screen).clickMenuItem(R.id.action_delete)
        AppDriver.follow(screen, 1)
        (AppDriver.shownDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        screen = AppDriver.follow(screen)
        AppDriver.report(screen, "j17e-removed")
        assertEquals("".defaultDisplayOfStringEmpty(), AppDriver.view<TextView>(screen, R.id.textView_formFillDetail_resource).text.toString())
    }
}
