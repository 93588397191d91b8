// Stand-in for Firebase Remote Config's config cache (no Play services here), kept in memory.
package wa;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class c_2 {
    private g_2 configs;

    /** The stored configs, or null. */
    public synchronized g_2 a() {
        return configs;
    }

    /** Gets the stored configs. */
    public synchronized Task<g_2> b() {
        return Tasks.forResult(configs);
    }

    /** Stores configs. */
    public synchronized Task<g_2> c(g_2 configs) {
        this.configs = configs;
        return Tasks.forResult(configs);
    }
}
