/*
 * If the stored user-block flag is set, starts UserBlockedActivity with NEW_TASK and CLEAR_TASK,
 * so the current task is cleared and back cannot return to it.
 */
package br.com.solnevik.app.ui.activities.userblock

import android.app.Activity
import android.content.Intent
import br.com.solnevik.app.database.sharedpreferences.UserBlockSharedPref

fun Activity.checkUserBlocked() {
    if (UserBlockSharedPref(UserBlockSharedPref.instanceUserBlockSharedPref(this)).getUserHasBlocked()) {
        Intent(this, UserBlockedActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(this)
        }
    }
}
