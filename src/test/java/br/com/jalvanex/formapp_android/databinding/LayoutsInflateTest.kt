/*
 * Finds every generated ViewBinding class on the test classpath and inflates its layout in the app
 * theme. Failures of all layouts are gathered into one assertion message, so a single run shows
 * every broken layout rather than only the first.
 */
package br.com.jalvanex.formapp_android.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException

class LayoutsInflateTest : AppTest() {

    /** Every layout inflates through its ViewBinding class in the app's theme, and binds every view it names. */
    @Test
    fun everyLayoutInflatesWithItsBoundViews() {
        // A created AppCompatActivity with the app theme set gives the inflater the theme
        // attributes the layouts resolve.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        activity.setTheme(R.style.SolnevikTheme)
        val inflater = LayoutInflater.from(activity)
        val dirs = javaClass.classLoader!!.getResources("br/com/jalvanex/formapp_android/databinding").toList()
        val bindings = dirs.flatMap { File(it.toURI()).list()!!.toList() }.filter { it.endsWith("Binding.class") }.sorted()
        // Fails the test if the classpath scan finds few or no binding classes, which would
        // otherwise pass with nothing checked.
        assertTrue(bindings.size > 200)
        val failures = bindings.mapNotNull { file ->
            val cls = Class.forName("br.com.jalvanex.formapp_android.databinding." + file.removeSuffix(".class"))
            // Reflection wraps whatever inflate throws in InvocationTargetException, and its
            // target is the real cause. Any other exception ends the test at once.
            try {
                // A binding with no one-argument inflate is called through inflate(inflater,
                // parent) with a fresh FrameLayout as parent.
                val single = cls.methods.firstOrNull { it.name == "inflate" && it.parameterCount == 1 }
                if (single != null) single.invoke(null, inflater)
                else cls.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
                    .invoke(null, inflater, FrameLayout(activity))
                null
            } catch (e: InvocationTargetException) {
                "${cls.simpleName}: ${e.targetException}"
            }
        }
        assertEquals(failures.joinToString("\n"), 0, failures.size)
    }
}
