// Stand-in for the Google Mobile Ads SDK's interstitial ad (no Play services here).
package h6;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import x5.e_2;

public abstract class a_2 {
    /** Loads an interstitial: none fills, so the callback hears the no-fill error. */
    public static void b(Context context, String adUnitId, e_2 request, b_2 callback) {
        callback.a(adUnitId);
    }

    /** Sets the full-screen content callback. */
    public abstract void c(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void e(Activity activity);
}
