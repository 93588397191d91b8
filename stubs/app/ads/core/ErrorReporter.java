// Stand-in for the Mobile Ads SDK's error reporter (an SDK internal): logs to Logcat.
package app.ads.core;

import android.util.Log;

public final class ErrorReporter {
    public static void report(int code, String where, Throwable error) {
        Log.e("Ads", where + " failed with code " + code, error);
    }
}
