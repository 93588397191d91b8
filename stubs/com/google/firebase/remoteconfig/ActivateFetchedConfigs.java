// Stand-in for Firebase Remote Config's activate step (no Play services here).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class ActivateFetchedConfigs implements SuccessContinuation<Object, Boolean> {
    private final FirebaseRemoteConfig config;

    public ActivateFetchedConfigs(FirebaseRemoteConfig config) {
        this.config = config;
    }

    /** Activates the fetched values, if any; true when some were activated. */
    @Override
    public Task<Boolean> then(Object unused) {
        ConfigContainer fetched = config.fetchHandler.fetchedConfigsCache.getStored();
        // This activates whenever fetched values exist, without the library's check that they are
        // newer than the activated ones, and it leaves them in the fetched cache.
        if (fetched != null) {
            config.activatedConfigsCache.put(fetched);
        }
        return Tasks.forResult(fetched != null);
    }
}
