// Stand-in for the Play Billing library's buy-intent request with extra params (no Play Store here).
package billing;

import android.os.Bundle;

import com.android.billingclient.api.a_2;
import com.android.billingclient.api.b_2;

public final class BuyIntentExtraParamsTask extends BuyIntentTask {
    public BuyIntentExtraParamsTask(a_2 client, int apiVersion, String productId, String type, b_2 flowParams, Bundle extraParams) {
        // Drops apiVersion, flowParams and extraParams; only productId reaches the answer.
        super(client, productId, type);
    }
}
