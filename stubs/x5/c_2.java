// Stand-in for the Google Mobile Ads SDK's AdListener (no Play services here).
package x5;

import com.google.android.gms.ads.LoadAdError;

public abstract class c_2 {
    /** The ad failed to load. */
    public void b(LoadAdError error) {
    }

    /** The ad was clicked. */
    public void r0() {
    }
}
