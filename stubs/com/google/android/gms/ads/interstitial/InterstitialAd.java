// Stand-in for the Google Mobile Ads SDK's interstitial ad (no Play services here).
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public abstract class InterstitialAd {
    /** Loads an interstitial: none fills, so the callback hears the no-fill error. */
    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        // Callable from any thread here; the SDK's load must run on the main thread.
        callback.answerNoFill(adUnitId);
    }

    /** Sets the full-screen content callback. */
    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);

    /** Shows the ad over the activity. */
    public abstract void show(Activity activity);
}
