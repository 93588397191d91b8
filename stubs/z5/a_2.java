// Stand-in for the Google Mobile Ads SDK's app open ad (no Play services here).
package z5;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

import x5.e_2;

public abstract class a_2 {
    /** Loads an app open ad: none fills, so the callback hears the no-fill error. */
    public static void b(Context context, String adUnitId, e_2 request, a_3 callback) {
        callback.a(adUnitId);
    }

    /** Sets the full-screen content callback. */
    public abstract void c(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void d(Activity activity);

    /** The app open ad's load callback. */
    public abstract static class a_3 extends x5.b_2 {
    }
}
