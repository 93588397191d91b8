// Stand-in for the Play Billing library's event logger (no Play Store here): events go to Logcat.
package billing;

import android.util.Log;

public final class BillingLogger {
    public void logFailure(String event) {
        Log.w("BillingLogger", event);
    }

    public void logSuccess(String event) {
        Log.i("BillingLogger", event);
    }
}
