/*
 * Receives the subscription details requested by BillingSetupListener. When billingResult.a is 0
 * and the list is non-null, it scans the list for the "monthly_sub" product. For each match it
 * posts a PriceTextUpdater with that product's price string, read with optString from the details'
 * field b.
 */
package app.listeners;

import android.widget.TextView;

import billing.SkuDetailsCallback;

import com.android.billingclient.api.SkuDetails;

import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class SkuDetailsResponseListener implements SkuDetailsCallback {
    public final InappActivity activity;

    public final TextView priceView;

    public SkuDetailsResponseListener(InappActivity inappActivity, TextView textView) {
        this.activity = inappActivity;
        this.priceView = textView;
    }

    @Override
    public final void onSkuDetailsResponse(com.android.billingclient.api.c_2 billingResult, ArrayList arrayList) {
        String productId;
        String price;
        if (billingResult.a == 0 && arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                SkuDetails next = (SkuDetails) it.next();
                productId = next.b.optString("productId");
                price = next.b.optString("price");
                // optString returns an empty string for a missing key, so an entry without a
                // productId never matches.
                if ("monthly_sub".equals(productId)) {
                    // runOnUiThread moves the view update onto the main thread whatever thread
                    // delivers this callback; if two entries matched, the later price would win.
                    activity.runOnUiThread(new PriceTextUpdater(this, price));
                }
            }
        }
    }
}
