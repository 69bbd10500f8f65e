// Stand-in for the KISSmetrics Android SDK (com.kissmetrics.sdk), which the Maven registry here
// does not serve. It keeps the identity in memory and writes each recorded event to the log;
// nothing is sent anywhere.
package com.kissmetrics.sdk;

import android.content.Context;
import android.util.Log;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class KISSmetricsAPI {

    private static final String TAG = "KISSmetricsStub";

    public enum RecordCondition {
        RECORD_ONCE_PER_IDENTITY
    }

    private static KISSmetricsAPI sharedAPI;

    private final String packageName;
    private String identity;
    private final Set<String> recordedOncePerIdentity = new HashSet<>();

    private KISSmetricsAPI(Context context) {
        this.packageName = context.getPackageName();
    }

    /** Creates the shared instance on the first call; the key is not used here. */
    public static synchronized KISSmetricsAPI sharedAPI(String apiKey, Context context) {
        if (sharedAPI == null) {
            sharedAPI = new KISSmetricsAPI(context);
        }
        return sharedAPI;
    }

    /** The shared instance, or null until sharedAPI(apiKey, context) has run. */
    public static synchronized KISSmetricsAPI sharedAPI() {
        return sharedAPI;
    }

    public void autoRecordInstalls() {
        Log.d(TAG, "auto record installs for " + packageName);
    }

    public void autoSetAppProperties() {
        Log.d(TAG, "auto set app properties for " + packageName);
    }

    public synchronized void identify(String identity) {
        this.identity = identity;
    }

    public synchronized void record(String name, Map<String, String> properties) {
        Log.d(TAG, "record " + name + " " + properties + " as " + identity);
    }

    /** With RECORD_ONCE_PER_IDENTITY an event name is recorded once for each identity. */
    public synchronized void record(String name, Map<String, String> properties, RecordCondition condition) {
        if (condition == RecordCondition.RECORD_ONCE_PER_IDENTITY
                && !recordedOncePerIdentity.add(identity + "\n" + name)) {
            return;
        }
        record(name, properties);
    }
}
