// Stand-in for Firebase Remote Config's config cache (no Play services here), kept in memory.
package wa;

import t7.i_2;
import t7.l_2;

public final class c_2 {
    private g_2 configs;

    /** The stored configs, or null. */
    public synchronized g_2 a() {
        return configs;
    }

    /** Gets the stored configs. */
    public synchronized i_2<g_2> b() {
        return l_2.e(configs);
    }

    /** Stores configs. */
    public synchronized i_2<g_2> c(g_2 configs) {
        this.configs = configs;
        return l_2.e(configs);
    }
}
