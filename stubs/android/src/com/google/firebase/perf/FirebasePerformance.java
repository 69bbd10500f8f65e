// Stand-in for Firebase Performance Monitoring (com.google.firebase:firebase-perf), which the
// Maven registry here does not serve. Traces are timed locally and logged; nothing is sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public class FirebasePerformance {

    private FirebasePerformance() {
    }

    /** Creates a trace with the given name and starts it. */
    public static Trace startTrace(String traceName) {
        Trace trace = new Trace(traceName);
        trace.start();
        return trace;
    }
}
