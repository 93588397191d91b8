// Stand-in for the Play Billing library's acknowledge timeout callback (no Play Store here).
package billing;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

/** Tells the listener its request timed out. */
public final class ListenerTimeoutTask implements Runnable {
    private final AcknowledgeListener listener;

    public ListenerTimeoutTask(a_2 client, int kind, AcknowledgeListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.onAcknowledgePurchaseResponse(e_2.m);
    }
}
