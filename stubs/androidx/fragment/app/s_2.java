// Stand-in for the Google Mobile Ads SDK's full-screen content callback (no Play services here).
package androidx.fragment.app;

public abstract class s_2 {
    /** The ad was clicked. */
    public void j() {
    }

    /** The ad was dismissed. */
    public void k() {
    }

    /** The ad failed to show. */
    public void n(com.google.android.gms.ads.AdError error) {
    }

    /** An impression was recorded. */
    public void o() {
    }

    /** The ad showed its full-screen content. */
    public void q() {
    }
}
