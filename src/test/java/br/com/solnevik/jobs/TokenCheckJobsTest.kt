package br.com.solnevik.jobs

import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.solnevik.AppDriver
import br.com.solnevik.AppTest
import br.com.solnevik.app.ui.activities.worklist.WorkListActivity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The token check that the works list runs when the stored user has no id (support needs one). */
class TokenCheckJobsTest : AppTest() {

    @Test
    fun theTokenCheckFillsAMissingUserId() {
        AppDriver.signIn()
        PreferencesStorage.getInstance().userId = 0
        // the app starts again and opens the works list, which checks the token with the server
        AppDriver.follow(AppDriver.until(AppDriver.launch()) { it is WorkListActivity })
        val seedUser = AppDriver.stubRows("users").single { it.getString("email") == AppDriver.SEED_EMAIL }
        assertEquals(seedUser.getInt("id"), PreferencesStorage.getInstance().userId)
    }
}
