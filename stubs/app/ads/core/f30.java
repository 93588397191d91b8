// Stand-in for the Google Mobile Ads SDK's logger (no Play services here).
package app.ads.core;

import android.util.Log;

public final class f30 {
    public static void b(String message) {
        Log.d("Ads", message);
    }

    public static void h(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
