// Stand-in for Firebase Remote Config (no Play services here): answers from activated fetched
// values, then from the defaults the app sets.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor;
    /** Activated fetched values. */
    public final wa.c_2 activatedConfigsCache = new wa.c_2();
    /** Defaults. */
    public final wa.c_2 defaultConfigsCache = new wa.c_2();
    /** The fetch handler. */
    public final b_2 fetchHandler;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        executor = s9.t_2.INSTANCE;
        fetchHandler = new b_2(context, executor);
    }

    /** The string for key, or "". */
    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** The long for key, or 0 when absent or not a number. */
    public long getLong(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String value(String key) {
        for (wa.c_2 cache : new wa.c_2[] {activatedConfigsCache, defaultConfigsCache}) {
            wa.g_2 configs = cache.a();
            if (configs != null && configs.a.has(key)) {
                return configs.a.optString(key);
            }
        }
        return null;
    }
}
