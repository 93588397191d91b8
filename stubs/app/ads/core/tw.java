// Stand-in for the Google Mobile Ads SDK's native ad listener relay (no Play services here).
package app.ads.core;

import com.google.android.gms.ads.nativead.NativeAd;

public final class tw {
    public tw(NativeAd.OnNativeAdLoadedListener listener) {
    }
}
