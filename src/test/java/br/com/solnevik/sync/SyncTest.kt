/*
 * Runs the app's sync job and compares what the device stores with the backend's rows. `Screen`
 * subscribes to EventBus and records each step description and each finish result. Each test
 * registers it before syncing and unregisters it in `finally`, so no events reach it afterwards.
 * There are three cases: the first download into the ORMLite repositories, the upload of a work
 * marked pending, and the coroutine sync chosen by a Remote Config flag. In that last case, states
 * are collected from `KotlinBus` and the works are read back from the Room database. `sync()`
 * idles the main looper, so MAIN-thread subscribers have run before any assertion.
 */
package br.com.solnevik.sync

import br.com.jalvanex.formapp.factory.database.ormlite.LocalRepositoryImpl
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.jalvanex.formapp.repository.local.AccountsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormFillsLocalRepository
import br.com.jalvanex.formapp.repository.local.FormsLocalRepository
import br.com.jalvanex.formapp.repository.local.PartsLocalRepository
import br.com.jalvanex.formapp.repository.local.ProjectsLocalRepository
import br.com.jalvanex.formapp.repository.local.ResourcePlacesLocalRepository
import br.com.jalvanex.formapp.repository.local.ServicesLocalRepository
import br.com.jalvanex.formapp.repository.local.WorksLocalRepository
import br.com.jalvanex.formapp.ui.common.events.DidFinishSyncEvent
import br.com.jalvanex.formapp.ui.common.events.DidUpdateSyncStep
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.enums.SyncStatusEnum
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.model.sync.SyncStateModel
import br.com.solnevik.sync.reflection.KotlinBus
import br.com.solnevik.sync.reflection.model.EventSyncFail
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.os.Looper
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

/** The sync with the server, as the first-sync screen and the sync timer start it. */
class SyncTest : AppTest() {

    /** Listens on EventBus as FirstSyncProgressFragment does. */
    class Screen {
        /**
         * Holds one entry per DidUpdateSyncStep, in the order the events arrive.
         */
        val steps = mutableListOf<String>()
        /**
         * Holds null when the finish event or its result is null, so the distinct check later
         * fails on a null or on false.
         */
        val finished = mutableListOf<Boolean?>()
        @Subscribe(threadMode = ThreadMode.MAIN) fun onEvent(event: DidUpdateSyncStep) { steps += event.stepDescription }
        @Subscribe(threadMode = ThreadMode.MAIN) fun onEventMainThread(event: DidFinishSyncEvent?) { finished += event?.result?.success }
    }

    @Test
    fun theFirstSyncDownloadsTheAccountData() {
        AppDriver.signIn()
        // Registered before the sync starts, so that no step event is missed.
        val screen = Screen().also { EventBus.getDefault().register(it) }
        try {
            // the first sync, as FirstSyncProgressFragment starts it (a session kept in this JVM skips that screen)
            sync()
        } finally {
            EventBus.getDefault().unregister(screen)
        }
        assertTrue(screen.steps.isNotEmpty())
        // `distinct` allows several finish events, but only if every one of them reports success.
        assertEquals(listOf(true), screen.finished.distinct())
        // For each table, the ids the backend holds for the seed user's accounts must equal the
        // remote ids stored locally. The table name is the assertion message.
        mapOf(
            "accounts" to AccountsLocalRepository(), "projects" to ProjectsLocalRepository(),
            "account_members" to AccountMembersLocalRepository(), "parts" to PartsLocalRepository(),
            "services" to ServicesLocalRepository(), "forms" to FormsLocalRepository(),
            "resource_places" to ResourcePlacesLocalRepository(), "works" to WorksLocalRepository(),
            "form_fills" to FormFillsLocalRepository(),
        ).forEach { (table, repo) -> assertEquals(table, backendIds(table), localIds(repo)) }
        val work = WorksLocalRepository().findWithRemoteId(70)
        assertEquals("Manutenção corretiva - Chiller 01", work.title)
    }

    @Test
    fun aWorkChangedLocallyIsUploadedOnTheNextSync() {
        AppDriver.signIn()
        val works = WorksLocalRepository()
        val work = works.findWithRemoteId(72)
        // `optString` gives "" when the field is missing. The old value is kept so the `finally`
        // block can restore it.
        val before = backendWork(72).optString("details")
        // The nanoTime suffix makes the text differ from earlier runs, so a value left on the
        // backend by an earlier run cannot pass the check.
        val details = "Trocar filtro ${System.nanoTime()}"
        work.details = details
        // The change time and the PENDING status mark the row as changed on the device.
        work.localUpdatedAt = Date()
        work.syncStatus = SyncStatusEnum.PENDING
        works.update(work)
        try {
            sync()
            assertEquals(details, backendWork(72).getString("details"))
            // After the upload, the row's status on the device must read DONE.
            assertEquals(SyncStatusEnum.DONE, works.findWithRemoteId(72).syncStatus)
        } finally {
            // `quote` escapes the old text as a JSON string, so the PUT body stays valid whatever
            // the text contains.
            AppDriver.backend("/works/72", "PUT", "{\"work\":{\"details\":${org.json.JSONObject.quote(before)}}}")
        }
    }

    @Test
    fun theNewSyncRunsWhenItsFlagIsOn() {
        AppDriver.signIn()
        val states = mutableListOf<Any>()
        val screen = Screen().also { EventBus.getDefault().register(it) }
        // Collects on its own Job, not tied to the test. The lock guards the list because the
        // collector and the wait loop below use it from different threads.
        val listener = CoroutineScope(Job()).launch { KotlinBus.events.collect { synchronized(states) { states += it } } }
        // The map value is stored as the text "true", which `getBoolean` reads as on.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("sync_with_coroutines_V2" to true))
        try {
            sync()
            // the new sync goes on in its own coroutine after the job returns
            var waits = 600
            // Stops at the first idle, failure or EventSyncFail state, or after 600 waits of 100
            // ms (about 60 seconds). Each wait also idles the main looper.
            while (synchronized(states) { states.none { it is SyncStateModel.SyncStateIdle || it is SyncStateModel.SyncStateFailure || it is EventSyncFail } } && waits-- > 0) {
                Thread.sleep(100)
                shadowOf(Looper.getMainLooper()).idle()
            }
            Thread.sleep(500)
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            // The flag is turned off again, whatever happens, so that later tests run the other
            // sync.
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("sync_with_coroutines_V2" to false))
            listener.cancel()
            EventBus.getDefault().unregister(screen)
        }
        assertTrue(states.toString(), states.any { it is SyncStateModel.SyncStateRunning })
        // The last state must be idle, so a run that ends in failure fails here, with all states
        // in the message.
        assertTrue(states.toString(), states.last() is SyncStateModel.SyncStateIdle)
        assertTrue(screen.finished.isNotEmpty())
        // Builds the Room database and reads every work. Their remote ids, with nulls dropped,
        // must match the backend's work ids.
        val roomWorks = runBlocking { ProviderDatabase.Builder(AppDriver.app).build().instanceDB().workDao().fetchAll() }
        assertEquals(backendIds("works"), roomWorks.mapNotNull { it.remoteID }.toSet())
    }

    /** What the sync timer does on its tick, with the host running the sync job. */
    private fun sync() {
        AppDriver.sync()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The ids of [table]'s rows in the seed user's accounts (users who signed up have their own). */
    private fun backendIds(table: String): Set<Int> {
        // `first` throws when no user has the seed email.
        val user = AppDriver.stubRows("users").first { it.getString("email") == AppDriver.SEED_EMAIL }.getInt("id")
        val accounts = AppDriver.stubRows("account_members").filter { it.getInt("user_id") == user }.map { it.getInt("account_id") }
        // The accounts table is filtered by its own id, and the other tables by account_id. A row
        // without account_id takes `accounts[0]` and so counts as the seed user's. For example,
        // with accounts [5, 7] such a row gets 5 and is kept.
        return AppDriver.stubRows(table).filter { (if (table == "accounts") it.getInt("id") else it.optInt("account_id", accounts[0])) in accounts }
            .map { it.getInt("id") }.toSet()
    }

    private fun backendWork(id: Int) = AppDriver.stubRows("works").first { it.getInt("id") == id }

    /**
     * Calls `getRemoteId` on each entity by reflection. Null remote ids are dropped, and `it!!`
     * fails on a null entity.
     */
    private fun localIds(repo: LocalRepositoryImpl<*, *>): Set<Int> =
        repo.findAll().mapNotNull { it!!.javaClass.getMethod("getRemoteId").invoke(it) as Int? }.toSet()
}
