package br.com.solnevik.core.domain.repository

import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.core.domain.ProviderDatabase
import br.com.solnevik.database.enums.LocalMemberRoleEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The fills of work 72 as the fills' pages load them, with what the user's member may do with each. */
class FormFillRepositoryTest : AppTest() {

    @Test
    fun aMemberMayExportAndDuplicateAsTheAccountAllowsEach() {
        AppDriver.signIn()
        val provider = ProviderDatabase.Builder(AppDriver.app).build()
        val db = provider.instanceDB()
        runBlocking {
            val work = db.workDao().fetchAll().first { it.remoteID == 72 }
            val member = db.accountMemberDao().fetchAccountMemberByAccountID(work.accountID!!)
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
                db.accountMemberDao().update(member)
                db.accountPreferenceDao().update(preferences)
            }
        }
    }
}
