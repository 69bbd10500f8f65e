/*
 * Tests in-app updates against Play's update API without the Play service. A Robolectric shadow
 * replaces AppUpdateManagerFactory.create so the app always receives `play`, a
 * FakeAppUpdateManager that @Before recreates for each test. Each test sets a Remote Config
 * default listing nextVersion with a priority, tells the fake whether an update exists, then signs
 * in or relaunches. The tests follow either the immediate-update screen or the flexible flow's
 * snackbars, stepping the fake through accept, download and install.
 */
package br.com.solnevik.jobs

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import br.com.jalvanex.formapp_android.R
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.inappupdate.ImmediateUpdateActivity
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.testing.FakeAppUpdateManager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/** Play's update service isn't here: the app-update library's own fake answers for it. */
@Config(shadows = [InAppUpdateJobsTest.PlayUpdateService::class])
class InAppUpdateJobsTest : AppTest() {

    /**
     * Shadow of the factory: the static `create` ignores the context and returns whatever `play`
     * holds at call time.
     */
    @Implements(AppUpdateManagerFactory::class)
    class PlayUpdateService {
        companion object {
            lateinit var play: FakeAppUpdateManager

            @JvmStatic
            @Implementation
            fun create(context: Context): AppUpdateManager = play
        }
    }

    /**
     * A getter, so each read follows the fake most recently assigned to the shadow.
     */
    private val play get() = PlayUpdateService.play

    // the manifest's version is 18629
    private val nextVersion = 18630

    @Before
    fun playHasNoUpdate() {
        // A fresh fake per test, so flags set by one test, such as an available update or download
        // progress, can't reach the next.
        PlayUpdateService.play = FakeAppUpdateManager(AppDriver.app)
    }

    /** The Remote Config list gives [nextVersion] the update [priority]. */
    private fun listUpdate(priority: Int) = FirebaseRemoteConfig.getInstance().setDefaultsAsync(
        mapOf<String, Any>("in_app_update" to "{\"updates\":[{\"versionCode\":$nextVersion,\"priority\":$priority}]}"))

    @Test
    fun j28_noUpdateOpensNothingAndAHighPriorityOneOpensTheImmediateUpdate() {
        listUpdate(5)
        val list = AppDriver.signIn()
        // Runs pending main-looper work so any update check started at sign-in has finished before
        // asserting.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WorkListActivity::class.java, list.javaClass)
        // The list names priority 5, but the fake has no update yet, so no flexible snackbar may
        // show.
        assertFalse(AppDriver.visibleTexts(list).toString(), shows(list, R.string.flexible_update_to_start_snackbar_message))

        play.setUpdateAvailable(nextVersion)
        // A new launch is needed for the app to check Play again now that an update is available.
        var screen = AppDriver.launch()
        screen = AppDriver.until(screen) { it is ImmediateUpdateActivity }
        AppDriver.report(screen, "j28-immediate")
        AppDriver.view<View>(screen, R.id.buttonUpdate).performClick()
        // Passes only once the fake reports that the app started its immediate flow.
        AppDriver.until(screen) { play.isImmediateFlowVisible }
    }

    @Test
    fun j28_mediumUpdateReleasedTodayOffersTheFlexibleFlowAndItsRestart() {
        listUpdate(3)
        play.setUpdateAvailable(nextVersion)
        // Staleness of 0 days, together with priority 3, is the case the test name calls released
        // today.
        play.setClientVersionStalenessDays(0)
        var list = AppDriver.until(AppDriver.signIn()) { shows(it, R.string.flexible_update_to_start_snackbar_message) }
        AppDriver.report(list, "j28-flexible")
        assertEquals(WorkListActivity::class.java, list.javaClass)
        tapText(list, R.string.flexible_update_to_start_snackbar_action)
        assertTrue(play.isConfirmationDialogVisible)

        play.userAcceptsUpdate()
        play.downloadStarts()
        // Steps the fake through acceptance and the full download, so the app's listener can post
        // the downloaded snackbar.
        play.downloadCompletes()
        list = AppDriver.until(list) { shows(it, R.string.flexible_update_downloaded_snackbar_message) }
        tapText(list, R.string.flexible_update_downloaded_snackbar_action)
        assertTrue(play.isInstallSplashScreenVisible)
    }

    private fun shows(screen: Activity, text: Int) = screen.getString(text) in AppDriver.visibleTexts(screen)

    /** Taps the shown view that reads [text], as the snackbar's action button. */
    private fun tapText(screen: Activity, text: Int) {
        // Depth-first search of the view tree that returns the first shown TextView whose text
        // equals the string; `!!` below throws when none matches.
        fun find(v: View): View? = if (v.isShown && v is TextView && v.text.toString() == screen.getString(text)) v
            else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(screen.window.decorView)!!.performClick()
    }
}
