/*
 * Reacts to the end of billing setup on the in-app purchase screen, using the static
 * InappActivity.billingClient shared with that activity. When billingResult.a is 0 it starts two
 * requests: a details query for the "monthly_sub" subscription, and a purchases query. The details
 * query hands its answer to SkuDetailsResponseListener together with the yearly price TextView.
 * The purchases query's callback resets the stored purchased flag. For any other value of a,
 * nothing is requested and no view is touched.
 */
package app.listeners;

import android.text.TextUtils;
import android.util.Log;
import android.widget.TextView;

import androidx.lifecycle.e0_2;

import billing.BillingSetupCallback;
import billing.PurchasesCallback;
import billing.QueryPurchasesTask;
import billing.TimeoutCallbackRunnable;

import billinginternal.BillingLog;
import billinginternal.EmptyIterators;
import billinginternal.ImmutableListImpl;
import billinginternal.IndexedIterator;

import com.android.billingclient.api.Purchase;

import crown.allvideodownloader.video.downloader.free.mp4mp3.AppClass;
import crown.allvideodownloader.video.downloader.free.mp4mp3.R;
import crown.allvideodownloader.video.downloader.free.mp4mp3.activities.InappActivity;

import java.util.ArrayList;
import java.util.List;

public final class BillingSetupListener implements BillingSetupCallback {
    public final InappActivity activity;

    public BillingSetupListener(InappActivity inappActivity) {
        this.activity = inappActivity;
    }

    @Override
    public final void onBillingSetupFinished(com.android.billingclient.api.c_2 billingResult) {
        if (billingResult.a == 0) {
            // The price view is looked up now but filled in later, when the details answer arrives
            // and PriceTextUpdater runs on the UI thread.
            TextView textView = (TextView) activity.findViewById(R.id.yearlyprice);
            ArrayList<String> arrayList = new ArrayList<>();
            arrayList.add("monthly_sub");
            com.android.billingclient.api.d_2.a_2 paramsBuilder = new com.android.billingclient.api.d_2.a_2();
            // The builder gets its own copy of the one-item product list, so later changes to
            // arrayList do not reach the request.
            paramsBuilder.b = new ArrayList<>(arrayList);
            paramsBuilder.a = "subs";
            InappActivity.billingClient.e(paramsBuilder.a(), new SkuDetailsResponseListener(activity, textView));
            Log.e("billingClient", "onBillingSetupFinished: ");
            com.android.billingclient.api.a_2 client = InappActivity.billingClient;
            PurchasesCallback purchasesCallback = new PurchasesCallback() {
                public final void onPurchasesResult(List list) {
                    // The flag is set to false unconditionally, before and regardless of the
                    // list's contents; the loop below only logs, once per entry, the whole list.
                    AppClass.setPurchased(activity, false);
                    for (Purchase purchase : (List<Purchase>) list) {
                        Log.v("TAG_INAPP", "skuDetailsList : " + list);
                    }
                }
            };
            // Query subscription purchases; the callback gets an empty list when the query cannot run
            if (!client.d()) {
                client.f.logFailure(e0_2.r(2, 9, com.android.billingclient.api.e_2.l));
                IndexedIterator emptyIterator = EmptyIterators.EMPTY;
                purchasesCallback.onPurchasesResult(ImmutableListImpl.EMPTY);
            } else if (TextUtils.isEmpty("subs")) {
                BillingLog.warn("BillingClient", "Please provide a valid product type.");
                client.f.logFailure(e0_2.r(50, 9, com.android.billingclient.api.e_2.g));
                IndexedIterator emptyIterator = EmptyIterators.EMPTY;
                purchasesCallback.onPurchasesResult(ImmutableListImpl.EMPTY);
            } else if (client.j(new QueryPurchasesTask(client, purchasesCallback), 30000L, new TimeoutCallbackRunnable(client, 0, purchasesCallback), client.f()) == null) {
                com.android.billingclient.api.c_2 failure = client.h();
                client.f.logFailure(e0_2.r(25, 9, failure));
                IndexedIterator emptyIterator = EmptyIterators.EMPTY;
                purchasesCallback.onPurchasesResult(ImmutableListImpl.EMPTY);
            }
        }
    }
}
