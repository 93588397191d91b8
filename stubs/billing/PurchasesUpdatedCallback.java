// Stand-in for the Play Billing library's PurchasesUpdatedListener (no Play Store here).
package billing;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.c_2;

import java.util.List;

public interface PurchasesUpdatedCallback {
    void onPurchasesUpdated(c_2 billingResult, List<Purchase> list);
}
