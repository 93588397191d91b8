// Stand-in for a Google Mobile Ads SDK internal that AdsUtils names (no Play services here).
package app.ads.core;

public interface as2 {
    u_2 A(int first, int second);
}
