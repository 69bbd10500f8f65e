package br.com.solnevik

import android.app.Activity
import android.app.DatePickerDialog
import android.app.job.JobScheduler
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.core.app.JobIntentService
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import br.com.jalvanex.formapp.sync.SyncManager
import br.com.jalvanex.formapp.ui.intro.Intro
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.app.service.ForegroundOnlyLocationService
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import com.google.android.material.textfield.TextInputLayout
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import br.com.solnevik.app.util.business.CheckAndBuildCustomHeaderRequest
import org.json.JSONArray
import org.json.JSONObject
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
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
        newProcess()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        return follow(open(launcher))
    }

    private val running = mutableListOf<ActivityController<out Activity>>()

    /**
     * What Android gives a new process of the app and this JVM would otherwise keep from an earlier
     * test: no JobIntentService enqueuer tied to an earlier app's job scheduler, no sync job of that
     * app still counted as running, none of that app's screens; and a binder for
     * the service that the fill and attachment screens bind (Robolectric hands none).
     */
    private fun newProcess() {
        val enqueuers = JobIntentService::class.java.getDeclaredField("sClassWorkEnqueuer").apply { isAccessible = true }
        (enqueuers.get(null) as MutableMap<*, *>).clear()
        SyncManager.instance?.syncRunning = false
        running.removeAll { it.get().application !== app }
        val intent = Intent(app, ForegroundOnlyLocationService::class.java)
        val service = Robolectric.buildService(ForegroundOnlyLocationService::class.java, intent).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(intent.component, service.onBind(intent))
    }

    /** How long a wait for the app lasts at most (seconds): generous, for a busy machine. */
    const val BOUND = 60L

    /**
     * Lets [seconds] pass, then as long as the app still works off the main thread (up to [BOUND]);
     * when the app opens another screen, returns that one.
     */
    fun follow(current: Activity, seconds: Long = 3): Activity {
        var screen = current
        repeat(seconds.toInt() * 4) { screen = step(screen) }
        val end = System.currentTimeMillis() + BOUND * 1000
        while (busy() && System.currentTimeMillis() < end) screen = step(screen)
        return screen
    }

    /** Follows the app from [current] until the screen that shows meets [shows] (up to [BOUND]); returns that screen. */
    fun until(current: Activity, shows: (Activity) -> Boolean): Activity {
        var screen = current
        val end = System.currentTimeMillis() + BOUND * 1000
        while (!shows(screen)) {
            check(System.currentTimeMillis() < end) { "not shown within $BOUND s: ${screen.javaClass.simpleName} ${visibleTexts(screen)}" }
            screen = step(screen)
        }
        return screen
    }

    /** A quarter second of the app's time: the main looper, the system's jobs, the activities the app starts or finishes. */
    private fun step(current: Activity): Activity {
        var screen = current
        tick()
        running.filter { it.get().isFinishing }.forEach { end(it) }
        // in the order the app started them (several at once: a task stack)
        generateSequence { shadowOf(app).nextStartedActivity }.toList().asReversed().forEach { screen = open(it) }
        if (screen.isFinishing) running.lastOrNull { !it.get().isFinishing }?.let { screen = it.get() }
        return screen
    }

    private fun tick() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
        runScheduledJobs()
        // database and network work runs on real threads
        Thread.sleep(100)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Whether a thread other than the main one runs the app's code or a call to the server. */
    private fun busy(): Boolean = Thread.getAllStackTraces().any { (thread, frames) ->
        thread != Thread.currentThread() && frames.any { it.className.startsWith("br.com.") || it.className.startsWith("okhttp3.internal.connection.RealCall") }
    }

    /** Ends a screen as Android does: finished, paused, stopped, destroyed. */
    private fun end(screen: ActivityController<out Activity>) {
        if (!screen.get().isFinishing) screen.get().finish()
        screen.pause().stop().destroy()
        running.remove(screen)
    }

    private val jobs = mutableListOf<Thread>()

    /** What the jobs threw: the system would have ended the app. */
    val failures = mutableListOf<Throwable>()

    /** Does what the system's job scheduler does: runs each enqueued JobIntentService's work. */
    fun runScheduledJobs() {
        val scheduler = app.getSystemService(JobScheduler::class.java)!!
        for (job in scheduler.allPendingJobs) {
            val cls = Class.forName(job.service.className)
            if (!JobIntentService::class.java.isAssignableFrom(cls)) continue
            scheduler.cancel(job.id)
            val service = Robolectric.buildService(cls.asSubclass(JobIntentService::class.java)).create().get()
            val work = JobIntentService::class.java.getDeclaredMethod("onHandleWork", Intent::class.java).apply { isAccessible = true }
            jobs += Thread {
                try {
                    work.invoke(service, Intent(app, cls))
                } catch (e: Throwable) {
                    failures += e
                    e.printStackTrace()
                }
            }.apply { start() }
        }
    }

    /** Runs the app's sync as its job would run it, and waits for it. */
    fun sync() {
        SyncManager.getInstance().executeSync()
        runScheduledJobs()
        awaitJobs()
    }

    /** Waits until the jobs started so far are done, letting the main looper run meanwhile. */
    fun awaitJobs(seconds: Long = 60) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (jobs.any { it.isAlive } && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(50)
        }
        jobs.removeAll { !it.isAlive }
    }

    private fun open(intent: Intent): Activity {
        // Android ends the task's screens for a new task that clears it; Robolectric keeps them running
        val clearTask = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        if (intent.flags and clearTask == clearTask) running.toList().forEach { end(it) }
        val cls = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, intent).also { running += it }.setup().get()
    }

    /** The view with [id] on the screen, as a person would find it (waiting up to [BOUND] for it). */
    fun <T : View> view(activity: Activity, id: Int): T {
        val end = System.currentTimeMillis() + BOUND * 1000
        while (activity.findViewById<T>(id) == null && System.currentTimeMillis() < end) tick()
        return activity.findViewById<T>(id) ?: error("no view ${app.resources.getResourceEntryName(id)} on ${activity.javaClass.simpleName}: ${visibleTexts(activity)}")
    }

    /** The row of the list [listId] that shows [text]. */
    fun row(screen: Activity, listId: Int, text: String): View {
        fun shows(v: View): Boolean = (v is TextView && text in v.text.toString()) ||
            (v is ViewGroup && (0 until v.childCount).any { shows(v.getChildAt(it)) })
        val list = view<ViewGroup>(screen, listId)
        fun find() = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { shows(it) }
        val end = System.currentTimeMillis() + BOUND * 1000
        while (find() == null && System.currentTimeMillis() < end) tick()
        return find() ?: error("no row '$text' in ${visibleTexts(screen)}")
    }

    /** Types [text] into the field [id] (a TextInputLayout or an EditText). */
    fun type(activity: Activity, id: Int, text: String) {
        val field = view<View>(activity, id)
        val edit = if (field is TextInputLayout) field.editText!! else field as EditText
        edit.setText(text)
    }

    /** Taps the view [id] once it shows, then follows the app for [seconds] ([follow]); returns the screen that shows then. */
    fun tap(activity: Activity, id: Int, seconds: Long = 3): Activity {
        view<View>(activity, id).performClick()
        return follow(activity, seconds)
    }

    /**
     * A new user's way in (a signed-in user's goes straight to the works list): past the intro, from sign-up to "already have a login", then login
     * with the seed user's credentials and the first sync, up to the works list.
     */
    fun signIn(email: String = SEED_EMAIL, password: String = SEED_PASSWORD): Activity {
        // a session kept from an earlier test in this JVM leads the launcher to the works list;
        // another user's is left as signing out does
        if (PreferencesStorage.getInstance().userEmail.let { it != null && it != email }) PreferencesStorage.getInstance().clear()
        fun signUp(screen: Activity) = screen.findViewById<View>(R.id.button_signUp_backLogin) != null
        var screen = until(launch()) { it is WorkListActivity || it is Intro || signUp(it) }
        if (screen is WorkListActivity) return screen
        if (screen is Intro) {
            screen.finish()
            screen = until(screen, ::signUp)
        }
        screen = tap(screen, R.id.button_signUp_backLogin, 1)
        screen = until(screen) { it.findViewById<View>(R.id.textInputLayout_login_email) != null }
        type(screen, R.id.textInputLayout_login_email, email)
        type(screen, R.id.textInputLayout_login_password, password)
        screen = tap(screen, R.id.button_login_submit, 1)
        // a user active on another device is told so first; then the first sync, up to the works list
        screen = until(screen) { it is WorkListActivity || asking() }
        if (asking()) screen = answerDialog(screen, DialogInterface.BUTTON_POSITIVE)
        // the works list as it settles (its first page loads off the main thread)
        return follow(until(screen) { it is WorkListActivity })
    }

    /** The dialog shown last that still waits for the user. */
    /** Taps the date field or button [id] and picks [day]/[month]/[year] (month one-based) in the calendar. */
    fun pickDate(screen: Activity, id: Int, year: Int, month: Int, day: Int) {
        tap(screen, id, 1)
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        follow(screen, 1)
    }

    fun shownDialog(): android.app.Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing }

    /** Types [text] into the field of the dialog on screen. */
    fun typeInDialog(text: String) {
        fun find(v: View): EditText? = v as? EditText
            ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(shownDialog()!!.window!!.decorView)!!.setText(text)
    }

    /** Whether a dialog waits for the user. */
    fun dialogShowing(): Boolean = shownDialog() != null

    /** Whether the dialog on screen asks the user (has buttons). */
    private fun asking(): Boolean = shownDialog().let { it is AlertDialog || it is android.app.AlertDialog }

    /** Taps [which] button of the dialog on screen (waiting up to [BOUND] for one); returns the screen that shows then. */
    fun answerDialog(activity: Activity, which: Int, seconds: Long = 3): Activity {
        val end = System.currentTimeMillis() + BOUND * 1000
        while (!asking() && System.currentTimeMillis() < end) tick()
        when (val dialog = shownDialog()) {
            is AlertDialog -> dialog.getButton(which).performClick()
            is android.app.AlertDialog -> dialog.getButton(which).performClick()
            else -> error("no dialog with buttons on screen: $dialog")
        }
        return follow(activity, seconds)
    }

    /**
     * Calls the stub backend at [path] as the app's JVM reaches it (hosts file and trust store of the
     * test JVM); paths outside /_stub go with a session of [email] on this app's device register.
     */
    fun backend(path: String, method: String = "GET", body: String? = null,
                email: String = SEED_EMAIL, password: String = SEED_PASSWORD): String {
        val token = if (path.startsWith("/_stub") || path == "/auth/tokens") null else Regex("\"token\":\"([^\"]+)\"").find(backend("/auth/tokens", "POST",
            "{\"login\":\"$email\",\"password\":\"$password\",\"register\":\"${CheckAndBuildCustomHeaderRequest.register}\"}"))!!.groupValues[1]
        val call = URL("https://app.service.example$path").openConnection() as HttpURLConnection
        call.requestMethod = method
        call.setRequestProperty("Content-Type", "application/json")
        if (token != null) call.setRequestProperty("X-Auth-Token", token)
        if (body != null) call.apply { doOutput = true }.outputStream.use { it.write(body.toByteArray()) }
        return (if (call.responseCode < 400) call.inputStream else call.errorStream).bufferedReader().readText()
    }

    /** The rows that the stub backend holds in [table]. */
    fun stubRows(table: String): List<JSONObject> =
        JSONArray(backend("/_stub/store/$table")).let { rows -> (0 until rows.length()).map { rows.getJSONObject(it) } }

    const val SEED_EMAIL = "ana.souza@aurora.example"
    const val SEED_PASSWORD = "aurora2024"

    /** The texts a person sees on the screen, top to bottom. */
    fun visibleTexts(activity: Activity): List<String> = texts(activity.window.decorView, shownOnly = true)

    /** The texts of the dialog on screen. */
    fun dialogTexts(): List<String> = texts(shownDialog()!!.window!!.decorView, shownOnly = false)

    /** The texts under [root], top to bottom ([shownOnly]: those a person sees). */
    fun texts(root: View, shownOnly: Boolean = true): List<String> {
        val texts = mutableListOf<String>()
        fun walk(view: View) {
            if (shownOnly && !view.isShown) return
            if (view is TextView && view.text.isNotBlank()) texts += view.text.toString()
            if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(root)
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
