// Stand-in for the Mobile Ads SDK's logger (an SDK internal): logs to Logcat.
package app.ads.core;

import android.util.Log;

public final class AdsLogger {
    public static void warn(String message) {
        Log.w("Ads", message);
    }

    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
