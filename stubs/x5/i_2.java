// Stand-in for the Google Mobile Ads SDK's base ad view (no Play services here).
package x5;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.LoadAdError;

public class i_2 extends FrameLayout {
    private String adUnitId;
    private f_2 adSize;

    public i_2(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(f_2 adSize) {
        this.adSize = adSize;
    }

    /** Loads a banner: none fills, and the view stays empty. */
    public void a(e_2 request) {
        Log.d("Ads", "Banner failed to load: " + LoadAdError.noFill(adUnitId).getMessage());
    }
}
