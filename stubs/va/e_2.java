// Stand-in for Firebase Remote Config's activate step (no Play services here).
package va;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class e_2 implements SuccessContinuation<Object, Boolean> {
    private final g_2 config;

    public e_2(g_2 config) {
        this.config = config;
    }

    /** Activates the fetched values, if any; true when some were activated. */
    @Override
    public Task<Boolean> then(Object unused) {
        wa.g_2 fetched = config.g.e.a();
        if (fetched != null) {
            config.d.c(fetched);
        }
        return Tasks.forResult(fetched != null);
    }
}
