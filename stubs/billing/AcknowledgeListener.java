// Stand-in for the Play Billing library's acknowledge-purchase listener (no Play Store here).
package billing;

import com.android.billingclient.api.c_2;

public interface AcknowledgeListener {
    /** Gets the outcome of an acknowledge request; callers may ignore it. */
    default void onAcknowledgePurchaseResponse(c_2 result) {
    }
}
