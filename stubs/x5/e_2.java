// Stand-in for the Google Mobile Ads SDK's AdRequest and its builder (no Play services here).
package x5;

import android.os.Bundle;

public final class e_2 {
    public final Bundle a;

    public e_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        final Bundle a = new Bundle();

        /** Adds network extras to the request. */
        public a_2 a(Bundle extras) {
            a.putAll(extras);
            return this;
        }
    }
}
