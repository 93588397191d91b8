// Stand-in for Firebase Remote Config's set-settings task (no Play services here).
package com.google.firebase.remoteconfig;

import java.util.concurrent.Callable;

public final class SetConfigSettings implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public SetConfigSettings(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    /** Stores the settings in the fetch metadata. */
    @Override
    public Void call() {
        // Only the interval is stored; the library also stores the fetch timeout.
        config.fetchHandler.metadata.preferences.edit().putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds).commit();
        return null;
    }
}
