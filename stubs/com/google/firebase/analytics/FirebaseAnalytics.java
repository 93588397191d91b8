// Stand-in for Firebase Analytics (no Play services here): events go to Logcat.
package com.google.firebase.analytics;

import android.content.Context;

import l7.MeasurementClient;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that logs the events. */
    public final MeasurementClient measurementClient;

    private FirebaseAnalytics(MeasurementClient client) {
        measurementClient = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            // The context is ignored here; the library's getInstance uses it to build the
            // instance.
            instance = new FirebaseAnalytics(new MeasurementClient());
        }
        return instance;
    }
}
