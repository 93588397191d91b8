// Stand-in for the Google Mobile Ads SDK's initialisation listener (no Play services here).
package com.google.android.gms.ads.initialization;

/**
 * Takes no argument here; the SDK's onInitializationComplete receives an InitializationStatus.
 */
public interface OnInitializationCompleteListener {
    /** Initialisation has completed. */
    void onInitializationComplete();
}
