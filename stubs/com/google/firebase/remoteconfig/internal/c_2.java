// Stand-in for Firebase Remote Config's fetch metadata (no Play services here).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class c_2 {
    public final SharedPreferences a;

    c_2(SharedPreferences preferences) {
        a = preferences;
    }
}
