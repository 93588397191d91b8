// Stand-in for the Mobile Ads SDK's internal log (an SDK internal): logs to Logcat.
package app.ads.util;

import android.util.Log;

public final class InternalLog {
    public static void log(String message) {
        Log.w("Ads", message);
    }
}
