// Stand-in for the Mobile Ads SDK's feature flag (an SDK internal): answers its default value.
package app.ads.core;

public final class Flag {
    public final Object defaultValue;

    public Flag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public final Object value() {
        return defaultValue;
    }
}
