// Stand-in for the Firebase app's component container (no Play services here).
package com.google.firebase.components;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

public final class ComponentRuntime {
    private final Context context;
    private RemoteConfigComponent remoteConfig;

    public ComponentRuntime(Context context) {
        this.context = context;
    }

    /** The component of the given type; Remote Config is the only one here. */
    public synchronized <T> T get(Class<T> type) {
        if (type != RemoteConfigComponent.class) {
            throw new IllegalArgumentException("No component " + type.getName());
        }
        if (remoteConfig == null) {
            remoteConfig = new RemoteConfigComponent(context);
        }
        return type.cast(remoteConfig);
    }
}
