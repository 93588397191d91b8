// Stand-in for the Google Mobile Ads SDK's load error (no Play services here).
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /** The answer to every load here: there is no ad server, so no ad fills. */
    public static LoadAdError noFill(String adUnitId) {
        return new LoadAdError(3, "No fill: no ad for " + adUnitId, "com.google.android.gms.ads");
    }
}
