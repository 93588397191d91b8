// Stand-in for the Firebase app (no Play services here).
package k9;

import android.app.ActivityThread;
import android.app.Application;

public final class e_2 {
    private static e_2 instance;

    private final Application application;
    /** The app's components. */
    public final n_2 d;

    private e_2(Application application) {
        this.application = application;
        d = new n_2(application);
    }

    /** The default app, made for this process's application on first use. */
    public static synchronized e_2 b() {
        Application application = ActivityThread.currentApplication();
        if (instance == null || instance.application != application) {
            instance = new e_2(application);
        }
        return instance;
    }

    /** Checks the app has not been deleted; nothing here deletes it. */
    public void a() {
    }
}
