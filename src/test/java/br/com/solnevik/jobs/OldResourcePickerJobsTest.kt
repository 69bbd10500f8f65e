package br.com.solnevik.jobs

import android.app.Activity
import android.widget.SearchView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.com.jalvanex.formapp.ui.resource.ResourceActivity
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.util.UUID

/** The old fill screen's equipment picker on Bruno's work 71, at the seed's "Casa de máquinas" (place 61). */
class OldResourcePickerJobsTest : AppTest() {

    private val fans = (1..20).map { "Ventilador %02d".format(it) }
    private val made = mutableListOf<Int>()

    /** 20 fans of the test's own at "Casa de máquinas", besides the seed's Chiller 01: more than the picker's 15 a load. */
    @Before
    fun fansAtTheMachineRoom() {
        for (name in fans) made += JSONObject(AppDriver.backend("/_stub/store/resource_places", "POST", JSONObject(mapOf(
            "account_id" to 10, "status" to "active", "name" to name, "hierarchy_name" to "Condomínio Edifício Jacarandá > Casa de máquinas > $name",
            "hierarchy_level" to 2, "uuid" to UUID.randomUUID().toString(), "resource_place_type" to "resource", "parent_id" to 61,
            "brand" to "Multivac")).toString())).getInt("id")
    }

    /** The fans put out of use again, so the other classes' pickers list the seed's equipment. */
    @After
    fun fansOutOfUse() {
        for (id in made) AppDriver.backend("/resource_places/$id", "PUT", "{\"resource_place\":{\"status\":\"inactive\"}}")
    }

    @Test
    fun theOldPickerListsTheWorksEquipmentPageAfterPageAndSearchFindsAll() {
        var screen = FillScreen.openOld()
        // the header card opens the picker
        screen = AppDriver.tap(screen, R.id.cardView_formFill_resource)
        assertEquals(ResourceActivity::class.java, screen.javaClass)
        val list = AppDriver.view<RecyclerView>(screen, R.id.recyclerView_resource)
        AppDriver.until(screen) { list.adapter!!.itemCount >= 15 }
        AppDriver.report(screen, "j31-picker")

        // scrolling down loads the rows after the first 15, in the same order
        val shown = scrollThrough(screen, list)
        val names = shown.map { it.substringAfterLast(" > ") }
        assertTrue(names.toString(), names.size > 15 && names.containsAll(fans + "Chiller 01"))
        assertEquals(shown.sorted(), shown)
        assertEquals(list.adapter!!.itemCount, shown.size)

        // a search lists every match at once
        AppDriver.view<SearchView>(screen, R.id.searchView_resource).setQuery("Ventilador", false)
        AppDriver.until(screen) { list.adapter!!.itemCount == fans.size }
        AppDriver.report(screen, "j31-picker-search")
        assertEquals(fans, scrollThrough(screen, list).map { it.substringAfterLast(" > ") })
    }

    /** Scrolls the list from its top to its end as a finger does, rows loading on the way; the names shown, in order. */
    private fun scrollThrough(screen: Activity, list: RecyclerView): List<String> {
        list.scrollToPosition(0)
        AppDriver.follow(screen, 1)
        val shown = LinkedHashSet<String>()
        var still = 0
        while (still < 2) {
            (0 until list.childCount).mapNotNullTo(shown) { list.getChildAt(it).findViewById<TextView>(R.id.textView_item_rp_name)?.text?.toString() }
            val count = list.adapter!!.itemCount
            list.scrollBy(0, list.height / 2)
            AppDriver.follow(screen, 1)
            still = if (!list.canScrollVertically(1) && list.adapter!!.itemCount == count) still + 1 else 0
        }
        (0 until list.childCount).mapNotNullTo(shown) { list.getChildAt(it).findViewById<TextView>(R.id.textView_item_rp_name)?.text?.toString() }
        return shown.toList()
    }
}
