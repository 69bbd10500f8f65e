/*
 * Holds an authentication token, email and device id, each starting as an empty string rather than
 * null.
 */
package br.com.jalvanex.formapp.sync;

import br.com.jalvanex.formapp.entities.Token;

public class UserCredentials {

    public UserCredentials() {
    }

    /**
     * Calling this() runs the field initializers first, so these arguments then replace the empty
     * defaults, null included.
     */
    public UserCredentials(String authenticationToken, String email, String deviceId) {
        this();
        this.authenticationToken = authenticationToken;
        this.email = email;
        this.deviceId = deviceId;
    }

    /**
     * Only token and email come from the Token, so deviceId stays empty; a null token throws on
     * getAuthToken.
     */
    public UserCredentials(Token token) {
        this();
        this.authenticationToken = token.getAuthToken();
        this.email = token.getUserEmail();
    }

    public String authenticationToken = "";
    public String email = "";
    public String deviceId = "";

    public String getAuthenticationToken() {
        return authenticationToken;
    }

    public void setAuthenticationToken(String authenticationToken) {
        this.authenticationToken = authenticationToken;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
