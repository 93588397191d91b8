// Stand-in for the Play Billing library's BillingClientStateListener (no Play Store here).
package billing;

import com.android.billingclient.api.c_2;

public interface BillingSetupCallback {
    /**
     * Lacks onBillingServiceDisconnected, which Play Billing's state listener also declares.
     */
    void onBillingSetupFinished(c_2 billingResult);
}
