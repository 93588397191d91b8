// Stand-in for Firebase Remote Config's component (no Play services here).
package va;

import android.content.Context;

public final class p_2 {
    private final Context context;
    private g_2 config;

    public p_2(Context context) {
        this.context = context;
    }

    /** The default remote config. */
    public synchronized g_2 c() {
        if (config == null) {
            config = new g_2(context);
        }
        return config;
    }
}
