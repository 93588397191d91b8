// Stand-in for the Google Mobile Ads SDK's ad load callback (no Play services here).
package x5;

import android.os.Handler;
import android.os.Looper;

public abstract class b_2 {
    /** An ad was loaded. */
    public void p(Object ad) {
    }

    /** The load failed. */
    public void m(j_2 error) {
    }

    /** Answers a load of adUnitId with no fill, later on the main thread as the SDK does. */
    public final void a(final String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> m(j_2.noFill(adUnitId)));
    }
}
