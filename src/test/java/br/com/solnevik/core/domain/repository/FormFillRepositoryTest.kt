package br.com.solnevik.core.domain.repository

import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.database.entities.AccountMemberEntity
import br.com.solnevik.database.entities.WorkEntity
import br.com.solnevik.database.enums.LocalMemberRoleEnum
import br.com.solnevik.database.factory.SolnevikDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The fills of work 72 as the fills' pages load them, with what the user's member may do with each. */
class FormFillRepositoryTest : AppTest() {

    private val provider get() = ProviderDatabase.Builder(AppDriver.app).build()

    /** Signs in and hands on work 72 and the user's member in its account, put back afterwards. */
    private fun withWorkAndMember(block: suspend (SolnevikDatabase, WorkEntity, AccountMemberEntity) -> Unit) {
        AppDriver.signIn()
        val db = provider.instanceDB()
        runBlocking {
            val work = db.workDao().fetchAll().first { it.remoteID == 72 }
            val member = db.accountMemberDao().fetchAccountMemberByAccountID(work.accountID!!)!!
            try {
                block(db, work, member)
            } finally {
                db.accountMemberDao().update(member)
            }
        }
    }

    @Test
    fun aMemberMayExportAndDuplicateAsTheAccountAllowsEach() = withWorkAndMember { db, work, member ->
        val preferences = db.accountPreferenceDao().fetchByAccountID(work.accountID!!)!!
        try {
            db.accountMemberDao().update(member.copy(memberRole = LocalMemberRoleEnum.MEMBER))
            // export allowed and duplicate not, then the other way round
            listOf(true, false).forEach { export ->
                db.accountPreferenceDao().update(preferences.copy(allowMemberExport = export, allowMemberDuplicateFormFill = !export))
                val fills = FormFillRepository(provider, work.id!!).loadFormFillByWorkID(0)
                assertEquals("export", listOf(export), fills.map { it.canExport }.distinct())
                assertEquals("duplicate", listOf(!export), fills.map { it.canDuplicate }.distinct())
            }
        } finally {
            db.accountPreferenceDao().update(preferences)
        }
    }

    /** A user with no member row in the work's account gets the fills, as for any role but member. */
    @Test
    fun theFillsLoadForAUserWithNoMemberRowInTheAccount() = withWorkAndMember { db, work, member ->
        db.accountMemberDao().update(member.copy(userID = null))
        val fills = FormFillRepository(provider, work.id!!).loadFormFillByWorkID(0)
        assertEquals(listOf(true), (fills.map { it.canExport } + fills.map { it.canDuplicate }).distinct())
    }
}
