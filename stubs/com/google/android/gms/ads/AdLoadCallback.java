// Stand-in for the Google Mobile Ads SDK's ad load callback (no Play services here).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class AdLoadCallback<AdT> {
    /** An ad was loaded. */
    public void onAdLoaded(AdT ad) {
    }

    /** The load failed. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** Answers a load of adUnitId with no fill, later on the main thread as the SDK does. */
    public final void answerNoFill(final String adUnitId) {
        // The SDK's AdLoadCallback has no such method; its loads call onAdFailedToLoad themselves.
        new Handler(Looper.getMainLooper()).post(() -> onAdFailedToLoad(LoadAdError.noFill(adUnitId)));
    }
}
