// Stand-in for the Play Billing library's purchases-query timeout callback (no Play Store here).
package billing;

import billinginternal.ImmutableListImpl;

import com.android.billingclient.api.a_2;

/** A timed-out query reports no purchases. */
public final class TimeoutCallbackRunnable implements Runnable {
    private final PurchasesCallback callback;

    public TimeoutCallbackRunnable(a_2 client, int kind, PurchasesCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        callback.onPurchasesResult(ImmutableListImpl.EMPTY);
    }
}
