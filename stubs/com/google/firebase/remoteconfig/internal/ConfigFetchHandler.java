// Stand-in for Firebase Remote Config's fetch handler (no Play services here).
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConfigFetchHandler {
    /** The default minimum fetch interval: 12 hours, in seconds. */
    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;

    public final Executor executor;
    /** Fetched values. */
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    /** Fetch metadata. */
    public final ConfigMetadataClient metadata;
    /** Custom fetch headers. */
    public final Map<String, String> customHttpHeaders = new HashMap<>();

    public ConfigFetchHandler(Context context, Executor executor) {
        this.executor = executor;
        metadata = new ConfigMetadataClient(context.getSharedPreferences("frc_metadata", Context.MODE_PRIVATE));
    }
}
