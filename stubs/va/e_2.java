// Stand-in for Firebase Remote Config's activate step (no Play services here).
package va;

import t7.h_2;
import t7.i_2;

public final class e_2 implements h_2<Object, Boolean> {
    private final g_2 config;

    public e_2(g_2 config) {
        this.config = config;
    }

    /** Activates the fetched values, if any; true when some were activated. */
    @Override
    public i_2<Boolean> a(Object unused) {
        wa.g_2 fetched = config.g.e.a();
        if (fetched != null) {
            config.d.c(fetched);
        }
        return t7.l_2.e(fetched != null);
    }
}
