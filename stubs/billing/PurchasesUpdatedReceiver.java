// Stand-in for the Play Billing library's purchases-updated broadcast receiver (no Play Store here).
package billing;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import billingutil.BillingLog;

/** Only the Play Store sends these updates and there is none, so a broadcast marks nothing. */
public final class PurchasesUpdatedReceiver extends BroadcastReceiver {
    public final ReceiverHolder holder;
    public boolean registered;

    public PurchasesUpdatedReceiver(ReceiverHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        BillingLog.warn("BillingClient", "Ignored " + intent.getAction() + ": no Play Store here.");
    }
}
