/*
 * Assembles the login credentials sent from this device: the platform tag, the current locale, the
 * default time zone and the installation id, each with a fixed fallback string when unavailable.
 */
package br.com.jalvanex.formapp.util;

import android.content.Context;

import br.com.jalvanex.formapp.util.device.DeviceInstallation;

import java.util.Locale;
import java.util.TimeZone;

public class LoginCredentialsBuilder {
    public final Context context;
    public LoginCredentials loginCredentials;


    public LoginCredentialsBuilder(Context context) {
        this.context = context;
    }

    /**
     * Each call makes a fresh object and replaces the stored one, so earlier results are not
     * changed.
     */
    public LoginCredentials build() {
        this.loginCredentials = new LoginCredentials();
        this.loginCredentials.platform = "android";
        this.loginCredentials.setUserLocale(this.getCurrentLocale());
        this.loginCredentials.setUserTimeZone(this.getCurrentTimeZone());
        this.loginCredentials.setRegister(this.getDeviceRegisterId());
        return this.loginCredentials;
    }

    public final String getCurrentLocale() {
        Locale currentLocale = this.context.getResources().getConfiguration().locale;
        if (currentLocale == null) {
            return "UNKNOWN_LOCALE";
        } else {
            return currentLocale.toString();
        }
    }

    /**
     * Uses the short standard-time name (daylight flag false), so the text stays the same across a
     * daylight-saving change.
     */
    public final String getCurrentTimeZone() {
        TimeZone tz = TimeZone.getDefault();
        if (tz == null) {
            return "UNKNOWN_TIMEZONE";
        } else {
            return tz.getDisplayName(false, TimeZone.SHORT);
        }
    }

    public final String getDeviceRegisterId() {
        String deviceId = DeviceInstallation.id(this.context);
        if (deviceId == null) {
            return "UNKNOWN_DEVICE_ID";
        } else {
            return deviceId;
        }
    }
}
