// Stand-in for com.google.firebase.perf.metrics.Trace (Firebase Performance, not served here):
// measures the time between start and stop and writes it to the log. Nothing is sent.
package com.google.firebase.perf.metrics;

import android.util.Log;

public class Trace {

    private static final String TAG = "FirebasePerfStub";

    private final String name;
    private long startNanos = -1;
    private long stopNanos = -1;

    public Trace(String name) {
        this.name = name;
    }

    public void start() {
        if (startNanos < 0) {
            startNanos = System.nanoTime();
        }
    }

    /** Stops a started trace once; later calls and calls on a trace never started do nothing. */
    public void stop() {
        if (startNanos < 0 || stopNanos >= 0) {
            return;
        }
        stopNanos = System.nanoTime();
        Log.d(TAG, "trace " + name + ": " + (stopNanos - startNanos) / 1_000_000 + " ms");
    }
}
