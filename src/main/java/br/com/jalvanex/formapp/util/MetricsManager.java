/*
 * Sends usage events to the metrics SDK through a lazily created shared instance.
 * initMetricsEngine sets up the SDK's shared API that every other method reaches through
 * sharedAPI(). Each event passes through buildPropertiesHashMap, so all recorded properties carry
 * Source=Android.
 */
package br.com.jalvanex.formapp.util;

import android.content.Context;

import com.kissmetrics.sdk.KISSmetricsAPI;

import java.util.HashMap;

public class MetricsManager {

    // ********************************************************************************
    // Static attributes and public methods
    // ********************************************************************************
    //region Static attributes and public methods

    public static MetricsManager mInstance;

    public MetricsManager() {
    }

    /**
     * Lazy creation without synchronization; concurrent first calls could build separate
     * instances.
     */
    public static MetricsManager getInstance() {
        if (mInstance == null) {
            mInstance = new MetricsManager();
        }

        return mInstance;
    }

    //endregion

    // ********************************************************************************
    // Public methods
    // ********************************************************************************
    //region Public methods

    public void activated(Integer formId) {
        // Recorded at most once per identity by the SDK's record condition, with the form id as a
        // string.
        HashMap<String,String> properties = new HashMap<>();
        properties.put("FormId", formId.toString());
        this.sendEventOncePerIdentity("Activated", properties);
    }

    public void identify(String identity) {
        KISSmetricsAPI.sharedAPI().identify(identity);
    }

    public void initMetricsEngine(Context ctx) {
        KISSmetricsAPI.sharedAPI("YOUR_KISSMETRICS_API_KEY", ctx);
        KISSmetricsAPI.sharedAPI().autoRecordInstalls();
        KISSmetricsAPI.sharedAPI().autoSetAppProperties();
    }

    public void loggedIn(Boolean isNewLogin) {
        HashMap<String,String> properties = new HashMap<>();
        // Sent as the text "true" or "false".
        properties.put("New Login", isNewLogin.toString());
        this.sendEvent("Signed In", properties);
    }

    public void openedApp() {
        this.sendEvent("Used Mobile Application", null);
    }

    public void sendEvent(String eventName, HashMap<String, String> customProperties) {
        customProperties = buildPropertiesHashMap(customProperties);
        KISSmetricsAPI.sharedAPI().record(eventName, customProperties);
    }

    public void sendEventOncePerIdentity(String eventName, HashMap<String, String> customProperties) {
        customProperties = this.buildPropertiesHashMap(customProperties);
        KISSmetricsAPI.sharedAPI().record(eventName, customProperties, KISSmetricsAPI.RecordCondition.RECORD_ONCE_PER_IDENTITY);
    }

    public void viewedSignupForm() {
        this.sendEvent("Viewed Signup Form", null);
    }

    //endregion

    // ********************************************************************************
    // Helper methods
    // ********************************************************************************
    //region Helper methods

    public final HashMap<String,String> buildPropertiesHashMap(HashMap<String,String> customProperties) {
        if (customProperties == null) {
            customProperties = new HashMap<>();
        }
        customProperties.put("Source", "Android");

        return customProperties;
    }

    //endregion
}
