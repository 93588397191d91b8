// Stand-in for the Google Mobile Ads SDK's full-screen content callback (no Play services here).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    /** The ad was clicked. */
    public void onAdClicked() {
    }

    /** The ad was dismissed. */
    public void onAdDismissedFullScreenContent() {
    }

    /** The ad failed to show. */
    public void onAdFailedToShowFullScreenContent(AdError error) {
    }

    /** An impression was recorded. */
    public void onAdImpression() {
    }

    /** The ad showed its full-screen content. */
    public void onAdShowedFullScreenContent() {
    }
}
