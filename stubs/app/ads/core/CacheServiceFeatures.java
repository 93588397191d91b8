// Stand-in for the Mobile Ads SDK's cache service features (the one required, and all it offers).
package app.ads.core;

public final class CacheServiceFeatures {
    public static final u6.d_2 required = new u6.d_2("cache", 1L);
    public static final u6.d_2[] all = {required};
}
