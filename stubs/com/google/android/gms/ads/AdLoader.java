// Stand-in for the Google Mobile Ads SDK's AdLoader and its builder (no Play services here).
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import e6.j0_2;

public final class AdLoader {
    private final String adUnitId;
    private final j0_2 options;

    AdLoader(String adUnitId, j0_2 options) {
        this.adUnitId = adUnitId;
        this.options = options;
    }

    /** Loads native ads: none fill, so the builder's AdListener hears of it on the main thread. */
    public void loadAd(AdRequest request) {
        // Unlike the SDK, nothing is fetched and the request is ignored; the failure goes only to
        // the listener read from options, and only when it is set.
        final e6.u3_2 listener = options.b;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.onAdFailedToLoad(LoadAdError.noFill(adUnitId)));
        }
    }

    public static final class Builder {
        /** What the app registers: the native ad listener, its AdListener and the ad options. */
        public final j0_2 b = new j0_2();
        private final String adUnitId;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public AdLoader build() {
            return new AdLoader(adUnitId, b);
        }
    }
}
