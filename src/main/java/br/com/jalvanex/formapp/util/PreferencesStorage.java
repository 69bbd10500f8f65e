/*
 * Reads and writes the signed-in user's credentials through a single PreferenceInApp record kept
 * by PreferencesLocalRepository. Every getter and setter fetches that record afresh instead of
 * caching it, and getters return null when no record exists. Most setters create the record on
 * first write, so whichever of setUserEmail, setUserId, setUser or setAuthToken runs first
 * produces it, and later calls update it. A shared instance is handed out by getInstance.
 */
package br.com.jalvanex.formapp.util;

import br.com.jalvanex.formapp.entities.PreferenceInApp;
import br.com.jalvanex.formapp.entities.User;
import br.com.jalvanex.formapp.repository.local.PreferencesLocalRepository;

public class PreferencesStorage {

    /**
     * Created lazily by getInstance, which attaches the repository right after construction; an
     * instance built with the constructor directly has a null repository.
     */
    public static PreferencesStorage instance;

    public PreferencesLocalRepository preferencesLocalRepository;

    public boolean alreadySentLoginEvent;


    static public PreferencesStorage getInstance() {
        if (instance == null) {
            instance = new PreferencesStorage();
            instance.preferencesLocalRepository = new PreferencesLocalRepository();
        }

        return instance;
    }


    /**
     * Clear the stored user credentials
     */
    public void clear() {
        // Removes the user id, user, email and token but keeps the record and its auth token
        // version; with no record, nothing happens.
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();

        if (preferenceInApp != null) {
            preferenceInApp.setUserRemoteId(null);
            preferenceInApp.setLastUserLoggedIn(null);
            preferenceInApp.setEmail(null);
            preferenceInApp.setAuthToken(null);
            preferencesLocalRepository.update(preferenceInApp);
        }
    }


    public String getAuthToken() {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp == null)  {
            return null;
        }
        return preferenceInApp.getAuthToken();
    }


    public Integer getAuthTokenVersion() {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp == null)  {
            return null;
        }
        return preferenceInApp.getAuthTokenVersion();
    }


    public User getUser() {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();

        if (preferenceInApp == null)  {
            return null;
        }

        return preferenceInApp.getLastUserLoggedIn();
    }


    public String getUserEmail() {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp == null)  {
            return null;
        }
        return preferenceInApp.getEmail();
    }


    public Integer getUserId() {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp == null)  {
            return null;
        }
        return preferenceInApp.getUserRemoteId();
    }


    /**
     * When no record exists, creates one with only the token set; otherwise updates the existing
     * record. setUser, setUserEmail and setUserId follow the same create-or-update pattern.
     */
    public void setAuthToken(String authToken) {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();

        if (preferenceInApp == null)  {
            preferenceInApp = new PreferenceInApp();
            preferenceInApp.setAuthToken(authToken);
            preferencesLocalRepository.create(preferenceInApp);
        } else {
            preferenceInApp.setAuthToken(authToken);
            preferencesLocalRepository.update(preferenceInApp);
        }

    }


    /**
     * Unlike the other setters, this one never creates the record, so calling it before any
     * create-or-update setter stores nothing.
     */
    public void setAuthTokenVersion(int authTokenVersion) {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp != null)  {
            preferenceInApp.setAuthTokenVersion(authTokenVersion);
            preferencesLocalRepository.update(preferenceInApp);
        }
    }


    public void setUser(User user) {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();

        if (preferenceInApp == null)  {
            preferenceInApp = new PreferenceInApp();
            preferenceInApp.setLastUserLoggedIn(user);
            preferencesLocalRepository.create(preferenceInApp);
        } else {
            preferenceInApp.setLastUserLoggedIn(user);
            preferencesLocalRepository.update(preferenceInApp);
        }

    }


    public void setUserEmail(String userEmail) {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp == null)  {
            preferenceInApp = new PreferenceInApp();
            preferenceInApp.setEmail(userEmail.toLowerCase());
            preferencesLocalRepository.create(preferenceInApp);
        } else {
            preferenceInApp.setEmail(userEmail.toLowerCase());
            preferencesLocalRepository.update(preferenceInApp);
        }
    }


    public void setUserId(Integer userId) {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();
        if (preferenceInApp == null)  {
            preferenceInApp = new PreferenceInApp();
            preferenceInApp.setUserRemoteId(userId);
            preferencesLocalRepository.create(preferenceInApp);
        } else {
            preferenceInApp.setUserRemoteId(userId);
            preferencesLocalRepository.update(preferenceInApp);
        }
    }


    /**
     * True only when both email and token are non-null; an empty token string still counts, while
     * a record emptied by clear returns false.
     */
    public boolean userHasCredentials() {
        PreferenceInApp preferenceInApp = preferencesLocalRepository.getPreferences();

        if (preferenceInApp == null) {
            return false;
        }
        return (preferenceInApp.getEmail() != null && preferenceInApp.getAuthToken() != null);
    }
}
