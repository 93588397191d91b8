// Stand-in for Firebase Remote Config's settings and their builder (no Play services here).
package va;

import com.google.firebase.remoteconfig.internal.b_2;

public final class l_2 {
    /** Minimum fetch interval in seconds. */
    public final long a;

    public l_2(a_2 builder) {
        a = builder.a;
    }

    public static final class a_2 {
        /** Minimum fetch interval in seconds. */
        public long a = b_2.i;
    }
}
