// Stand-in for Firebase Remote Config (no Play services here): answers from activated fetched
// values, then from the defaults the app sets.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;

import java.util.concurrent.Executor;

public final class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor;
    /** Activated fetched values. */
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    /** Defaults. */
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    /** The fetch handler. */
    public final ConfigFetchHandler fetchHandler;

    FirebaseRemoteConfig(Context context) {
        this.context = context;
        executor = s9.DirectExecutor.INSTANCE;
        fetchHandler = new ConfigFetchHandler(context, executor);
    }

    /** The string for key, or "". */
    public String getString(String key) {
        String value = value(key);
        return value == null ? "" : value;
    }

    /** The long for key, or 0 when absent or not a number. */
    public long getLong(String key) {
        String value = value(key);
        try {
            // An activated value that is not a number gives 0 here without looking at the
            // defaults; the library's getLong falls through to the default value first.
            return value == null ? 0L : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    private String value(String key) {
        for (ConfigCacheClient cache : new ConfigCacheClient[] {activatedConfigsCache, defaultConfigsCache}) {
            ConfigContainer configs = cache.getStored();
            if (configs != null && configs.configsJson.has(key)) {
                return configs.configsJson.optString(key);
            }
        }
        return null;
    }
}
