/*
 * Signs in through AppDriver and asserts that the screen reached after login and the first sync is
 * the works list, saving a report named "home".
 */
package br.com.solnevik.jobs

import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import org.junit.Assert.assertEquals
import org.junit.Test

class SignInTest : AppTest() {

    @Test
    fun loginAndFirstSyncLeadToTheWorksList() {
        val screen = AppDriver.signIn()
        AppDriver.report(screen, "home")
        assertEquals(WorkListActivity::class.java, screen.javaClass)
    }
}
