// Stand-in for Firebase Remote Config's fetch step (no Play services here): there is no Remote
// Config server, so the fetch fails.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.Map;

public final class FetchConfigs implements Continuation<ConfigContainer, Void> {
    private final Map<String, String> headers;

    /**
     * handler and minimumFetchInterval are ignored; the library's fetch uses the interval to
     * decide whether to fetch again.
     */
    public FetchConfigs(ConfigFetchHandler handler, long minimumFetchInterval, Map<String, String> headers) {
        this.headers = headers;
    }

    @Override
    public Task<Void> then(Task<ConfigContainer> cachedFetch) {
        return Tasks.forException(new IOException("No Remote Config server to fetch from ("
                + headers.get("X-Firebase-RC-Fetch-Type") + ")"));
    }
}
