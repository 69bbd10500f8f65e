package br.com.solnevik

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

/**
 * Runs the app as Android does under Robolectric: the launcher activity of the manifest, then
 * each activity the app starts, letting the main looper run as time passes.
 */
object AppDriver {

    val app: SolnevikApplication get() = ApplicationProvider.getApplicationContext()

    /** Starts the launcher and follows the app until a screen waits for the user. */
    fun launch(): Activity {
        // Frames come as the clock passes, so a screen that holds its first frame (the splash)
        // doesn't keep the looper busy.
        ShadowChoreographer.setPaused(true)
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(open(launcher))
    }

    private val running = mutableListOf<ActivityController<out Activity>>()

    /** Lets [seconds] pass; when the app opens another screen, returns that one. */
    fun follow(current: Activity, seconds: Long = 3): Activity {
        var screen = current
        repeat(seconds.toInt() * 4) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
            // database and network work runs on real threads
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
            running.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy(); running.remove(it) }
            val next = shadowOf(app).nextStartedActivity
            if (next != null) screen = open(next)
        }
        return screen
    }

    private fun open(intent: Intent): Activity {
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).also { running += it }.setup().get()
    }

    /** The texts a person sees on the screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (!view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(activity.window.decorView)
        return texts
    }

    /** Prints the screen's name and texts and saves its picture as target/screens/<name>.png. */
    fun report(activity: Activity, name: String): File {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screens/$name.png").apply { parentFile!!.mkdirs() }
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${activity.javaClass.simpleName}")
        visibleTexts(activity).forEach { println("  $it") }
        println("Picture: ${file.absolutePath}")
        return file
    }
}
