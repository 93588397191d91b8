// Stand-in for Firebase Remote Config's fetch metadata (no Play services here).
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public final class ConfigMetadataClient {
    public final SharedPreferences preferences;

    ConfigMetadataClient(SharedPreferences preferences) {
        this.preferences = preferences;
    }
}
