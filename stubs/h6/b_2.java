// Stand-in for the Google Mobile Ads SDK's interstitial load callback (no Play services here).
package h6;

public abstract class b_2 extends x5.b_2 {
}
