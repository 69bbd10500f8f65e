package br.com.solnevik.jobs

import android.view.View
import android.widget.ListView
import br.com.jalvanex.formapp.ui.resource.ResourceActivity
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The old fill screen, in a JVM of its own: the app's data of an earlier user would outlive that test. */
class OldFillScreenJobsTest : AppTest() {

    @Test
    fun theOldFillScreenOpensWhenTheNewOneIsSwitchedOff() {
        // Bruno's work 71 with the new fill screen switched off
        var screen = FillScreen.openOld()
        AppDriver.report(screen, "j31-old-fill")

        // every row shows: the section and the fields of the work's form 51, as the server holds them
        val form = AppDriver.stubRows("forms").first { it.getInt("id") == 51 }
        val expected = (0 until form.getJSONArray("form_sections").length()).flatMap { i ->
            val section = form.getJSONArray("form_sections").getJSONObject(i)
            val fields = section.getJSONArray("fields")
            listOf(section.getString("name")) + (0 until fields.length()).map { fields.getJSONObject(it).getString("name") }
        }
        val list = AppDriver.view<ListView>(screen, R.id.listView)
        screen = AppDriver.until(screen) { list.adapter != null && list.adapter.count >= expected.size }
        assertEquals(expected.size, list.adapter.count)
        // the list fills the screen below the header card, and scrolling it shows each row
        assertEquals(bottomInWindow(AppDriver.view(screen, android.R.id.content)), bottomInWindow(list))
        assertTrue(list.childCount > 1)
        val seen = mutableSetOf<String>()
        for (position in 0 until list.adapter.count) {
            list.setSelection(position)
            screen = AppDriver.follow(screen, 1)
            (0 until list.childCount).map { list.getChildAt(it) }.filter { it.isShown }.forEach { seen += AppDriver.texts(it) }
        }
        expected.forEach { name -> assertTrue("$name in $seen", seen.any { name in it }) }

        // the header card names the equipment it picks and opens the picker
        val card = AppDriver.view<View>(screen, R.id.cardView_formFill_resource)
        assertTrue(card.isShown && card.height > 0)
        assertTrue(AppDriver.texts(card).toString(), screen.getString(R.string.resource) in AppDriver.texts(card))
        screen = AppDriver.tap(screen, R.id.cardView_formFill_resource, 3)
        assertEquals(ResourceActivity::class.java, screen.javaClass)
    }

    private fun bottomInWindow(view: View): Int = IntArray(2).also { view.getLocationInWindow(it) }[1] + view.height
}
