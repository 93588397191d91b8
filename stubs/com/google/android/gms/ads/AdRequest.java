// Stand-in for the Google Mobile Ads SDK's AdRequest and its builder (no Play services here).
package com.google.android.gms.ads;

import android.os.Bundle;

public final class AdRequest {
    public AdRequest(Builder builder) {
    }

    public static final class Builder {
        /** Adds network extras to the request; with no ad server here nothing reads them. */
        public Builder addNetworkExtras(Bundle extras) {
            return this;
        }
    }
}
