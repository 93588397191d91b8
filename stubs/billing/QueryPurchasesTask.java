// Stand-in for the Play Billing library's purchases query (no Play Store here).
package billing;

import billinginternal.ImmutableListImpl;

import com.android.billingclient.api.a_2;

import java.util.concurrent.Callable;

/** Would ask the Play Store's service for owned purchases; there is none, so none are owned. */
public final class QueryPurchasesTask implements Callable<Void> {
    private final PurchasesCallback callback;

    public QueryPurchasesTask(a_2 client, PurchasesCallback callback) {
        this.callback = callback;
    }

    @Override
    public Void call() {
        callback.onPurchasesResult(ImmutableListImpl.EMPTY);
        return null;
    }
}
