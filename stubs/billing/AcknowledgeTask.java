// Stand-in for the Play Billing library's acknowledge request (no Play Store here).
package billing;

import billingutil.BillingLog;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

import java.util.concurrent.Callable;

/** Would send the token to the Play Store's service; there is none, so billing is unavailable. */
public final class AcknowledgeTask implements Callable<Void> {
    private final AcknowledgeParams params;
    private final AcknowledgeListener listener;

    public AcknowledgeTask(a_2 client, AcknowledgeParams params, AcknowledgeListener listener) {
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        BillingLog.warn("BillingClient", "No billing service to acknowledge " + params.purchaseToken);
        listener.onAcknowledgePurchaseResponse(e_2.c);
        return null;
    }
}
