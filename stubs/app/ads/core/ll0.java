// Stand-in for a Google Mobile Ads SDK internal that AdsUtils names (no Play services here).
package app.ads.core;

public final class ll0 {
    public ll0(int value) {
    }
}
