// Stand-in for the Firebase app (no Play services here).
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.components.ComponentRuntime;

public final class FirebaseApp {
    private static FirebaseApp instance;

    private final Application application;
    /** The app's components. */
    public final ComponentRuntime componentRuntime;

    private FirebaseApp(Application application) {
        this.application = application;
        componentRuntime = new ComponentRuntime(application);
    }

    /** The default app, made for this process's application on first use. */
    public static synchronized FirebaseApp getInstance() {
        Application application = ActivityThread.currentApplication();
        // The library's getInstance throws IllegalStateException when the default app was never
        // initialised; this one makes the app on demand.
        if (instance == null || instance.application != application) {
            instance = new FirebaseApp(application);
        }
        return instance;
    }

    /** Checks the app has not been deleted; nothing here deletes it. */
    public void checkNotDeleted() {
    }
}
