// Stand-in for the Play Billing library's holder of the purchases-updated receiver (no Play Store here).
package billing;

import android.content.Context;

public final class ReceiverHolder {
    public final Context context;
    public final PurchasesUpdatedReceiver receiver;

    public ReceiverHolder(Context context) {
        this.context = context;
        this.receiver = new PurchasesUpdatedReceiver(this);
    }
}
