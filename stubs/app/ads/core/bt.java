// Stand-in for a Google Mobile Ads SDK internal that AdsUtils names (no Play services here).
package app.ads.core;

public interface bt {
    void z(r_2 target);

    void d(Object resource);
}
