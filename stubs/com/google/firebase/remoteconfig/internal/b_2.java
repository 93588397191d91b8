// Stand-in for Firebase Remote Config's fetch handler (no Play services here).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class b_2 {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long i = 43200L;

    public final Executor c;
    /** Fetched values. */
    public final wa.c_2 e = new wa.c_2();
    /** Fetch metadata. */
    public final c_2 g;
    /** Custom fetch headers. */
    public final Map<String, String> h = new HashMap<>();

    public b_2(Context context, Executor executor) {
        c = executor;
        g = new c_2(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }
}
