// Stand-in for the Google Mobile Ads SDK's AdRequest and its builder (no Play services here).
package x5;

import android.os.Bundle;

public final class e_2 {
    public e_2(a_2 builder) {
    }

    public static final class a_2 {
        /** Adds network extras to the request; with no ad server here nothing reads them. */
        public a_2 a(Bundle extras) {
            return this;
        }
    }
}
