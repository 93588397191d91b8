// Stand-in for the Google Mobile Ads SDK's AdLoader and its builder (no Play services here).
package x5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;

import e6.j0_2;

public final class d_2 {
    private final String adUnitId;
    private final j0_2 options;

    d_2(String adUnitId, j0_2 options) {
        this.adUnitId = adUnitId;
        this.options = options;
    }

    /** Loads native ads: none fill, so the builder's AdListener hears of it on the main thread. */
    public void a(AdRequest request) {
        final e6.u3_2 listener = options.b;
        if (listener != null) {
            new Handler(Looper.getMainLooper()).post(() -> listener.a.b(LoadAdError.noFill(adUnitId)));
        }
    }

    public static final class a_2 {
        /** What the app registers: the native ad listener, its AdListener and the ad options. */
        public final j0_2 b = new j0_2();
        private final String adUnitId;

        public a_2(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public d_2 a() {
            return new d_2(adUnitId, b);
        }
    }
}
