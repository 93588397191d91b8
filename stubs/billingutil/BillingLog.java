// Stand-in for the Play Billing library's log and bundle helpers (no Play Store here).
package billingutil;

import android.os.Bundle;
import android.util.Log;

public final class BillingLog {
    public static void info(String tag, String message) {
        Log.i(tag, message);
    }

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void warnWithError(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The RESPONSE_CODE of a service answer; 6 (error) when there is none. */
    public static int getResponseCode(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "No answer bundle.");
            return 6;
        }
        Object code = bundle.get("RESPONSE_CODE");
        // A missing code gives 6 here, where Play Billing's helper assumes 0 (OK) and only a wrong
        // type gives 6.
        return code instanceof Integer ? (Integer) code : 6;
    }

    /** The DEBUG_MESSAGE of a service answer, or "". */
    public static String getDebugMessage(Bundle bundle, String tag) {
        if (bundle == null) {
            warn(tag, "No answer bundle.");
            return "";
        }
        Object message = bundle.get("DEBUG_MESSAGE");
        return message instanceof String ? (String) message : "";
    }
}
