package br.com.jalvanex.formapp.repository.local

import androidx.paging.PagingSource
import br.com.jalvanex.formapp.entities.AccountMember
import br.com.jalvanex.formapp.entities.AccountMemberWork
import br.com.jalvanex.formapp.entities.Work
import br.com.jalvanex.formapp.sync.work.WorkStatus
import br.com.jalvanex.formapp.sync.work.download.AccountMembersWorksLocalRepository
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.WorksFilter
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.data.work.WorkPagingSource
import br.com.solnevik.app.database.repository.WorksImplementsLocalRepo
import br.com.solnevik.app.enums.SyncStatusEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Works saved in the ORMLite store, read back as the works list pages them. */
class WorksLocalRepositoryTest : AppTest() {

    private val works = WorksLocalRepository()

    @Test
    fun aSavedWorkIsListedInItsStatusTab() {
        AppDriver.signIn()
        val work = saveWork("Loja nova ${System.nanoTime()}", myMember())
        val listed = list(WorkStatus.NOT_STARTED)
        assertTrue(listed.toString(), work.title in listed)
    }

    @Test
    fun theListKeepsToTheUsersWorksOfTheTabAndTheSearch() {
        AppDriver.signIn()
        val member = myMember()
        val started = saveWork("Iniciada ${System.nanoTime()}", member)
        works.startWork(started)
        val archived = saveWork("Arquivada ${System.nanoTime()}", member)
        works.toFileWork(archived)
        val other = saveWork("De outro ${System.nanoTime()}", null)

        val notStarted = list(WorkStatus.NOT_STARTED)
        assertFalse(started.title in notStarted)
        assertTrue(started.title in list(WorkStatus.STARTED))
        // archived works show in no tab, nor do works of no member of the user
        val all = list(WorkStatus.NOT_STARTED, WorkStatus.STARTED, WorkStatus.FINISHED)
        assertFalse(archived.title in all)
        assertFalse(other.title in all)
        // the search keeps the titles with the text
        val found = list(WorkStatus.STARTED, filter = WorksFilter().apply { searchText = "Iniciada" })
        assertTrue(found.isNotEmpty() && found.all { "Iniciada" in it })
        assertEquals(SyncStatusEnum.PENDING, works.get(archived.id).syncStatus)
    }

    /** The user's account member, as the first sync stored it. */
    private fun myMember(): AccountMember =
        AccountMembersLocalRepository().findAll().first { it.remoteUserId == PreferencesStorage.getInstance().userId }

    /** Saves a copy of a work the first sync stored, not started, linked to the member (or to nobody). */
    private fun saveWork(title: String, member: AccountMember?): Work {
        val work = works.findWithRemoteId(70).apply {
            id = null
            remoteId = null
            syncUUID = null
            this.title = title
            status = WorkStatus.NOT_STARTED
            syncStatus = SyncStatusEnum.DONE
        }
        works.create(work)
        if (member != null) AccountMembersWorksLocalRepository().create(AccountMemberWork().apply {
            accountMember = member
            this.work = work
        })
        return work
    }

    /** The titles of the first page the works list shows for these statuses. */
    private fun list(vararg status: WorkStatus, filter: WorksFilter? = null): List<String> = runBlocking {
        val source = WorkPagingSource(WorksImplementsLocalRepo(), status.toList(), PreferencesStorage.getInstance().userId, filter)
        when (val page = source.load(PagingSource.LoadParams.Refresh(null, 10, false))) {
            is PagingSource.LoadResult.Page -> page.data.map { it.title }
            is PagingSource.LoadResult.Error -> throw page.throwable
            else -> error(page)
        }
    }
}
