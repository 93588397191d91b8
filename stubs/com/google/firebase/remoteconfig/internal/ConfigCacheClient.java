// Stand-in for Firebase Remote Config's config cache (no Play services here), kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ConfigCacheClient {
    private ConfigContainer configs;

    /** The stored configs, or null. */
    public synchronized ConfigContainer getStored() {
        return configs;
    }

    /** Gets the stored configs. */
    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(configs);
    }

    /** Stores configs. */
    public synchronized Task<ConfigContainer> put(ConfigContainer configs) {
        this.configs = configs;
        return Tasks.forResult(configs);
    }
}
