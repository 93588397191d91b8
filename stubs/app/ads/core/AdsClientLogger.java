// Stand-in for the Google Mobile Ads SDK's client-side logger (no Play services here).
package app.ads.core;

import android.util.Log;

public final class AdsClientLogger {
    public static void debug(String message) {
        Log.d("Ads", message);
    }

    public static void warn(String message, Throwable error) {
        Log.w("Ads", message, error);
    }
}
