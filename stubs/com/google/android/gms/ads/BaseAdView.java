// Stand-in for the Google Mobile Ads SDK's base ad view (no Play services here).
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

public class BaseAdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;

    public BaseAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        // Can be set again here; the SDK throws IllegalStateException when the ad size is set a
        // second time.
        this.adSize = adSize;
    }

    /** Loads a banner: none fills, and the view stays empty. */
    public void loadAd(AdRequest request) {
        Log.d("Ads", "Banner failed to load: " + LoadAdError.noFill(adUnitId).getMessage());
    }
}
