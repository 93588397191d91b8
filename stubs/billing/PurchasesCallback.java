// Stand-in for the Play Billing library's purchases-query listener (no Play Store here).
package billing;

import java.util.List;

public interface PurchasesCallback {
    void onPurchasesResult(List list);
}
