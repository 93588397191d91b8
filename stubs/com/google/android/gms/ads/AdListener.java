// Stand-in for the Google Mobile Ads SDK's AdListener (no Play services here).
package com.google.android.gms.ads;

/**
 * The SDK's AdListener also has onAdLoaded, onAdOpened, onAdClosed and onAdImpression.
 */
public abstract class AdListener {
    /** The ad failed to load. */
    public void onAdFailedToLoad(LoadAdError error) {
    }

    /** The ad was clicked. */
    public void onAdClicked() {
    }
}
