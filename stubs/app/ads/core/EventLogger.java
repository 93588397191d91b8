// Stand-in for the Mobile Ads SDK's event logger (an SDK internal): logs to Logcat.
package app.ads.core;

import android.util.Log;

public class EventLogger {
    public void record(Object event) {
        Log.d("Ads", String.valueOf(event));
    }
}
