// Stand-in for the Google Mobile Ads SDK's ad load callback (no Play services here).
package x5;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.LoadAdError;

public abstract class b_2 {
    /** An ad was loaded. */
    public void p(Object ad) {
    }

    /** The load failed. */
    public void m(LoadAdError error) {
    }

    /** Answers a load of adUnitId with no fill, later on the main thread as the SDK does. */
    public final void a(final String adUnitId) {
        new Handler(Looper.getMainLooper()).post(() -> m(LoadAdError.noFill(adUnitId)));
    }
}
