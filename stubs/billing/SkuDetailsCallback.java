// Stand-in for the Play Billing library's SkuDetailsResponseListener (no Play Store here).
package billing;

import com.android.billingclient.api.c_2;

import java.util.ArrayList;

public interface SkuDetailsCallback {
    void onSkuDetailsResponse(c_2 billingResult, ArrayList skuDetailsList);
}
