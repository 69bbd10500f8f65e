/*
 * Keeps the app's login state in the preferences_in_app table: the auth token and its version, the
 * email, the remote user id, and a link to the last User who logged in.
 */
package br.com.jalvanex.formapp.entities;

import br.com.jalvanex.formapp.factory.database.ormlite.UID;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "preferences_in_app")
public class PreferenceInApp implements UID<Integer> {

    public static final int CURRENT_APP_TOKEN_VERSION = 2;

    @DatabaseField(generatedId = true)
    public Integer id;

    /**
     * Without foreignAutoRefresh, only the user's id is filled in when this row is read. The other
     * User fields stay empty until the User is refreshed.
     */
    @DatabaseField(foreign = true)
    public User lastUserLoggedIn;

    @DatabaseField
    public String authToken;
    @DatabaseField
    public Integer authTokenVersion;
    @DatabaseField
    public String email;
    @DatabaseField
    public Integer userRemoteID;

    /**
     * Every instance starts with authTokenVersion set to CURRENT_APP_TOKEN_VERSION, which is 2.
     * When ORMLite fills the object from a row, the stored value is assigned over it.
     */
    public PreferenceInApp() {
        setAuthTokenVersion(CURRENT_APP_TOKEN_VERSION);
    }

    public String getAuthToken() {
        return authToken;
    }
    public Integer getAuthTokenVersion() {
        return authTokenVersion;
    }
    @Override
    public Integer getId() {
        return id;
    }
    public User getLastUserLoggedIn() {
        return lastUserLoggedIn;
    }
    public String getEmail() {
        return email;
    }
    public Integer getUserRemoteId() {
        return userRemoteID;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }
    public void setAuthTokenVersion(Integer authTokenVersion) {
        this.authTokenVersion = authTokenVersion;
    }
    public void setLastUserLoggedIn(User lastUserLoggedIn) {
        this.lastUserLoggedIn = lastUserLoggedIn;
    }
    public void setEmail(String email) {
        this.email = email;
    }
    public void setUserRemoteId(Integer userRemoteID) {
        this.userRemoteID = userRemoteID;
    }
}
