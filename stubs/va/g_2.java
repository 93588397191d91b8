// Stand-in for Firebase Remote Config (no Play services here): answers from activated fetched
// values, then from the defaults the app sets.
package va;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Executor;

public final class g_2 {
    public final Context a;
    public final Executor c;
    /** Activated fetched values. */
    public final wa.c_2 d = new wa.c_2();
    /** Defaults. */
    public final wa.c_2 f = new wa.c_2();
    /** The fetch handler. */
    public final b_2 g;

    g_2(Context context) {
        a = context;
        c = s9.t_2.INSTANCE;
        g = new b_2(context, c);
    }

    /** The string for key, or "". */
    public String b(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** The long for key, or 0 when absent or not a number. */
    public long a(String key) {
        String value = value(key);
        try {
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String value(String key) {
        for (wa.c_2 cache : new wa.c_2[] {d, f}) {
            wa.g_2 configs = cache.a();
            if (configs != null && configs.a.has(key)) {
                return configs.a.optString(key);
            }
        }
        return null;
    }
}
