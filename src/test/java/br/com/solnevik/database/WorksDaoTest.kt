/*
 * Robolectric tests of the Room-backed work timeline. Works are inserted as copies of a synced
 * work, then read back through WorkTimelinePagingSource, which loads one day per page under an
 * integer key. saveWork finds a day's date by loading that day's page, so firstDay is resolved
 * before any insert. Each helper builds a fresh provider and source and reads the signed-in user
 * from PreferencesStorage. Titles carry System.nanoTime() to tell their rows apart from others in
 * the database.
 */
package br.com.solnevik.database

import androidx.paging.PagingSource
import br.com.jalvanex.formapp.repository.local.AccountMembersLocalRepository
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.core.domain.data.WorkTimelinePagingSource
import br.com.solnevik.core.domain.repository.WorkRepository
import br.com.solnevik.core.domain.util.toDatabaseCompareDateWithoutHourString
import br.com.solnevik.database.entities.AccountMemberWorkEntity
import br.com.solnevik.database.enums.LocalWorkStatusEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Calendar

/** Works saved in the Room store, read back as the timeline pages them, one day a page. */
class WorksDaoTest : AppTest() {

    /**
     * Declared as a getter, so each use builds a provider and takes its database instance afresh.
     */
    private val db: SolnevikDatabase get() = ProviderDatabase.Builder(AppDriver.app).build().instanceDB()

    @Test
    fun aSavedWorkShowsOnItsDayOfTheTimeline() {
        AppDriver.signIn()
        val title = "Visita ${System.nanoTime()}"
        saveWork(title, day = 0)
        val page = timeline()
        // Filtering on the title ignores other works already on today's page, and a single match
        // shows the work appears once.
        assertEquals(listOf(title), page.works.map { it.title }.filter { it == title })
    }

    @Test
    fun theTimelineKeepsToTheDayTheUsersAndTheOpenWorks() {
        AppDriver.signIn()
        // Each of the next four works fails one condition: it is on another day, canceled, has no
        // end time, or is not linked to the user's member.
        val tomorrow = "Amanhã ${System.nanoTime()}"
        saveWork(tomorrow, day = 1)
        val canceled = "Cancelada ${System.nanoTime()}"
        saveWork(canceled, day = 0, status = LocalWorkStatusEnum.CANCELED)
        val noEnd = "Sem fim ${System.nanoTime()}"
        saveWork(noEnd, day = 0, withEnd = false)
        val other = "De outro ${System.nanoTime()}"
        saveWork(other, day = 0, linked = false)
        val late = "Tarde ${System.nanoTime()}"
        saveWork(late, day = 0, hour = "18")
        val early = "Cedo ${System.nanoTime()}"
        saveWork(early, day = 0, hour = "07")

        val today = timeline().works.map { it.title }
        listOf(tomorrow, canceled, noEnd, other).forEach { assertFalse(it, it in today) }
        // ordered by start time
        assertTrue(today.toString(), today.indexOf(early) in 0 until today.indexOf(late))
        // Tomorrow's work does show on the next day's page, so its absence from today comes from
        // the day alone.
        assertTrue(tomorrow in timeline(1).works.map { it.title })
    }

    @Test
    fun theTimelineOpensOnTheGivenDayWhateverItsHour() {
        AppDriver.signIn()
        // Minute 30 of hour 0 and of hour 23 sit at both ends of the day, so a page dated to a
        // neighbouring day fails the comparison.
        listOf(0, 23).forEach { hour ->
            // as the timeline opens on a work's start day when the work's screen closes
            val day = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, 30) }
            val page = runBlocking {
                WorkTimelinePagingSource(WorkRepository(ProviderDatabase.Builder(AppDriver.app).build(), Dispatchers.IO), day,
                    PreferencesStorage.getInstance().userId).load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page
            }
            assertEquals("$hour:30", day.toDatabaseCompareDateWithoutHourString(), page.data.single().currentDate.toDatabaseCompareDateWithoutHourString())
        }
    }

    /** Copies a work the first sync stored, as a new one on the day of the timeline page [day], linked to the user's member. */
    private fun saveWork(title: String, day: Int, status: LocalWorkStatusEnum = LocalWorkStatusEnum.NOT_STARTED,
                         withEnd: Boolean = true, linked: Boolean = true, hour: String = "10") = runBlocking {
        // The target day's page gives the date, so startTime falls on that day at the given hour
        // and endTime at 23:00.
        val date = timeline(day).currentDate.toDatabaseCompareDateWithoutHourString()
        // The first stored work supplies every other column. id, remoteID and syncUUID are cleared
        // so the copy is stored as a work of its own.
        val seed = db.workDao().fetchAll().first()
        val id = db.workDao().create(seed.copy(id = null, remoteID = null, syncUUID = null, title = title, status = status,
            startTime = "$date $hour:00:00.000000", endTime = if (withEnd) "$date 23:00:00.000000" else null)).toInt()
        if (linked) {
            // This finds the member whose remoteUserId is the signed-in user's id, and the link
            // row makes the work one of that user's works.
            val member = AccountMembersLocalRepository().findAll().first { it.remoteUserId == PreferencesStorage.getInstance().userId }
            db.accountMemberWorkDao().create(AccountMemberWorkEntity(accountMemberId = member.id, workId = id))
        }
    }

    private val source get() = WorkTimelinePagingSource(WorkRepository(ProviderDatabase.Builder(AppDriver.app).build(), Dispatchers.IO),
        Calendar.getInstance(), PreferencesStorage.getInstance().userId)

    /** The key of the first day the timeline screen shows; the next days follow by key. */
    private val firstDay by lazy { runBlocking { (source.load(PagingSource.LoadParams.Refresh(null, 1, false)) as PagingSource.LoadResult.Page).nextKey!! - 1 } }

    /** The timeline page of the first day plus [day], as the timeline screen loads it. */
    private fun timeline(day: Int = 0) = runBlocking {
        // Loads size 1 at key firstDay plus day, and single() fails unless the page holds exactly
        // one day.
        val page = source.load(PagingSource.LoadParams.Refresh(firstDay + day, 1, false)) as PagingSource.LoadResult.Page
        page.data.single()
    }
}
