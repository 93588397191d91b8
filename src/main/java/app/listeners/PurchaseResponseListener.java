/*
 * Handles purchase updates on the in-app screen. Response codes 0 and 7 both acknowledge every
 * returned purchase, set the stored purchased flag to true and show the payment dialog; they
 * differ only in their toast. Every other code shows a short toast and leaves the flag untouched.
 * Code 6 and any code not listed share the billing_error message.
 */
package app.listeners;

import android.widget.Toast;

import billing.PurchasesUpdatedCallback;

import com.android.billingclient.api.Purchase;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;

import java.util.List;

public final class PurchaseResponseListener implements PurchasesUpdatedCallback {
    public final InappActivity activity;

    public PurchaseResponseListener(InappActivity inappActivity) {
        this.activity = inappActivity;
    }

    @Override
    public final void onPurchasesUpdated(com.android.billingclient.api.c_2 billingResult, List<Purchase> list) {
        int responseCode = billingResult.a;
        if (responseCode == 0) {
            // A null list is tolerated here: nothing is acknowledged, but the flag is still set
            // and the dialog still shown.
            if (list != null) {
                for (Purchase purchase : list) {
                    InappActivity.acknowledgePurchase(purchase);
                }
            }
            Toast.makeText(activity, activity.getString(R.string.successfully_removed_ads), Toast.LENGTH_LONG).show();
            AppClass.setPurchased(activity, true);
            activity.showPaymentDialog();
        } else if (responseCode == 7) {
            if (list != null) {
                for (Purchase purchase2 : list) {
                    InappActivity.acknowledgePurchase(purchase2);
                }
            }
            Toast.makeText(activity, activity.getString(R.string.purchase_restore), Toast.LENGTH_LONG).show();
            AppClass.setPurchased(activity, true);
            activity.showPaymentDialog();
        } else if (responseCode == 3) {
            Toast.makeText(activity, activity.getString(R.string.billing_unavailable), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 6) {
            Toast.makeText(activity, activity.getString(R.string.billing_error), Toast.LENGTH_SHORT).show();
        } else if (responseCode == -1) {
            Toast.makeText(activity, activity.getString(R.string.service_disconnected), Toast.LENGTH_SHORT).show();
        } else if (responseCode == -3) {
            Toast.makeText(activity, activity.getString(R.string.service_timeout), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 2) {
            Toast.makeText(activity, activity.getString(R.string.service_un), Toast.LENGTH_SHORT).show();
        } else if (responseCode == 1) {
            Toast.makeText(activity, activity.getString(R.string.billing_not_completed), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(activity, activity.getString(R.string.billing_error), Toast.LENGTH_SHORT).show();
        }
    }
}
