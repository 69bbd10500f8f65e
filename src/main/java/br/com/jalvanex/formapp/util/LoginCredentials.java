/*
 * Plain holder for the login request fields: each field is public and has a getter and setter that
 * read or write it with no check or change.
 */
package br.com.jalvanex.formapp.util;

/**
 * What a login sends besides email and password: the platform, the user's locale and time zone,
 * and the device register id.
 */
public class LoginCredentials {

    /**
     * The public fields and the setters change the same state, so callers may use either; every
     * field starts null.
     */
    public String email;
    public String password;
    public String platform;
    public String userLocale;
    public String userTimeZone;
    /**
     * Holds the device register id exactly as given; nothing in this class reads or creates it.
     */
    public String register;

    public String getEmail() {
        return email;
    }

    public String getPassword() {
        return password;
    }

    public String getPlatform() {
        return platform;
    }

    public String getRegister() {
        return register;
    }

    public String getUserLocale() {
        return userLocale;
    }

    public String getUserTimeZone() {
        return userTimeZone;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setRegister(String register) {
        this.register = register;
    }

    public void setUserLocale(String userLocale) {
        this.userLocale = userLocale;
    }

    public void setUserTimeZone(String userTimeZone) {
        this.userTimeZone = userTimeZone;
    }
}
