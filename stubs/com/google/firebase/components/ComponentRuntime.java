// Stand-in for the Firebase app's component container (no Play services here).
package com.google.firebase.components;

import android.content.Context;

import va.p_2;

public final class ComponentRuntime {
    private final Context context;
    private p_2 remoteConfig;

    public ComponentRuntime(Context context) {
        this.context = context;
    }

    /** The component of the given type; Remote Config is the only one here. */
    public synchronized <T> T get(Class<T> type) {
        if (type != p_2.class) {
            throw new IllegalArgumentException("No component " + type.getName());
        }
        if (remoteConfig == null) {
            remoteConfig = new p_2(context);
        }
        return type.cast(remoteConfig);
    }
}
