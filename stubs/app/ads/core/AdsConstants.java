// Stand-in for the Mobile Ads SDK's flags (an SDK internal); all are off.
package app.ads.core;

public final class AdsConstants {
    public static final Flag appOpenRelayEnabled = new Flag(false);
    public static final Flag cacheFeatureCheckEnabled = new Flag(false);
    public static final Flag useAlternateListener = new Flag(false);
}
