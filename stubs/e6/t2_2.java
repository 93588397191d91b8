// Stand-in for the Google Mobile Ads SDK's settings manager, whose fields AppClass drives to
// initialise the SDK (no Play services here).
package e6;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

public final class t2_2 {
    private static t2_2 instance;

    /** Guards b, c and d. */
    public final Object a = new Object();
    /** Listeners waiting for initialisation to complete. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Initialisation is under way. */
    public boolean c;
    /** Initialisation has completed. */
    public boolean d;
    /** Guards f. */
    public final Object e = new Object();
    /** The SDK's settings service, made by e(Context). */
    public h1_2 f;
    /** The request configuration. */
    public final Object g = new Object();

    public static synchronized t2_2 b() {
        if (instance == null) {
            instance = new t2_2();
        }
        return instance;
    }

    /** Called when the SDK is initialised already. */
    public void a() {
        Log.d("Ads", "Mobile Ads is already initialised.");
    }

    /** Initialises on this thread; the settings service reports back through s2_2. */
    public void d(Context context) {
        f.b();
    }

    /** Makes the settings service if there is none yet. */
    public void e(Context context) {
        if (f == null) {
            f = new h1_2();
        }
    }
}
