// Stand-in for Firebase Remote Config's set-settings task (no Play services here).
package va;

import java.util.concurrent.Callable;

public final class d_2 implements Callable<Void> {
    private final g_2 config;
    private final l_2 settings;

    public d_2(g_2 config, l_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    /** Stores the settings in the fetch metadata. */
    @Override
    public Void call() {
        config.g.g.a.edit().putLong("minimum_fetch_interval_in_seconds", settings.a).commit();
        return null;
    }
}
