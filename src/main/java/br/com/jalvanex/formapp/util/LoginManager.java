/*
 * Completes a successful login. It stores the token's auth token, user id and email in
 * preferences, identifies the user for metrics, records a one-time login event and starts
 * background sync. setLoginCredentials must be called before loginSucceedWithToken, which reads
 * the device register id from those credentials.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.Token;
import br.com.jalvanex.formapp.sync.UserCredentials;
import br.com.solnevik.SolnevikApplication;
import br.com.solnevik.app.database.sharedpreferences.PreferencesSharedPref;

public class LoginManager {
    public static class LoginType {
        public static final int NORMAL = 0;
        public static final int TOKEN_CHECK = 1;
        public static final int SIGNUP_AUTOMATIC_LOGIN = 2;
        /**
         * Shares the value 2 with SIGNUP_AUTOMATIC_LOGIN, so the two types cannot be told apart by
         * value.
         */
        public static final int SKIPPED_AUTHENTICATION_OFFLINE = LoginType.SIGNUP_AUTOMATIC_LOGIN;
    }

    public LoginCredentials loginCredentials;
    public PreferencesStorage preferencesStorage;

    // ********************************************************************************
    // Public methods
    // ********************************************************************************
    //region Public methods

    public void loginSucceedWithToken(Token token, Integer loginType) {
        // Must run before sendLoginMetric, which reads the flag on this storage instance.
        this.preferencesStorage = PreferencesStorage.getInstance();
        UserCredentials userCredentials = new UserCredentials(token);
        userCredentials.deviceId = this.loginCredentials.getRegister();

        this.preferencesStorage.setAuthToken(token.getAuthToken());
        this.preferencesStorage.setUserId(token.getUserId());

        // Writes email and user id to the user preferences even when the email is null or empty.
        // The email in PreferencesStorage is only replaced when non-empty, so an older stored
        // email is kept and then used for metrics identification.
        PreferencesSharedPref preferencesDao = new PreferencesSharedPref(PreferencesSharedPref.Companion.instanceUserPreferences(SolnevikApplication.Companion.getInstance()));
        preferencesDao.saveUserPreferences(token.getUserEmail(), token.getUserId());

        if (token.getUserEmail() != null && token.getUserEmail().length() > 0) {
            this.preferencesStorage.setUserEmail(token.getUserEmail());
        }

        String userEmail = this.preferencesStorage.getUserEmail();
        MetricsManager.getInstance().identify(userEmail);
        this.sendLoginMetric(loginType);

        this.startSyncTasks();
    }

    /**
     * Sends at most once per storage instance through the flag. Only NORMAL reports a new login;
     * every other type reports false. A null loginType throws NullPointerException when unboxed
     * for the comparison.
     */
    public final void sendLoginMetric(Integer loginType) {
        if (this.preferencesStorage.alreadySentLoginEvent) {
            return;
        }

        if (loginType == LoginType.NORMAL) {
            MetricsManager.getInstance().loggedIn(true);
        } else {
            MetricsManager.getInstance().loggedIn(false);
        }

        this.preferencesStorage.alreadySentLoginEvent = true;
    }

    public void setLoginCredentials(LoginCredentials loginCredentials) {
        this.loginCredentials = loginCredentials;
    }

    //endregion

    // ********************************************************************************
    // Helper methods
    // ********************************************************************************
    //region Helper methods

    public final void startSyncTasks() {
        SolnevikApplication.Companion.getInstance().startSyncTasks();
    }

    //endregion
}
