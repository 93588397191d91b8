// Stand-in for the Firebase app (no Play services here). FirebaseInitProvider makes it before
// the application starts, as Firebase does.
package k9;

import android.content.Context;

public final class e_2 {
    private static e_2 instance;

    /** The app's components. */
    public final n_2 d;

    private e_2(Context context) {
        d = new n_2(context);
    }

    /** Makes the default app for this process. */
    public static synchronized e_2 c(Context context) {
        instance = new e_2(context.getApplicationContext());
        return instance;
    }

    /** The default app. */
    public static synchronized e_2 b() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    /** Checks the app has not been deleted; nothing here deletes it. */
    public void a() {
    }
}
