// Stand-in for the Play Billing library's log-event builders, which the first commit reaches
// under this renamed name (no Play Store here): r builds a failure event, u a success event.
package androidx.lifecycle;

import com.android.billingclient.api.c_2;

public final class e0_2 {
    /** A failure: why (reason code), in which operation, with what result. */
    public static String r(int reason, int operation, c_2 result) {
        return "failure reason=" + reason + " operation=" + operation + " code=" + result.a + " message=" + result.b;
    }

    /** A success of an operation. */
    public static String u(int operation) {
        return "success operation=" + operation;
    }

    /** The coroutines library's flow first(), merged into this class by the shrinker (jc.f_2 resumes it). */
    public static Object f(Object flow, kotlin.coroutines.Continuation<?> continuation) {
        return null;
    }
}
