// Stand-in for the Google Mobile Ads SDK's flags (no Play services here).
package app.ads.core;

import android.content.Context;

public final class bk {
    /** Initialise the SDK on a background thread. */
    public static final bk F8 = new bk(Boolean.FALSE);

    /** The default value. */
    public final Object a;

    bk(Object defaultValue) {
        a = defaultValue;
    }

    /** Loads the flags for the app: there is no flag service here, so they keep their defaults. */
    public static void b(Context context) {
    }
}
