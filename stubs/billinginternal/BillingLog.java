// Stand-in for the Play Billing library's log helper, as BillingSetupListener names it (no Play Store here).
package billinginternal;

import android.util.Log;

public final class BillingLog {
    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
