// Stand-in for Firebase Analytics (no Play services here): events go to Logcat.
package com.google.firebase.analytics;

import android.content.Context;

import l7.k2_2;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    /** The measurement client that logs the events. */
    public final k2_2 a;

    private FirebaseAnalytics(k2_2 client) {
        a = client;
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics(new k2_2());
        }
        return instance;
    }
}
