// Stand-in for the Play Billing library's ProxyBillingActivity (no Play Store here).
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

/** Would hand BUY_INTENT to the Play Store; there is none here, so it closes at once. */
public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
