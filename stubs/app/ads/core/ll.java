// Stand-in for the Google Mobile Ads SDK's client-side switches (no Play services here).
package app.ads.core;

public final class ll {
    /** Initialise on the background executor. */
    public static final ll a = new ll(Boolean.FALSE);
    /** Initialise on the second background executor. */
    public static final ll b = new ll(Boolean.FALSE);

    private final Object value;

    ll(Object value) {
        this.value = value;
    }

    public Object d() {
        return value;
    }
}
