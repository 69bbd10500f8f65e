/*
 * Runs a token check through TokenChecker and, on success, copies the returned email, user id and
 * auth token into PreferencesStorage and into a separate shared-preferences user record. The
 * offline, no-stored-token and failure outcomes only write an empty debug log, so stored values
 * stay untouched in those cases. Each call builds a new checker and starts it once with check().
 */
package br.com.solnevik.app.util.business

import android.content.Context
import android.util.Log
import br.com.jalvanex.formapp.entities.Token
import br.com.jalvanex.formapp.util.PreferencesStorage
import br.com.jalvanex.formapp.util.TokenChecker
import br.com.jalvanex.formapp.util.TokenCheckerCallback
import br.com.solnevik.SolnevikApplication
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref

object RetryCallToken {

    fun resetUserSyncToCallIntercomAgain(context: Context) {
        TokenChecker(
            PreferencesStorage.getInstance(),
            object : TokenCheckerCallback {
                override fun tokenCheckSkippedBecauseOffline() {
                    Log.d("CheckToken", "")
                }

                override fun tokenCheckSkippedBecauseNoStorageToken() {
                    Log.d("CheckToken", "")
                }

                override fun success(token: Token) {
                    Log.d("CheckToken", "")
                    // The three values go into PreferencesStorage first, then into the
                    // shared-preferences record, which is opened from the application instance
                    // rather than from the context passed to this method.
                    PreferencesStorage.getInstance().userEmail = token.userEmail
                    PreferencesStorage.getInstance().userId = token.userId
                    PreferencesStorage.getInstance().setAuthToken(token.authToken)

                    PreferencesSharedPref(PreferencesSharedPref.instanceUserPreferences(SolnevikApplication.instance)).saveUserPreferences(
                        token.userEmail,
                        token.userId.toInt()
                    )
                }

                override fun tokenCheckFailure() {
                    Log.d("CheckToken", "")
                }
            },
            context
        ).check()
    }

}
