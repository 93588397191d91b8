// Stand-in for the Google Mobile Ads SDK's AdListener relay (no Play services here).
package e6;

public final class u3_2 {
    public final com.google.android.gms.ads.AdListener a;

    public u3_2(com.google.android.gms.ads.AdListener listener) {
        a = listener;
    }
}
