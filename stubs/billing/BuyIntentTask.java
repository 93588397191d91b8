// Stand-in for the Play Billing library's buy-intent request (no Play Store here).
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.e_2;

import java.util.concurrent.Callable;

/** Would ask the Play Store's service for a buy intent; there is none, so the answer is billing unavailable. */
public class BuyIntentTask implements Callable<Bundle> {
    private final String productId;

    public BuyIntentTask(a_2 client, String productId, String type) {
        this.productId = productId;
    }

    @Override
    public Bundle call() {
        // No BUY_INTENT is ever put in, so a caller reading it gets null.
        Bundle bundle = new Bundle();
        bundle.putInt("RESPONSE_CODE", e_2.c.a);
        bundle.putString("DEBUG_MESSAGE", e_2.c.b + " (" + productId + ")");
        return bundle;
    }
}
